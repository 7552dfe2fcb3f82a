/*
 * Forwards a click on a folder row to a FolderClickListener as an OPEN_FOLDER action. It passes
 * the clicked view along with the position and FolderItem fixed when the listener was built. With
 * no FolderClickListener, the click is ignored.
 */
package app.folders.ui;

import android.view.View;

import c.a.a.a.a.model.PlaylistAction;
import app.listener.FolderClickListener;
import app.model.FolderItem;

public final class OpenFolderClickListener implements View.OnClickListener {
    public final FolderClickListener folderClickListener;
    public final int position;
    public final FolderItem playlist;

    public OpenFolderClickListener(FolderClickListener folderClickListener, int i, FolderItem playlist) {
        this.folderClickListener = folderClickListener;
        this.position = i;
        this.playlist = playlist;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        FolderClickListener folderClickListener = this.folderClickListener;
        if (folderClickListener != null) {
            folderClickListener.onFolderClick(view, this.position, this.playlist, PlaylistAction.OPEN_FOLDER);
        }
    }
}
