/*
 * Turns AnalogController value changes into audio settings on an EqualizerActivity, with the
 * action code fixed at construction choosing the target: 0 sets the music stream volume, 1 drives
 * the bass boost, and 2 selects a reverb preset. Each path first converts the raw dial value
 * through a helper on the activity. It then reads the activity's audioManager or playerService at
 * call time and skips the change when that target is null. Exceptions are printed and swallowed,
 * so a dial move never throws out of the callback.
 */
package unnamed;

import android.media.AudioManager;
import android.media.audiofx.BassBoost;

import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer.AnalogController;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer.EqualizerActivity;

public final class EqualizerSeekListener implements AnalogController.OnValueChangedListener {
    /**
     * Held as Object and cast to EqualizerActivity on each use. Every case reads the activity's
     * current fields rather than caching them.
     */
    public final Object activity;
    /**
     * Chooses the branch in onValueChanged. Any value other than 0, 1 or 2 reaches the default
     * case, which throws a NullPointerException.
     */
    public final int action;

    /**
     * The argument order is the action code first, then the activity.
     */
    public EqualizerSeekListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }

    @Override
    public final void onValueChanged(int i) {
        short s2;
        boolean z = false;
        switch (this.action) {
            case 0:
                // Music stream volume
                try {
                    // The activity maps the dial value before use, so setStreamVolume receives the
                    // mapped level, not i itself.
                    int volumeLevel = ((EqualizerActivity) this.activity).toVolumeLevel(i);
                    AudioManager audioManager = ((EqualizerActivity) this.activity).audioManager;
                    if (audioManager != null) {
                        // Stream type 3 is AudioManager.STREAM_MUSIC, and flags 0 means no volume
                        // panel or sound accompanies the change.
                        audioManager.setStreamVolume(3, volumeLevel, 0);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // Bass boost, enabled only for positive values
                try {
                    PlayerMusicService bassService = ((EqualizerActivity) this.activity).playerService;
                    if (bassService == null || bassService.bassBoost == null) {
                        return;
                    }
                    if (((EqualizerActivity) this.activity).playerService != null) {
                        // The effect is enabled only for strictly positive values: i = 0 turns it
                        // off, and i = 1 turns it on.
                        if (i > 0) {
                            z = true;
                        }
                        BassBoost bassBoost = ((EqualizerActivity) this.activity).playerService.bassBoost;
                        if (bassBoost != null) {
                            bassBoost.setEnabled(z);
                        }
                    }
                    try {
                        // The strength is set even when the effect was just disabled. If this
                        // conversion throws, the enabled state set above has already changed and
                        // stays changed.
                        short bassStrength = ((EqualizerActivity) this.activity).toBassStrength(i);
                        try {
                            PlayerMusicService playerMusicService = ((EqualizerActivity) this.activity).playerService;
                            if (playerMusicService != null) {
                                BassBoost bassBoost2 = playerMusicService.bassBoost;
                                if (bassBoost2 != null) {
                                    bassBoost2.setStrength(bassStrength);
                                    return;
                                }
                                return;
                            }
                            return;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            return;
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return;
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            case 2:
                // Reverb preset
                try {
                    PlayerMusicService reverbService = ((EqualizerActivity) this.activity).playerService;
                    if (reverbService == null || reverbService.presetReverb == null) {
                        return;
                    }
                    try {
                        // A conversion failure returns before the service is touched, so the
                        // previous preset stays in place.
                        s2 = ((EqualizerActivity) this.activity).toReverbPreset(i);
                    } catch (Exception e5) {
                        e5.printStackTrace();
                        return;
                    }
                    try {
                        PlayerMusicService playerMusicService2 = ((EqualizerActivity) this.activity).playerService;
                        if (playerMusicService2 != null) {
                            playerMusicService2.setReverbPreset(s2);
                        }
                    } catch (Exception e6) {
                        e6.printStackTrace();
                    }
                } catch (Exception e7) {
                    e7.printStackTrace();
                    return;
                }
                return;
            default:
                // throw null raises a NullPointerException, so an unknown action code surfaces at
                // the first value change.
                throw null;
        }
    }
}
