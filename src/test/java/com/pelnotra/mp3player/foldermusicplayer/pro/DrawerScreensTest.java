/*
 * Robolectric tests for the drawer's screens, each driving a real MainActivity started by start()
 * and tapping a drawer row to open the screen under test. Screens opened for a result are built
 * from the intent the main screen started. The test then feeds back results from the gallery or
 * crop app with receiveResult and checks both the kept preference and what the main screen shows
 * afterwards. setUp gives every test the shared service and one 1000 ms song in Music/A, so the
 * main screen's mini player appears. tearDown closes the host. Gallery pictures are PNG files
 * written with ImageIO and inserted as MediaStore image rows through image().
 */
package com.pelnotra.mp3player.foldermusicplayer.pro;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.background.BackgroundActivity;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.language.SelectLanguageActivity;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.theme.SelectThemeActivity;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.videos.VideoPlayerActivity;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.videos.VideosActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowToast;

import static com.pelnotra.mp3player.foldermusicplayer.pro.TestHost.layOut;
import static com.pelnotra.mp3player.foldermusicplayer.pro.TestHost.shownList;
import static com.pelnotra.mp3player.foldermusicplayer.pro.TestHost.prefs;
import static com.pelnotra.mp3player.foldermusicplayer.pro.TestHost.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's screens (issues 10 and 11): background, profile picture, theme colour, language and videos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DrawerScreensTest {
    /** The phone's text rendering, as far as the language list needs it (Robolectric's legacy canvas draws no glyphs). */
    @Implements(Canvas.class)
    public static class GlyphCanvas extends ShadowLegacyCanvas {
        /**
         * The bitmap this canvas was built on, or null for a canvas created without one, in which
         * case drawText marks nothing.
         */
        private Bitmap target;

        /**
         * Keeps the bitmap next to the legacy shadow's own state, so later text draws know which
         * pixels to touch.
         */
        @Implementation
        @Override
        protected void __constructor__(Bitmap bitmap) {
            super.__constructor__(bitmap);
            target = bitmap;
        }

        /**
         * After the legacy drawing, paints the bitmap's centre pixel in the paint's colour. A
         * bitmap that had text drawn on it then differs from a blank one, for example pixel (50,
         * 20) of a 100×40 bitmap.
         */
        @Implementation
        @Override
        protected void drawText(String text, float x, float y, Paint paint) {
            super.drawText(text, x, y, paint);
            if (target != null) target.setPixel(target.getWidth() / 2, target.getHeight() / 2, paint.getColor());
        }
    }

    /**
     * Filled by setUp from TestHost.prepare(). Only the video test reads it, to check what the
     * player is playing.
     */
    private PlayerMusicService service;
    /**
     * Fake media store set up in setUp. Tests add song or video rows to it and insert gallery
     * images through image().
     */
    private TestMedia media;
    /**
     * Set by start(). It is null until a test calls start(), so every test calls it before
     * touching the drawer.
     */
    private MainActivity main;

    @Before
    public void setUp() throws IOException {
        service = TestHost.prepare();
        // the user's repeat setting is "one": the test clock plays a song to its end far faster than real time
        TestHost.app().getSharedPreferences(TestHost.app().getString(R.string.app_name), 0).edit().putInt("repeat_modes", 1).commit();
        // Must be installed before rows are added, since add() and insert() go through this
        // instance.
        media = TestMedia.install();
        // A 1000 ms WAV at Music/A/song.wav, listed with the first argument false; the video test
        // passes true for its .mp4 files.
        File song = TestMedia.writeWav(new File(TestHost.app().getExternalFilesDir("Music"), "A/song.wav"), 1000);
        media.add(false, song, "Song", "Artist", "Album", 1000);
    }

    @After
    public void tearDown() {
        // Runs after every test, so the service and activities from one test do not leak into the
        // next.
        TestHost.finish();
    }

    // J25: a gradient is kept by its position; a picked file that is no image (the song) ends with a toast; a gallery picture
    // is compressed, kept and drawn behind the main screen's drawer.
    @Test
    public void backgroundGradientOrGalleryPictureIsKeptAndShownOnMain() throws IOException {
        ShadowBitmapFactory.setAllowInvalidImageData(false);  // a file that is no image decodes to nothing (bounds -1), as on a phone
        // Waits for the mini player, so the drawer and its list exist before drawerRow taps one.
        start();
        // Drawer row 2 opens the background screen for a result; the asserted request code 4 is
        // what main later gets back.
        drawerRow(2);
        IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(4, opened.requestCode);
        BackgroundActivity screen = Robolectric.buildActivity(BackgroundActivity.class, opened.intent).setup().get();
        RecyclerView slides = layOut(screen.findViewById(R.id.ab_pager_recycle_view));
        // Tapping slide 2 stores its position, 2, in theme_position.
        slides.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.sl_main_lay).performClick();
        assertEquals(2, prefs().getInt("theme_position", -1));
        // Order matters: the song file goes first and must fail, then the real picture succeeds.
        // The final theme_position and background_image come from the picture pass alone.
        for (Uri picked : new Uri[] {image(new File(TestHost.app().getExternalFilesDir("Music"), "A/song.wav")), picture()}) {
            // Laid out again on each pass, because the first pass's dialog and result may rebind
            // the list.
            layOut(slides).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sl_add_img).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Lets the dismissed dialog's posted work run, so the gallery request has been started
            // before it is fetched.
            shadowOf(Looper.getMainLooper()).idle();
            IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(2, gallery.requestCode);
            shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        }
        // The toast comes from the first pass: with invalid image data refused, the WAV decodes to
        // nothing.
        assertEquals(screen.getString(R.string.image_loading_failed), ShadowToast.getTextOfLatestToast());
        // A kept picture resets theme_position from 2 to 0.
        assertEquals(0, prefs().getInt("theme_position", -1));
        // The stored value is a URI string whose path must name a non-empty file, showing the
        // compressed picture was written out.
        assertTrue(new File(Uri.parse(prefs().getString("background_image", "")).getPath()).length() > 0);
        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        View nav = main.findViewById(R.id.nav_view);
        // Clears the drawer's background, so the wait below passes only if main redraws it on
        // receiving the result.
        nav.setBackground(null);
        // Hands main the result for request code 4 with no data; main must read the picture back
        // from the preferences.
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, null);
        assertTrue(TestHost.runUntil(() -> nav.getBackground() instanceof BitmapDrawable, 10));
    }

    // J26: gallery, then the crop app's output is kept in profile_image and shown in the drawer header.
    @Test
    public void profilePictureFromTheGalleryIsCroppedKeptAndShown() throws IOException {
        start();
        // Drawer row 0 is the profile header. It shows a choice dialog whose negative button leads
        // to the gallery.
        drawerRow(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the posted work of the dialog click, so the gallery request is queued.
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(2, gallery.requestCode);
        Uri picture = picture();
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picture));
        IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(3, crop.requestCode);
        // The crop request must carry the picked image as its data and name an output URI.
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(picture, crop.intent.getData());
        // The output file the app expects the crop app to fill; its path is used as a plain file
        // path.
        Uri output = crop.intent.getParcelableExtra("output");
        // Plays the crop app's part by copying the picture written by picture() to the requested
        // output.
        Files.copy(new File(TestHost.app().getExternalFilesDir("Pictures"), "pic.png").toPath(), new File(output.getPath()).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // profile_image keeps the output URI exactly as given in the crop request.
        assertEquals(output.toString(), prefs().getString("profile_image", null));
        // The header is row 0 of the drawer list. It may not be bound yet, hence the null check
        // inside the wait.
        assertTrue(TestHost.runUntil(() -> {
            RecyclerView.ViewHolder header = drawer().findViewHolderForAdapterPosition(0);
            return header != null && ((ImageView) header.itemView.findViewById(R.id.img_profile)).getDrawable() instanceof BitmapDrawable;
        }, 10));
    }

    // J27: the chosen colour is kept in custom_theme and, back on the main screen, colours the mini player and the FAB.
    @Test
    public void themeColourIsKeptAndAppliedOnReturn() {
        start();
        // Drawer row 3 opens the theme picker for result code 5.
        drawerRow(3);
        IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(5, opened.requestCode);
        SelectThemeActivity screen = Robolectric.buildActivity(SelectThemeActivity.class, opened.intent).setup().get();
        // Position 2 in the theme list pairs with index 2 of both colorNames and colors, which the
        // asserts below read.
        layOut(screen.themeRecyclerView).findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(main.getResources().getStringArray(R.array.colorNames)[2], prefs().getString("custom_theme", null));
        // The screen sets RESULT_OK and finishes on the tap itself, without a back press.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        // The result carries no data, so main must take the colour from custom_theme.
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, null);
        int colour = main.getResources().getIntArray(R.array.colors)[2];
        // The mini player's background must be a plain ColorDrawable for this cast to hold.
        assertEquals(colour, ((ColorDrawable) main.findViewById(R.id.player_controll_lay).getBackground()).getColor());
        assertEquals(colour, ((FloatingActionButton) main.findViewById(R.id.fab)).getBackgroundTintList().getDefaultColor());
    }

    // J32: the chosen language is kept in custom_language; the main screen restarts and comes back in it, its tabs translated.
    @Test
    @Config(shadows = GlyphCanvas.class)
    public void languageIsKeptAndTheMainScreenRestartsInIt() {
        start();
        // Drawer row 4 opens the language picker for result code 6.
        drawerRow(4);
        IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(6, opened.requestCode);
        SelectLanguageActivity screen = Robolectric.buildActivity(SelectLanguageActivity.class, opened.intent).setup().get();
        // The language list gets its adapter only after some work on the loopers, so the test
        // waits for it before tapping.
        assertTrue(TestHost.runUntil(() -> shownList(screen.getWindow().getDecorView()).getAdapter() != null, 5));
        // Finds the row showing "Deutsch" and taps its R.id.lalr_lang_lay view.
        tapRow(layOut(shownList(screen.getWindow().getDecorView())), "Deutsch", R.id.lalr_lang_lay);
        assertEquals("Deutsch", prefs().getString("custom_language", null));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, null);
        // Main finishes itself and starts a fresh MainActivity instead of being recreated in
        // place.
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Built from the restart intent so it runs through onCreate with the saved language.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // The new activity's resources must use the language code "de".
        assertEquals("de", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The tabs are filled later, so the test waits for all seven before reading the first
        // tab's title.
        assertTrue(TestHost.runUntil(() -> again.getTabLayout().getTabCount() == 7, 20));
        assertEquals("Titel", again.getTabLayout().getTabAt(0).getText().toString());
    }

    // J24: the video folder lists its videos, a tap plays that one in the video player, whose resize mode and
    // play-in-background choice are kept.
    @Test
    public void videosAreListedByFolderPlayedAndTheirSettingsKept() throws IOException {
        File movies = TestHost.app().getExternalFilesDir("Movies");
        // The .mp4 files hold WAV data of 20000 and 10000 ms, so Beta's file is the smaller one.
        media.add(true, TestMedia.writeWav(new File(movies, "Trip/alpha.mp4"), 20000), "Alpha", "", "", 20000);
        media.add(true, TestMedia.writeWav(new File(movies, "Trip/beta.mp4"), 10000), "Beta", "", "", 10000);
        start();
        drawerRow(1);
        // Videos open with a plain start, not for a result, unlike the other drawer screens.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(VideosActivity.class.getName(), opened.getComponent().getClassName());
        VideosActivity videos = Robolectric.buildActivity(VideosActivity.class, opened).setup().get();
        View root = videos.getWindow().getDecorView();
        // One row: both videos sit in the single folder Trip.
        assertTrue(TestHost.runUntil(() -> rows(root) == 1, 20));
        tapRow(layOut(shownList(root)), "Trip", R.id.vfalr_lay);
        // After tapping the folder, its two videos are listed.
        assertTrue(TestHost.runUntil(() -> rows(root) == 2, 20));
        // the settings popup shows the folder as a grid, and sorts it by size: the smaller Beta comes first
        shadowOf(videos).clickMenuItem(R.id.action_video_setting);
        // The popup is taken from the application's shadow, since it is the latest popup window
        // shown.
        shadowOf(TestHost.app()).getLatestPopupWindow().getContentView().findViewById(R.id.ssmpl_grid_list_lay).performClick();
        // Checks that switching to a grid swaps in a StaggeredGridLayoutManager and keeps both
        // rows.
        assertTrue(TestHost.runUntil(() -> shownList(root).getLayoutManager() instanceof StaggeredGridLayoutManager && rows(root) == 2, 20));
        shadowOf(videos).clickMenuItem(R.id.action_video_setting);
        shadowOf(TestHost.app()).getLatestPopupWindow().getContentView().findViewById(R.id.ssmpl_sorting_lay).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.ssl_sort_by_size_lay).performClick();
        sort.findViewById(R.id.ssl_ok_btn).performClick();
        // Beta must be the first text in the list, confirming the size sort.
        assertTrue(TestHost.runUntil(() -> TestHost.texts(layOut(shownList(root)), new ArrayList<>()).indexOf("Beta") == 0, 20));
        tapRow(layOut(shownList(root)), "Beta", R.id.vigr_main_lay);
        Intent player = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The service, not the player screen, starts Beta; it must be the current item and
        // playing.
        assertTrue(TestHost.runUntil(() -> service.currentItem != null && "Beta".equals(service.currentItem.getTitle())
                && service.getPlayer().isPlaying(), 20));

        ActivityController<VideoPlayerActivity> screen = Robolectric.buildActivity(VideoPlayerActivity.class, player).setup();
        VideoPlayerActivity playerScreen = screen.get();
        // The player screen attaches the service's shared player to its view, possibly after some
        // delay.
        assertTrue(TestHost.runUntil(() -> playerScreen.binding.playerView.getPlayer() == service.getPlayer(), 10));
        // One tap on the ratio button stores RESIZE_MODE_FIXED_WIDTH in resize_modes.
        playerScreen.findViewById(R.id.exo_ratio).performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH, prefs().getInt("resize_modes", -1));
        playerScreen.findViewById(R.id.exo_settings).performClick();
        ((CheckBox) playerScreen.settingsPopup.getContentView().findViewById(R.id.vpsml_play_in_bg_chk)).performClick();
        assertTrue(prefs().getBoolean("is_video_play_in_bg", false));
        // Closing the screen with play-in-background on must leave the service's player set to
        // play.
        screen.pause().stop().destroy();
        assertTrue(service.getPlayer().getPlayWhenReady());
        // A new player screen from the same intent must restore the kept resize mode onto its
        // view.
        VideoPlayerActivity reopened = Robolectric.buildActivity(VideoPlayerActivity.class, player).setup().get();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH, reopened.binding.playerView.getResizeMode());
    }

    private void start() {
        // Builds and fully sets up a fresh MainActivity, replacing any earlier one in the field.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The mini player being shown marks main as ready for drawer taps.
        assertTrue(TestHost.runUntil(() -> main.findViewById(R.id.player_controll_lay).isShown(), 20));
    }

    private RecyclerView drawer() {
        // Laid out on each call, so view holders for visible rows exist.
        return layOut(main.findViewById(R.id.menu_items_recyle_view));
    }

    private void drawerRow(int position) {
        // Delegates the tap on a drawer row to TestHost.
        TestHost.drawerRow(main, position);
    }

    /** A picture in the gallery: a PNG file the test writes, served as a MediaStore image row. */
    private Uri picture() throws IOException {
        // The same file the profile test later copies into the crop output.
        File file = new File(TestHost.app().getExternalFilesDir("Pictures"), "pic.png");
        // A black 40×60 RGB picture. It overwrites any earlier pic.png, so calling this twice is
        // harmless.
        ImageIO.write(new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "png", file);
        return image(file);
    }

    /** The file served as a MediaStore image row, as the gallery hands it over. */
    private Uri image(File file) {
        // Only the _data column is set, giving the row the file's absolute path.
        ContentValues row = new ContentValues();
        row.put("_data", file.getAbsolutePath());
        // Returns the URI of the new row, which tests pass as an Intent's data as if the gallery
        // had picked it.
        return media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    private static int rows(View root) {
        RecyclerView list = shownList(root);
        // Returns -1 when no list or adapter exists yet, so waits for a count of 1 or 2 cannot
        // pass early on an empty screen.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
