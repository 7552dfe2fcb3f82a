/*
 * Stand-in for TimelineQueueNavigator of ExoPlayer's extension-mediasession, which no registry
 * serves at 2.14.2 (the ExoPlayer version on the class path). It holds only what the app uses: a
 * subclass gives getMediaDescription(player, windowIndex), and MediaSessionConnector uses it to
 * publish the player's windows as the session's queue and to skip within that queue.
 */
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import java.util.ArrayList;
import java.util.List;

public abstract class TimelineQueueNavigator {

    /** At most this many windows around the current one are published as the queue. */
    private static final int MAX_QUEUE_SIZE = 10;
    /** Skipping back later than this into a window restarts it instead of going to the previous one. */
    private static final long MAX_POSITION_FOR_SEEK_TO_PREVIOUS = 3000;

    private final MediaSessionCompat mediaSession;
    private long activeQueueItemId = MediaSessionCompat.QueueItem.UNKNOWN_ID;
    private List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();

    public TimelineQueueNavigator(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    /** The description of the window at windowIndex, shown as that queue item. */
    public abstract MediaDescriptionCompat getMediaDescription(Player player, int windowIndex);

    long getActiveQueueItemId() {
        return activeQueueItemId;
    }

    @Nullable
    MediaDescriptionCompat getActiveDescription() {
        for (MediaSessionCompat.QueueItem queueItem : queue) {
            if (queueItem.getQueueId() == activeQueueItemId) {
                return queueItem.getDescription();
            }
        }
        return null;
    }

    void onTimelineChanged(Player player) {
        publishQueue(player);
    }

    void onCurrentWindowIndexChanged(Player player) {
        Timeline timeline = player.getCurrentTimeline();
        if (activeQueueItemId == MediaSessionCompat.QueueItem.UNKNOWN_ID
                || timeline.getWindowCount() > MAX_QUEUE_SIZE) {
            publishQueue(player);
        } else if (!timeline.isEmpty()) {
            activeQueueItemId = player.getCurrentWindowIndex();
        }
    }

    void onSkipToPrevious(Player player) {
        int previousWindowIndex = player.getPreviousWindowIndex();
        if (previousWindowIndex == C.INDEX_UNSET
                || player.getCurrentPosition() > MAX_POSITION_FOR_SEEK_TO_PREVIOUS) {
            player.seekTo(player.getCurrentWindowIndex(), 0);
        } else {
            player.seekTo(previousWindowIndex, C.TIME_UNSET);
        }
    }

    void onSkipToNext(Player player) {
        int nextWindowIndex = player.getNextWindowIndex();
        if (nextWindowIndex != C.INDEX_UNSET) {
            player.seekTo(nextWindowIndex, C.TIME_UNSET);
        }
    }

    void onSkipToQueueItem(Player player, long id) {
        if (id >= 0 && id < player.getCurrentTimeline().getWindowCount()) {
            player.seekTo((int) id, C.TIME_UNSET);
        }
    }

    /** Queue item ids are window indices. */
    private void publishQueue(Player player) {
        Timeline timeline = player.getCurrentTimeline();
        queue = new ArrayList<>();
        if (timeline.isEmpty()) {
            mediaSession.setQueue(queue);
            activeQueueItemId = MediaSessionCompat.QueueItem.UNKNOWN_ID;
            return;
        }
        int windowCount = timeline.getWindowCount();
        int currentWindowIndex = player.getCurrentWindowIndex();
        int queueSize = Math.min(MAX_QUEUE_SIZE, windowCount);
        int firstWindowIndex = Math.max(0, Math.min(currentWindowIndex - queueSize / 2, windowCount - queueSize));
        for (int i = firstWindowIndex; i < firstWindowIndex + queueSize; i++) {
            queue.add(new MediaSessionCompat.QueueItem(getMediaDescription(player, i), i));
        }
        mediaSession.setQueue(queue);
        activeQueueItemId = currentWindowIndex;
    }
}
