/*
 * Supplies PlayerNotificationManager with the notification's tap target, title, artist text and
 * artwork, each read from the service's currentItem at the moment of the call. When no item is
 * set, the title falls back to an empty string, the text to null and the tap target to the audio
 * player screen.
 */
package app.media;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import app.util.MediaUtils;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.videos.VideoPlayerActivity;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.player.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerDescriptionAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
    public final PlayerMusicService service;

    public PlayerDescriptionAdapter(PlayerMusicService service) {
        this.service = service;
    }

    /**
     * Only an isVideoFile() value of 1 opens VideoPlayerActivity. Null (also when currentItem is
     * null), 0 and any other value open PlayerActivity.
     */
    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        Integer isFileType = this.service.currentItem != null ? service.currentItem.isVideoFile() : null;
        Context context;
        Intent intent;
        if ((isFileType == null || (isFileType != null && isFileType.intValue() == 0))) {
            context = this.service.getApplicationContext();
            intent = new Intent(this.service.getApplicationContext(), PlayerActivity.class);
        } else if ((isFileType != null && isFileType.intValue() == 1)) {
            context = this.service.getApplicationContext();
            intent = new Intent(this.service.getApplicationContext(), VideoPlayerActivity.class);
        } else {
            context = this.service.getApplicationContext();
            intent = new Intent(this.service.getApplicationContext(), PlayerActivity.class);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one pending intent slot,
        // updated in place rather than creating a new one.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public String getCurrentContentTitle(Player player) {
        String title;
        return (this.service.currentItem == null || (title = service.currentItem.getTitle()) == null) ? "" : title;
    }

    /**
     * Passes the callback through so MediaUtils can deliver a bitmap later. The library shows the
     * returned bitmap, if any, straight away.
     */
    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        MediaUtils mediaUtils = MediaUtils.INSTANCE;
        Context applicationContext = this.service.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
        return mediaUtils.getBitmapFromImageUri(applicationContext,
                service.currentItem != null ? this.service.currentItem.getAlbumImgUri() : null,
                callback);
    }

    @Override
    public String getCurrentContentText(Player player) {
        // With no current item this returns null, so the notification carries no content text.
        return this.service.currentItem == null ? null : service.currentItem.getArtist();
    }
}
