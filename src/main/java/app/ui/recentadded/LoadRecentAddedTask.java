/*
 * Loads the recently added songs from the database and publishes them through
 * RecentAddedViewModel's recentItems and liveItems. The view model launches it with a null
 * completion, and the coroutine machinery then calls invoke, which goes through create. The view
 * model's retryCount is shared across runs. Each empty result raises it, a non-empty first result
 * resets it to 0, and while it stays below 3 an empty result gets one more query in the same run.
 */
package app.ui.recentadded;

import android.app.Activity;
import android.app.Application;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadRecentAddedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the value passed in. invokeSuspend does not read it.
     */
    public CoroutineScope scope;
    public final Activity act;
    public final RecentAddedViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A null completion fails through checkNotNullParameter.
        if (completion != null) {
            LoadRecentAddedTask task = new LoadRecentAddedTask(act, completion, viewModel);
            task.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) task;
        }
        Intrinsics.checkNotNullParameter(completion, "completion");
        throw null;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invokeSuspend runs on the new copy made by create(), not on this instance.
        return ((LoadRecentAddedTask) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadRecentAddedTask(Activity act, Continuation completion, RecentAddedViewModel viewModel) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, completion);
        this.act = act;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resumed result. invoke passes Unit, so this passes on that path.
        ResultKt.throwOnFailure(result);
        Application application = this.act.getApplication();
        Intrinsics.checkExpressionValueIsNotNull(application, "act.application");
        Application application2 = application;
        AppDatabase dataBase = AppDatabase.Companion.getDataBase(application2);
        // A null database fails through throwNpe.
        if (dataBase != null) {
            List<MusicItem> recentItems = dataBase.musicDao().getRecentAddedWithoutObserver();
            // A null list publishes nothing and leaves retryCount unchanged.
            if (recentItems != null) {
                if (recentItems.size() == 0) {
                    // Query again for the first two empty results in a row
                    RecentAddedViewModel recentAddedViewModel = this.viewModel;
                    // Trace from 0: the first empty run sets 1 and re-queries, the second sets 2
                    // and re-queries, the third sets 3 and keeps the empty list. Later empty runs
                    // keep counting up until a non-empty first query resets the counter.
                    int i = recentAddedViewModel.retryCount + 1;
                    recentAddedViewModel.retryCount = i;
                    if (i < 3) {
                        Application application3 = this.act.getApplication();
                        Intrinsics.checkExpressionValueIsNotNull(application3, "act.application");
                        Application application4 = application3;
                        AppDatabase dataBase2 = AppDatabase.Companion.getDataBase(application4);
                        if (dataBase2 != null) {
                            // This result replaces recentItems and is published whether or not it
                            // is empty. In this run the counter is not reset, even if the second
                            // query returns rows.
                            recentItems = dataBase2.musicDao().getRecentAddedWithoutObserver();
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                } else {
                    this.viewModel.retryCount = 0;
                }
                RecentAddedViewModel recentAddedViewModel2 = this.viewModel;
                // The cast requires the DAO to return an ArrayList; any other List type throws
                // ClassCastException here.
                recentAddedViewModel2.recentItems = (ArrayList) recentItems;
                // postValue hands the list to observers on the main thread, where the fragment's
                // observer rebuilds its list.
                recentAddedViewModel2.liveItems.postValue(recentAddedViewModel2.recentItems);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
