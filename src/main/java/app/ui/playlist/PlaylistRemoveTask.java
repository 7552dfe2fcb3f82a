/*
 * Deletes one playlist from the database by name, then drops the same item from the view model's
 * in-memory list and publishes that list to observers. The coroutine machinery calls invoke.
 * invoke uses create to make a copy bound to the completion, carrying over the activity, view
 * model and item, and then runs invokeSuspend on that copy.
 */
package app.ui.playlist;

import android.app.Activity;
import android.app.Application;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicDao;

import app.model.FolderItem;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistRemoveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final Activity act;
    public final PlaylistViewModel viewModel;
    public final FolderItem playListItem;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion never reaches the constructor: it fails through checkNotNullParameter
        // below.
        if (completion != null) {
            PlaylistRemoveTask task = new PlaylistRemoveTask(act, completion, viewModel, playListItem);
            task.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) task;
        }
        Intrinsics.checkNotNullParameter(completion, "completion");
        throw null;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The work runs on the bound copy, with Unit as the resumed result.
        return ((PlaylistRemoveTask) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public PlaylistRemoveTask(Activity act, Continuation completion, PlaylistViewModel viewModel, FolderItem playListItem) {
        // Arity 2 matches Function2, whose arguments are the scope and the continuation.
        super(2, completion);
        this.act = act;
        this.viewModel = viewModel;
        this.playListItem = playListItem;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure. invoke always passes Unit, so this passes
        // on that path.
        ResultKt.throwOnFailure(result);
        // The item's folderPath serves as the playlist name. A null name skips the delete and the
        // list update, and the task just returns Unit.
        String playlistName = this.playListItem.folderPath;
        if (playlistName != null) {
            Application application = this.act.getApplication();
            Intrinsics.checkExpressionValueIsNotNull(application, "act.application");
            Application application2 = application;
            AppDatabase.Companion companion = AppDatabase.Companion;
            AppDatabase dataBase = companion.getDataBase(application2);
            if (dataBase != null) {
                MusicDao musicDao = dataBase.musicDao();
                // With a null DAO the delete is skipped, but the item is still removed from the
                // in-memory list below.
                if (musicDao != null) {
                    musicDao.removePlaylist(playlistName);
                }
                // List.remove(Object) drops the first element equal to the item. If the item is
                // not present, the list is unchanged and is still posted.
                this.viewModel.playlists.remove(this.playListItem);
                PlaylistViewModel playlistViewModel = this.viewModel;
                // postValue delivers on the main thread, so it works from whatever thread this
                // task runs on.
                playlistViewModel.playlistsLiveData.postValue(playlistViewModel.playlists);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
