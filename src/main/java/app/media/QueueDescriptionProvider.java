/*
 * Builds the media-session queue entry for the playing track and, as a side effect, syncs the
 * service's currentIndex and currentItem with the player's current window. Each call writes that
 * shared state first, then loads album art through MediaUtils and packs the title and art into a
 * MediaDescriptionCompat.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import app.model.MusicItemList;
import app.util.MediaUtils;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class QueueDescriptionProvider extends TimelineQueueNavigator {
    public final PlayerMusicService service;

    @Override
    public MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
        // The player's current window index drives the selected item, not the requested index
        int currentIndex = player.getCurrentWindowIndex();
        this.service.currentIndex = currentIndex;
        MusicItemList playlist = this.service.playlist;
        ArrayList<MusicItem> musicItems;
        // Counts playlist items, treating a missing playlist or item list as zero so the guard
        // below skips the lookup.
        int windowCount = playlist != null && (musicItems = playlist.musicItems) != null ? musicItems.size() : 0;
        // Guards the get call: with 3 items, index 2 selects the third item, while index 3 leaves
        // currentItem holding its previous value.
        if (windowCount > currentIndex) {
            PlayerMusicService service = this.service;
            MusicItemList currentPlaylist = service.playlist;
            ArrayList<MusicItem> currentItems;
            service.currentItem = currentPlaylist != null && (currentItems = currentPlaylist.musicItems) != null
                    ? currentItems.get(currentIndex) : null;
        }
        MediaUtils mediaUtils = MediaUtils.INSTANCE;
        Context applicationContext = this.service.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
        Bitmap bitmap = mediaUtils.getBitmapFromImageUri(applicationContext,
                service.currentItem != null ? this.service.currentItem.getAlbumImgUri() : null, null);
        // The same bitmap goes in as album art, display icon and icon bitmap, so session clients
        // reading any one of these see one image.
        Bundle extras = new Bundle();
        extras.putParcelable(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap);
        extras.putParcelable(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, bitmap);
        String title;
        // A missing item or title yields an empty title rather than null.
        if (this.service.currentItem == null || (title = this.service.currentItem.getTitle()) == null) {
            title = "";
        }
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                .setTitle(title)
                .setIconBitmap(bitmap)
                .setExtras(extras)
                .build();
        Intrinsics.checkExpressionValueIsNotNull(description, "MediaDescriptionCompat.B\u2026                 .build()");
        return description;
    }

    /**
     * Hands the media session to TimelineQueueNavigator, which calls getMediaDescription for the
     * timeline's windows as it builds the session queue.
     */
    public QueueDescriptionProvider(MediaSessionConnector connector, MediaSessionCompat mediaSession, PlayerMusicService service) {
        super(mediaSession);
        this.service = service;
    }
}
