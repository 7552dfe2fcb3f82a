package app.media;

import c.d.a.b.a1.i;
import c.d.a.b.a1.k;
import c.d.a.b.a1.l_2;

import app.util.AppUtils;
import app.util2.StringUtils;

import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;

/**
 * Reacts to each new audio session id by rebuilding the equalizer for it.
 */
public final class AudioSessionListener implements l_2 {
    public final PlayerMusicService service;

    @Override
    public void d(int audioSessionId) {
        // The id is stored before initEqualizer runs, which then receives that stored value.
        this.service.pendingCount = audioSessionId;
        AppUtils.INSTANCE.logMessage(this.service.TAG, StringUtils.newBuilder("audioSessionId ").append(this.service.pendingCount).toString());
        this.service.initEqualizer(service.pendingCount);
    }

    public AudioSessionListener(PlayerMusicService service) {
        this.service = service;
    }

    @Override
    public void k(i audioAttributes) {
        k.a(this, audioAttributes);
    }
}
