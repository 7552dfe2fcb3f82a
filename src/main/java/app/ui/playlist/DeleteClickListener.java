package app.ui.playlist;

import android.content.DialogInterface;

import c.a.a.a.a.model.PlaylistAction;
import app.model.FolderItem;

import l.a.i0;

import p.o.c.h;

/**
 * Confirm button of the playlist delete dialog. It keeps the activity, fragment and item. The name
 * and action arguments are not stored.
 */
public final class DeleteClickListener implements DialogInterface.OnClickListener {
    public final n.m.c.e activity;
    public final PlaylistFragment fragment;
    public final FolderItem folderItem;

    public DeleteClickListener(n.m.c.e activity, String playlistName, PlaylistFragment playlistFragment, PlaylistAction playlistAction, FolderItem fItem) {
        this.activity = activity;
        this.fragment = playlistFragment;
        this.folderItem = fItem;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            // The dialog is closed before the removal starts, so it does not stay open while the
            // task runs.
            dialogInterface.dismiss();
        }
        // The view model is read from the fragment at click time. A null one ends with an
        // exception, as does a null item.
        PlaylistViewModel playlistViewModel = this.fragment.viewModel;
        if (playlistViewModel != null) {
            n.m.c.e currentActivity = this.activity;
            h.b(currentActivity, "it");
            FolderItem folderItem = this.folderItem;
            if (folderItem == null) {
                h.e("fItem");
                throw null;
            }
            // The removal runs as PlaylistRemoveTask for this item, with the fragment's view model
            // and the activity.
            c.d.a.d.a.N(n.m.a.r(playlistViewModel), i0.b_3, 0, new PlaylistRemoveTask(currentActivity, null, playlistViewModel, folderItem), 2, null);
            return;
        }
        h.g("viewModel");
        throw null;
    }
}
