/*
 * Sends a click on a folder grid item to a FolderClickListener, tagged with a PlaylistAction
 * chosen by the action code: 0 sends DELETE_PLAY_LIST and 1 sends OPEN_FOLDER. The position and
 * FolderItem captured at construction go along with the root view of the holder's binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.listener.FolderClickListener;
import app.model.FolderItem;
import c.a.a.a.a.model.PlaylistAction;
import app.folders.ui.FolderAdapter;

public final class PlaylistActionListener implements View.OnClickListener {
    public final Object holder;
    public final Object listener;
    public final int position;
    public final Object item;
    public final int action;

    /**
     * The argument order differs from the field order: action, position, holder, listener, then
     * item.
     */
    public PlaylistActionListener(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.action = i;
        this.position = i2;
        this.holder = obj;
        this.listener = obj2;
        this.item = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FolderClickListener folderClickListener = (FolderClickListener) this.listener;
                // With no listener, the click is ignored.
                if (folderClickListener != null) {
                    ViewDataBinding viewDataBinding = ((FolderAdapter.GridViewHolder) this.holder).binding;
                    // A holder without a binding passes a null view, so the listener receives null
                    // there while the position and item are still sent.
                    View view2 = viewDataBinding != null ? viewDataBinding.getRoot() : null;
                    folderClickListener.onFolderClick(view2, this.position, (FolderItem) this.item, PlaylistAction.DELETE_PLAY_LIST);
                    return;
                }
                return;
            case 1:
                FolderClickListener folderClickListener2 = (FolderClickListener) this.listener;
                if (folderClickListener2 != null) {
                    ViewDataBinding viewDataBinding2 = ((FolderAdapter.GridViewHolder) this.holder).binding;
                    View view3 = viewDataBinding2 != null ? viewDataBinding2.getRoot() : null;
                    folderClickListener2.onFolderClick(view3, this.position, (FolderItem) this.item, PlaylistAction.OPEN_FOLDER);
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
