package app.ui.playlist;

import android.app.Activity;
import android.app.Application;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase;

import app.model.FolderItem;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the playlist name list from the database and hands it to the view model. Each run works
 * on a fresh copy made by create(), bound to the value passed in.
 */
public final class PlaylistNamesLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final Activity act;
    public final PlaylistViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion fails through checkNotNullParameter, so a task is never made without one.
        if (completion != null) {
            PlaylistNamesLoadTask task = new PlaylistNamesLoadTask(act, completion, viewModel);
            task.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) task;
        }
        Intrinsics.checkNotNullParameter(completion, "completion");
        throw null;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Makes the bound copy first and runs invokeSuspend on that copy, not on this instance.
        return ((PlaylistNamesLoadTask) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public PlaylistNamesLoadTask(Activity act, Continuation completion, PlaylistViewModel viewModel) {
        super(2, completion);
        this.act = act;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Application application = this.act.getApplication();
        Intrinsics.checkExpressionValueIsNotNull(application, "act.application");
        AppDatabase dataBase = AppDatabase.Companion.getDataBase(application);
        // A null database fails through throwNpe instead of returning quietly.
        if (dataBase != null) {
            List<FolderItem> playlist = dataBase.musicDao().getPlaylistNameListWithoutObserver();
            // A null list publishes nothing and leaves retryCount as it is.
            if (playlist != null) {
                if (playlist.size() == 0) {
                    // Query again for the first two empty results in a row
                    PlaylistViewModel playlistViewModel = this.viewModel;
                    int i = playlistViewModel.retryCount + 1;
                    playlistViewModel.retryCount = i;
                    if (i < 3) {
                        Application application2 = this.act.getApplication();
                        Intrinsics.checkExpressionValueIsNotNull(application2, "act.application");
                        Application application3 = application2;
                        AppDatabase dataBase2 = AppDatabase.Companion.getDataBase(application3);
                        if (dataBase2 != null) {
                            playlist = dataBase2.musicDao().getPlaylistNameListWithoutObserver();
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                } else {
                    // A non-empty result resets the counter, so a later empty list gets its two
                    // extra queries again.
                    this.viewModel.retryCount = 0;
                }
                PlaylistViewModel playlistViewModel2 = this.viewModel;
                // The cast needs the DAO list to be an ArrayList. The list is published even when
                // it is empty, so observers always hear once per non-null query.
                playlistViewModel2.playlists = (ArrayList) playlist;
                playlistViewModel2.playlistsLiveData.postValue(playlistViewModel2.playlists);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
