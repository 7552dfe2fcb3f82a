/*
 * Runs the app under Robolectric with native graphics to produce a screenshot. It prepares the
 * host, installs the fake media store, writes two generated WAV songs and registers them. It then
 * launches whatever activity the manifest marks as the launcher. The decor view is rendered twice
 * into a bitmap and written out as a PNG. The 360x640 dp screen at xhdpi's double density is
 * 720x1280 pixels, which matches the bitmap and the measure specs.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The app's start (not a test; README): launches the manifest's launcher activity over two sample songs and writes target/screens/main.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestHost.prepare();
        TestMedia media = TestMedia.install();
        File music = new File(android.os.Environment.getExternalStorageDirectory(), "Music");
        // The same length is passed to writeWav and to the media row, so the file and its listed
        // duration agree.
        media.add(false, TestMedia.writeWav(new File(music, "morning.wav"), 3000), "Morning", "The Examples", "First Light", 3000);
        media.add(false, TestMedia.writeWav(new File(music, "evening.wav"), 4000), "Evening", "The Examples", "Last Light", 4000);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolved through the package manager, so no activity class is named here. An app with no
        // launcher entry would fail on the null intent.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The condition is never true, so this runs for the whole limit and lets pending work such
        // as the song query finish.
        TestHost.runUntil(() -> false, 1);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // The view is measured and laid out again on each pass, so images loaded after the first
        // pass are drawn on the second.
        for (int frame = 0; frame < 2; frame++) {  // the first frame sizes the views, images arrive for the second
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            // Runs pre-draw listeners, which some views wait on before their content is ready to
            // draw.
            root.getViewTreeObserver().dispatchOnPreDraw();
            root.draw(new Canvas(bitmap));
            TestHost.runUntil(() -> false, 1);
        }
        File out = new File("target/screens/main.png");
        // The path is relative to the working directory, and its folders are created if missing.
        out.getParentFile().mkdirs();
        try (OutputStream s = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, s);
        }
        System.out.println("Started " + launcher.getName() + "; screen written to " + out.getAbsolutePath());
    }
}
