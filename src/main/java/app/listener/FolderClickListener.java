/*
 * Callback that gets a View, an int, a FolderItem and a PlaylistAction in a single call.
 */
package app.listener;

import android.view.View;

import app.model.FolderItem;

import c.a.a.a.a.model.PlaylistAction;

public interface FolderClickListener {
    void onFolderClick(View view, int i, FolderItem folderItem, PlaylistAction playlistAction);
}
