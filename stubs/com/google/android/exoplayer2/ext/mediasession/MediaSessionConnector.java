/*
 * Stand-in for MediaSessionConnector of ExoPlayer's extension-mediasession, which no registry serves
 * at 2.14.2 (the ExoPlayer version on the class path). It holds only what the app uses: it joins a
 * MediaSessionCompat to a Player. The session's transport controls (play, pause, skip, seek, fast
 * forward, rewind) go to the player; the player's state becomes the session's playback state; the
 * queue navigator publishes the player's windows as the session's queue, and the current queue
 * item's description becomes the session's metadata.
 */
package com.google.android.exoplayer2.ext.mediasession;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.Util;

/**
 * Joins a MediaSessionCompat to a Player. ComponentListener receives the session's transport
 * callbacks and drives the player. It also receives each batch of player events and, like
 * setPlayer, republishes the session's playback state and metadata, passing queue upkeep to the
 * TimelineQueueNavigator. The navigator and the increments are read only when a state is
 * published, so changes to them show after the next setPlayer or player event.
 */
public final class MediaSessionConnector {

    public final MediaSessionCompat mediaSession;

    private final ComponentListener componentListener = new ComponentListener();
    @Nullable private Player player;
    @Nullable private TimelineQueueNavigator queueNavigator;
    private int fastForwardIncrementMs = 15000;
    private int rewindIncrementMs = 5000;

    public MediaSessionConnector(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setCallback(componentListener, new Handler(Util.getCurrentOrMainLooper()));
    }

    /** Connects the player to the session; null only disconnects the current one. */
    public void setPlayer(@Nullable Player player) {
        if (this.player != null) {
            this.player.removeListener(componentListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(componentListener);
            invalidateMediaSessionQueue();
            invalidateMediaSessionPlaybackState();
            invalidateMediaSessionMetadata();
        }
    }

    /** The app sets the navigator and the increments before the player, whose setPlayer publishes them. */
    public void setQueueNavigator(@Nullable TimelineQueueNavigator queueNavigator) {
        this.queueNavigator = queueNavigator;
    }

    /** 0 turns the fast forward action off. */
    public void setFastForwardIncrementMs(int fastForwardMs) {
        this.fastForwardIncrementMs = fastForwardMs;
    }

    /** 0 turns the rewind action off. */
    public void setRewindIncrementMs(int rewindMs) {
        this.rewindIncrementMs = rewindMs;
    }

    private void invalidateMediaSessionQueue() {
        if (queueNavigator != null && player != null) {
            queueNavigator.onTimelineChanged(player);
        }
    }

    private void invalidateMediaSessionPlaybackState() {
        Player player = this.player;
        int sessionState;
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                sessionState = player.getPlayWhenReady()
                        ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED;
                break;
            case Player.STATE_READY:
                sessionState = player.getPlayWhenReady()
                        ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
                break;
            case Player.STATE_ENDED:
                sessionState = PlaybackStateCompat.STATE_STOPPED;
                break;
            // An idle player that holds a playback error maps to STATE_NONE in this stub, whereas
            // the library's connector reports STATE_ERROR in that case.
            default:
                sessionState = PlaybackStateCompat.STATE_NONE;
                break;
        }
        long actions = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SEEK_TO;
        if (fastForwardIncrementMs > 0) {
            actions |= PlaybackStateCompat.ACTION_FAST_FORWARD;
        }
        if (rewindIncrementMs > 0) {
            actions |= PlaybackStateCompat.ACTION_REWIND;
        }
        long activeQueueItemId = MediaSessionCompat.QueueItem.UNKNOWN_ID;
        if (queueNavigator != null) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                    | PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM;
            activeQueueItemId = queueNavigator.getActiveQueueItemId();
        }
        float speed = sessionState == PlaybackStateCompat.STATE_PLAYING
                ? player.getPlaybackParameters().speed : 0f;
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(actions)
                .setActiveQueueItemId(activeQueueItemId)
                .setBufferedPosition(player.getBufferedPosition())
                .setState(sessionState, player.getCurrentPosition(), speed, SystemClock.elapsedRealtime())
                .build());
    }

    /** The metadata is the active queue item's description, its bitmap extras copied (the app puts no others there). */
    private void invalidateMediaSessionMetadata() {
        if (queueNavigator == null) {
            return;
        }
        MediaDescriptionCompat description = queueNavigator.getActiveDescription();
        if (description == null) {
            return;
        }
        // Only bitmap extras, the title, the icon and the duration go into the metadata here,
        // whereas the library's default metadata provider also copies the subtitle, description,
        // media id, media URI and string, number and rating extras.
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        Bundle extras = description.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof Bitmap) {
                    builder.putBitmap(key, (Bitmap) value);
                }
            }
        }
        if (description.getTitle() != null) {
            String title = String.valueOf(description.getTitle());
            builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, title);
            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title);
        }
        if (description.getIconBitmap() != null) {
            builder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, description.getIconBitmap());
        }
        if (player != null && player.getDuration() != C.TIME_UNSET) {
            builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, player.getDuration());
        }
        mediaSession.setMetadata(builder.build());
    }

    private void seekBy(Player player, long offsetMs) {
        long positionMs = player.getCurrentPosition() + offsetMs;
        long durationMs = player.getDuration();
        if (durationMs != C.TIME_UNSET) {
            positionMs = Math.min(positionMs, durationMs);
        }
        player.seekTo(player.getCurrentWindowIndex(), Math.max(positionMs, 0));
    }

    private final class ComponentListener extends MediaSessionCompat.Callback
            implements Player.EventListener {

        // Player.EventListener

        @Override
        public void onEvents(Player player, Player.Events events) {
            if (queueNavigator != null) {
                if (events.contains(Player.EVENT_TIMELINE_CHANGED)) {
                    queueNavigator.onTimelineChanged(player);
                } else if (events.containsAny(Player.EVENT_POSITION_DISCONTINUITY,
                        Player.EVENT_MEDIA_ITEM_TRANSITION)) {
                    queueNavigator.onCurrentWindowIndexChanged(player);
                }
            }
            invalidateMediaSessionPlaybackState();
            invalidateMediaSessionMetadata();
        }

        // MediaSessionCompat.Callback

        @Override
        public void onPlay() {
            if (player == null) {
                return;
            }
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                player.prepare();
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.seekTo(player.getCurrentWindowIndex(), C.TIME_UNSET);
            }
            player.setPlayWhenReady(true);
        }

        @Override
        public void onPause() {
            if (player != null) {
                player.setPlayWhenReady(false);
            }
        }

        @Override
        public void onSeekTo(long positionMs) {
            if (player != null) {
                player.seekTo(player.getCurrentWindowIndex(), positionMs);
            }
        }

        @Override
        public void onFastForward() {
            if (player != null && fastForwardIncrementMs > 0) {
                seekBy(player, fastForwardIncrementMs);
            }
        }

        @Override
        public void onRewind() {
            if (player != null && rewindIncrementMs > 0) {
                seekBy(player, -rewindIncrementMs);
            }
        }

        @Override
        public void onSkipToNext() {
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToNext(player);
            }
        }

        @Override
        public void onSkipToPrevious() {
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToPrevious(player);
            }
        }

        @Override
        public void onSkipToQueueItem(long id) {
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToQueueItem(player, id);
            }
        }
    }
}
