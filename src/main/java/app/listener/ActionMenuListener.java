/*
 * Callback that receives one MusicActionMenu per call.
 */
package app.listener;

import app.model.MusicActionMenu;

public interface ActionMenuListener {
    void onActionMenuSelected(MusicActionMenu musicActionMenu);
}
