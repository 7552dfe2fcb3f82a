/*
 * Handles ExoPlayer audio session changes. It stores the new session id on the shared
 * PlayerMusicService, logs it, and re-initialises the service equalizer for that session.
 */
package app.media;

import com.google.android.exoplayer2.audio.AudioListener;

import app.util.AppUtils;
import app.util2.StringUtils;

import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;

public final class AudioSessionListener implements AudioListener {
    public final PlayerMusicService service;

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        this.service.audioSessionId = audioSessionId;
        AppUtils.INSTANCE.logMessage(this.service.TAG, StringUtils.newBuilder("audioSessionId ").append(this.service.audioSessionId).toString());
        // Reads the field assigned just above, so the equalizer attaches to the new session.
        this.service.initEqualizer(service.audioSessionId);
    }

    public AudioSessionListener(PlayerMusicService service) {
        this.service = service;
    }
}
