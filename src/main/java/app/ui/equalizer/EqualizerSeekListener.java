package app.ui.equalizer;

import android.media.audiofx.Equalizer;
import android.widget.SeekBar;

import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer.EqualizerActivity;

import p.o.c.h;

/**
 * One instance per equalizer band. It turns a SeekBar's progress into that band's level.
 */
public final class EqualizerSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final EqualizerActivity activity;

    public EqualizerSeekListener(EqualizerActivity activity, short band) {
        this.activity = activity;
        this.band = band;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        PlayerMusicService service;
        if (seekBar == null) {
            h.e("seekBar");
            throw null;
        } else {
            service = activity.playerService2;
            if (service != null) {
                Equalizer equalizer = service.equalizer;
                if (equalizer != null) {
                    // Progress starts at 0, so minBandLevel is added back. With minBandLevel
                    // -1500, progress 0 sets -1500 and progress 1500 sets 0. Nothing is applied
                    // while the service or its equalizer is null.
                    equalizer.setBandLevel(band, (short) (progress + activity.minBandLevel));
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
            h.e("seekBar");
            throw null;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
            h.e("seekBar");
            throw null;
        }
    }

    public final short band;
}
