/*
 * Handles the confirm button of the delete-playlist dialog that PlaylistFragment.onFolderClick
 * builds. It dismisses the dialog, then hands the activity, the fragment's view model and the
 * folder item to PlaylistRemoveTask on a background coroutine. The fragment's viewModel must
 * already be set, as onActivityCreated does; otherwise the click ends with an exception after the
 * dialog has closed.
 */
package app.ui.playlist;

import android.content.DialogInterface;

import c.a.a.a.a.model.PlaylistAction;
import app.model.FolderItem;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeleteClickListener implements DialogInterface.OnClickListener {
    public final FragmentActivity activity;
    public final PlaylistFragment fragment;
    public final FolderItem folderItem;

    public DeleteClickListener(FragmentActivity activity, String playlistName, PlaylistFragment playlistFragment, PlaylistAction playlistAction, FolderItem fItem) {
        this.activity = activity;
        this.fragment = playlistFragment;
        this.folderItem = fItem;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        PlaylistViewModel playlistViewModel = this.fragment.viewModel;
        if (playlistViewModel != null) {
            FragmentActivity currentActivity = this.activity;
            Intrinsics.checkExpressionValueIsNotNull(currentActivity, "it");
            FolderItem folderItem = this.folderItem;
            // A null folder item ends with an exception before anything is launched, and the
            // dialog is already dismissed by then.
            if (folderItem == null) {
                Intrinsics.checkNotNullParameter(folderItem, "fItem");
                throw null;
            }
            // The task runs on Dispatchers.IO inside viewModelScope, so it is cancelled if the
            // view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(playlistViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PlaylistRemoveTask(currentActivity, null, playlistViewModel, folderItem));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
