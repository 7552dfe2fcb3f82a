/*
 * Turns a seek bar's progress into an equalizer band level on the service bound to
 * EqualizerActivity, with one listener per band. A static generation counter is compared with a
 * snapshot each listener takes. A band changes only when the listener's generation is current and
 * the service and its equalizer are both present.
 */
package app.ui.equalizer;

import android.media.audiofx.Equalizer;
import android.widget.SeekBar;

import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer.EqualizerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EqualizerSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final EqualizerActivity activity;
    // Listeners made before the last clear() no longer touch the equalizer.
    private static int generation;
    /**
     * Snapshot of the generation at construction; compared with the current value on each progress
     * change.
     */
    private final int created = generation;

    public static void clear() {
        generation++;
    }

    public EqualizerSeekListener(EqualizerActivity activity, short band) {
        this.activity = activity;
        this.band = band;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        PlayerMusicService service;
        if (seekBar == null) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            throw null;
        } else {
            service = activity.boundService;
            if (service != null && created == generation) {
                Equalizer equalizer = service.equalizer;
                if (equalizer != null) {
                    // The bar starts at 0, so the minimum level is added back: with minBandLevel
                    // -1500, progress 1500 sets this band to level 0.
                    equalizer.setBandLevel(band, (short) (progress + activity.minBandLevel));
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            throw null;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            throw null;
        }
    }

    public final short band;
}
