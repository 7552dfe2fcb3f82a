/*
 * Robolectric tests of the equalizer screen, which drives the playback service's equalizer, bass
 * boost and reverb effects. open() plays the song from main, taps drawer row 6 and builds the
 * EqualizerActivity. reopen() destroys the previous screen and waits until ten views sit in the
 * bands layout and, when presets exist, a preset name is stored. DeviceEqualizer holds the
 * per-band levels the screen reads and writes, and its static presets array must be set before
 * open(). Bars are found by the band index as view id, and their progress is the band level plus
 * 1500.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import androidx.appcompat.app.AlertDialog;
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer.AnalogController;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer.EqualizerActivity;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEqualizer;

import static com.pelnotra.mp3player.foldermusicplayer.pro.TestHost.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The equalizer screen (issue 9, J22), opened from the drawer while a song plays. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = EqualizerTest.DeviceEqualizer.class)
public class EqualizerTest {
    /**
     * Row 0 holds the levels of preset 0 ("Normal") and row 1 those of preset 1 ("Rock"), five
     * bands each, in millibels.
     */
    private static final short[][] PRESET_LEVELS = {{0, 0, 0, 0, 0}, {500, 300, -100, 300, 500}};

    /**
     * The phone's equalizer engine (Robolectric's has no level range, band levels or presets): five bands
     * over -1500..1500 mB, presets "Normal" (flat) and "Rock"; choosing a preset sets its levels.
     */
    @Implements(Equalizer.class)
    public static class DeviceEqualizer extends ShadowEqualizer {
        /**
         * Static, so setUp resets it before every test; an empty array gives an engine without
         * presets.
         */
        static String[] presets;
        /**
         * Starting levels per shadow instance. They give bars 1800 and 1500 in the no-presets
         * test.
         */
        private final short[] levels = {300, 0, 0, 0, 300};

        @Implementation
        @Override
        protected int native_setParameter(int psize, byte[] param, int vsize, byte[] value) {
            // Parameter and value bytes use the platform's native order. Word 0 of the key selects
            // the parameter, and word 4, where present, is the band or preset index.
            ByteBuffer key = ByteBuffer.wrap(param).order(ByteOrder.nativeOrder());
            short v = ByteBuffer.wrap(value).order(ByteOrder.nativeOrder()).getShort(0);
            // Key 2 stores a band level and returns 0 at once, so the superclass never sees band
            // writes.
            if (key.getInt(0) == 2) {
                levels[key.getInt(4)] = v;
                return 0;
            }
            // Key 6 copies that preset's row into levels, then still passes to the superclass, so
            // presets must be 0 or 1.
            if (key.getInt(0) == 6) {
                System.arraycopy(PRESET_LEVELS[v], 0, levels, 0, levels.length);
            }
            return super.native_setParameter(psize, param, vsize, value);
        }

        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            // Duplicated so reading never moves the caller's buffer position.
            ByteBuffer key = parameter.duplicate().order(ByteOrder.nativeOrder());
            // 32 bytes is enough for a range pair, a level, a count or a preset name with its
            // terminating zero.
            ByteBuffer v = ByteBuffer.allocate(32).order(ByteOrder.nativeOrder());
            switch (key.getInt(0)) {
                // The level range as two shorts, -1500 then 1500.
                case 1: v.putShort((short) -1500).putShort((short) 1500); break;
                case 2: v.putShort(levels[key.getInt(4)]); break;
                // The preset count is taken from presets, so it is 0 when the array is empty.
                case 7: v.putShort((short) presets.length); break;
                // Names are written as ISO-8859-1 bytes followed by a single zero byte.
                case 8: v.put(presets[key.getInt(4)].getBytes(StandardCharsets.ISO_8859_1)).put((byte) 0); break;
                default: return super.getDefaultParameter(parameter);
            }
            // Flips so the reader sees exactly the bytes just written.
            v.flip();
            return Optional.of(v);
        }
    }

    private PlayerMusicService service;
    private ActivityController<EqualizerActivity> screen;

    @Before
    public void setUp() throws IOException {
        // Set before prepare() so any equalizer created during a test sees both presets unless the
        // test replaces them.
        DeviceEqualizer.presets = new String[] {"Normal", "Rock"};
        service = TestHost.prepare();
        // the user's repeat setting is "one": the test clock plays a song to its end far faster than real time
        TestHost.app().getSharedPreferences(TestHost.app().getString(R.string.app_name), 0).edit().putInt("repeat_modes", 1).commit();
        // 20000 ms, long enough to keep playing while the screen is used.
        File song = TestMedia.writeWav(new File(TestHost.app().getExternalFilesDir("Music"), "A/song.wav"), 20000);
        TestMedia.install().add(false, song, "Song", "Artist", "Album", 20000);
    }

    @After
    public void tearDown() {
        TestHost.finish();
    }

    @Test
    public void choosingAPresetAppliesItsLevels() {
        // The preset list is checked through its spinner, where position 1 must be "Rock".
        EqualizerActivity eq = open();
        assertEquals("Rock", eq.getPresetSpinner().getItemAtPosition(1));
        eq.getPresetSpinner().setSelection(1);
        // The preset name is saved asynchronously, hence the wait.
        assertTrue(TestHost.runUntil(() -> "Rock".equals(prefs().getString("equalizer_preset_name", null)), 5));
        for (short band = 0; band < 5; band++) {
            assertEquals(PRESET_LEVELS[1][band], service.equalizer.getBandLevel(band));
            // For example, Rock's band 0 at 500 mB gives progress 2000 and band 2 at -100 gives
            // 1400.
            assertEquals(PRESET_LEVELS[1][band] + 1500, bar(eq, band).getProgress());
        }
        assertEquals(1, prefs().getInt("equalizer_position", -1));
    }

    @Test
    public void saveKeepsTheLevelsAcrossARestartAndResetClearsThem() {
        EqualizerActivity eq = open();
        // Progress 2500 means 2500 - 1500 = 1000 mB, the level asserted after reopening.
        bar(eq, 0).setProgress(2500);
        // Turning each knob to its top step switches the matching effect on, as the next assert
        // checks.
        turnToTop(eq.getBassController());
        turnToTop(eq.getReverbController());
        assertTrue(service.bassBoost.getEnabled() && service.presetReverb.getEnabled());
        // Saves with the menu item and confirms the dialog's positive button.
        confirm(eq, R.id.em_save);
        // Changes after saving, so the values seen on reopening must come from the saved state.
        bar(eq, 0).setProgress(100);
        eq.getMSeekBarBassBoost().setProgress(0);
        eq.getMSeekBarReverb_3d().setProgress(0);

        eq = reopen(new Intent(TestHost.app(), EqualizerActivity.class));
        assertEquals(2500, bar(eq, 0).getProgress());
        // Also proves the saved level was applied to the service's equalizer, not only to the bar.
        assertEquals(1000, service.equalizer.getBandLevel((short) 0));
        assertEquals(526, service.bassBoost.getRoundedStrength());
        assertEquals(PresetReverb.PRESET_MEDIUMHALL, service.presetReverb.getPreset());

        // Reset clears the saved state and restarts the screen, which the following asserts check.
        confirm(eq, R.id.em_reset_all);
        assertTrue(eq.isFinishing());
        Intent restart = shadowOf(eq).getNextStartedActivity();
        assertEquals(EqualizerActivity.class.getName(), restart.getComponent().getClassName());
        eq = reopen(restart);
        // bass_progress is removed from the preferences rather than set to zero.
        assertFalse(prefs().contains("bass_progress"));
        assertEquals(0, service.bassBoost.getRoundedStrength());
        assertEquals(0, eq.getBassController().getProgress());
        assertEquals(PresetReverb.PRESET_NONE, service.presetReverb.getPreset());
        assertEquals(0, eq.getReverbController().getProgress());
        for (short band = 0; band < 5; band++) {
            assertEquals(0, service.equalizer.getBandLevel(band));
        }
    }

    // With no device presets the bars start at the bands' levels, so the first touch moves a band from where it is.
    @Test
    public void withoutPresetsTheBarsShowTheBandLevels() {
        // Replaces the presets set in setUp before open() creates the screen.
        DeviceEqualizer.presets = new String[0];
        EqualizerActivity eq = open();
        // Band 0 starts at 300 mB, so 300 + 1500 = 1800; band 1 at 0 gives 1500.
        assertEquals(1800, bar(eq, 0).getProgress());
        assertEquals(1500, bar(eq, 1).getProgress());
        bar(eq, 0).setProgress(1900);
        // 1900 - 1500 = 400 mB.
        assertEquals(400, service.equalizer.getBandLevel((short) 0));
    }

    /** Plays the song from the main screen, then taps the drawer's Equalizer row. */
    private EqualizerActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(TestHost.runUntil(() -> main.findViewById(R.id.player_controll_lay).isShown(), 20));
        // The equalizer effects exist only once playback has started, which the wait below checks.
        main.findViewById(R.id.pr_play_img).performClick();
        assertTrue(TestHost.runUntil(() -> service.equalizer != null && service.getPlayer().isPlaying(), 20));
        TestHost.drawerRow(main, 6);
        Intent intent;
        // Skips other intents the main screen started until the one for EqualizerActivity; the
        // started queue is assumed to contain it.
        do {
            intent = shadowOf(main).getNextStartedActivity();
        } while (!EqualizerActivity.class.getName().equals(intent.getComponent().getClassName()));
        return reopen(intent);
    }

    /** Closes the shown equalizer screen (if any) and starts one with the intent. */
    private EqualizerActivity reopen(Intent intent) {
        // Destroys the previous screen first, so two equalizer screens never share the service at
        // once.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        screen = Robolectric.buildActivity(EqualizerActivity.class, intent).setup();
        EqualizerActivity eq = screen.get();
        // Read outside the lambda, because the wait below only checks the preset name when presets
        // exist.
        int presets = DeviceEqualizer.presets.length;
        assertTrue(TestHost.runUntil(() -> eq.getBandsLayout() != null && eq.getBandsLayout().getChildCount() == 10
                && (presets == 0 || prefs().contains("equalizer_preset_name")), 10));
        return eq;
    }

    private static SeekBar bar(EqualizerActivity eq, int band) {
        // The bars use their band index as view id, so band must be 0..4.
        return eq.findViewById(band);
    }

    /** Touches the knob at the top of its arc: step 10 of 0..19. */
    private static void turnToTop(AnalogController knob) {
        // Down, at the knob's horizontal centre and 1 px from its top edge, with no move or up
        // event.
        long now = SystemClock.uptimeMillis();
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, knob.getWidth() / 2f, 1, 0));
        assertEquals(10, knob.getProgress());
    }

    private static void confirm(EqualizerActivity eq, int menuItem) {
        // Both save and reset ask for confirmation; idling afterwards lets work posted by the
        // dialog click run.
        shadowOf(eq).clickMenuItem(menuItem);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

}
