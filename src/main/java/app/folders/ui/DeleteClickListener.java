package app.folders.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.a.a.a.a.model.PlaylistAction;
import app.listener.FolderClickListener;
import app.model.FolderItem;

/**
 * Reports a DELETE_PLAY_LIST action for one folder item. The position is the one captured when the
 * row was bound.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final FolderAdapter.ListViewHolder viewHolder;
    public final FolderClickListener folderClickListener;
    public final int position;
    public final FolderItem playlist;

    public DeleteClickListener(FolderAdapter.ListViewHolder listViewHolder, FolderClickListener folderClickListener, int i, FolderItem playlist) {
        this.viewHolder = listViewHolder;
        this.folderClickListener = folderClickListener;
        this.position = i;
        this.playlist = playlist;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        FolderClickListener folderClickListener = this.folderClickListener;
        if (folderClickListener != null) {
            ViewDataBinding binding = this.viewHolder.binding;
            // Sends the holder binding's root, not the clicked view, which is null when the holder
            // has no binding. Without a listener the click does nothing.
            folderClickListener.onFolderClick(binding != null ? binding.getRoot() : null, this.position, this.playlist, PlaylistAction.DELETE_PLAY_LIST);
        }
    }
}
