/*
 * Ties the player notification to the service lifecycle: an ongoing notification promotes
 * PlayerMusicService to a foreground service, and cancelling the notification stops playback and
 * exits.
 */
package app.media;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationListener implements PlayerNotificationManager.NotificationListener {
    public final PlayerMusicService service;

    @Override
    public void onNotificationPosted(int notificationId, Notification notification, boolean
            ongoing) {
        if (notification == null) {
            Intrinsics.checkNotNullParameter(notification, "notification");
            throw null;
        }
        // A non-ongoing notification leaves the foreground state as it is.
        if (ongoing) {
            this.service.startForeground(notificationId, notification);
        }
    }

    public NotificationListener(PlayerMusicService service) {
        this.service = service;
    }

    @Override
    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        // Runs whether or not the user dismissed it, since dismissedByUser is not consulted.
        this.service.stopPlaybackAndExit();
    }
}
