/*
 * Loads the folder list from the app database inside a coroutine and stores it in FolderViewModel,
 * both as folderList and through folderListLiveData. FolderFragment's observer on that live data
 * builds the folder adapter. loadFolders passes one instance as the launch block; create makes a
 * fresh instance per run, bound to the scope, and invokeSuspend does the work in one pass without
 * suspending.
 */
package app.folders.ui;

import android.app.Activity;
import android.app.Application;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase;

import app.model.FolderItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/*
    Coroutine that reads the folder list from the database and publishes it to the view model
* */
public final class FolderLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final Activity activity;
    /**
     * Shared with FolderFragment, which reads folderList and observes folderListLiveData.
     */
    public final FolderViewModel viewModel;

    public FolderLoader(Activity activity, Continuation completion, FolderViewModel viewModel) {
        super(2, completion);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each run gets its own instance carrying the same activity and view model.
        FolderLoader loader = new FolderLoader(activity, completion, viewModel);
        loader.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume result is rethrown before any database work.
        ResultKt.throwOnFailure(result);
        Application application = activity.getApplication();
        AppDatabase.Companion companion = AppDatabase.Companion;
        AppDatabase dataBase = companion.getDataBase(application);
        List<FolderItem> foldersItem = dataBase.musicDao().getFoldersItemWithoutObserver();
        if (foldersItem != null) {
            if (foldersItem.size() == 0) {
                // Re-runs the folder query while the retry count stays below 3
                if (++viewModel.retryCount < 3) {
                    Application retryApplication = activity.getApplication();
                    AppDatabase retryDataBase = companion.getDataBase(retryApplication);
                    foldersItem = retryDataBase.musicDao().getFoldersItemWithoutObserver();
                }
            } else {
                viewModel.retryCount = 0;
            }
            // The cast requires the DAO to return an ArrayList, and a retried result replaces the
            // first one.
            ArrayList<FolderItem> list = (ArrayList<FolderItem>) foldersItem;
            viewModel.folderList = list;
            // postValue is used because this code runs off the main thread, where setValue is not
            // allowed.
            viewModel.folderListLiveData.postValue(list);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        FolderLoader loader = (FolderLoader) (Object) create(value, (Continuation) completion);
        // Runs the new instance to completion at once and returns Unit.
        loader.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
