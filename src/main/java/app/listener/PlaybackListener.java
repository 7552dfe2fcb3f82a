/*
 * Callback that passes a PlaybackAction, whose only constant is PLAY_IN_BACKGROUND.
 */
package app.listener;

import app.model.PlaybackAction;

public interface PlaybackListener {
    void onPlaybackAction(PlaybackAction playbackAction);
}
