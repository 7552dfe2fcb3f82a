package app.media;

import android.app.Notification;

import c.d.a.b.k1.f;

import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;

import p.o.c.h;

/**
 * Ties the service's foreground state to the playback notification.
 */
public final class NotificationListener implements f.e {
    public final PlayerMusicService service;

    @Override
    public void b(int notificationId, Notification notification, boolean
            ongoing) {
        // A null notification throws instead of being ignored.
        if (notification == null) {
            h.e("notification");
            throw null;
        }
        // A non-ongoing notification leaves the foreground state untouched here.
        if (ongoing) {
            this.service.startForeground(notificationId, notification);
        }
    }

    @Override
    public void c(int notificationId, Notification notification) {
        if (notification == null) {
            h.e("notification");
            throw null;
        }
        this.service.startForeground(notificationId, notification);
    }

    public NotificationListener(PlayerMusicService service) {
        this.service = service;
    }

    @Override
    public void a(int notificationId, boolean dismissedByUser) {
        // Every cancellation, dismissed by the user or not, stops playback.
        this.service.stopPlaybackAndExit();
    }

    @Override
    public void d(int notificationId) {
        c.d.a.b.k1.h.a(this, notificationId);
    }
}
