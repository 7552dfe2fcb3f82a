/*
 * Callback that hands one PlayerCommand to its implementer per call.
 */
package app.listener;

import c.a.a.a.a.model.PlayerCommand;

public interface MusicActionListener {
    void onMusicAction(PlayerCommand playerCommand);
}
