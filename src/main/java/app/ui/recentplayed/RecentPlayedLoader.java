/*
 * Runs the recently played query as a coroutine body and publishes the rows through the ViewModel.
 * RecentPlayedViewModel.loadRecentPlayed launches it on the IO dispatcher. The body reads the list
 * from the database DAO, and when the list is empty it runs one extra query while the incremented
 * retryCount is still below three. It then stores the list in musicItems and posts it to
 * liveMusicItems, whose observer in the fragment redraws the list.
 */
package app.ui.recentplayed;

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

/**
 * The activity and ViewModel are fixed at construction and carried into each instance that create
 * makes.
 */
public final class RecentPlayedLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;

    public final Activity activity;
    public final RecentPlayedViewModel viewModel;


    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        RecentPlayedLoader loader = new RecentPlayedLoader( activity, completion, viewModel);
        loader.scope = (CoroutineScope) p1;
        return (Continuation<Unit>) (Continuation) loader;
    }

    @Override
    public final Object invoke(Object p1, Object completion) {
        // Builds a fresh instance and runs its body at once, with Unit as the resumed value.
        return ((RecentPlayedLoader) (Object) this.create(p1, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
            // Rethrows if the resumed value carries a failure, before any database work.
            ResultKt.throwOnFailure(result);
            Application application = activity.getApplication();
            Intrinsics.checkExpressionValueIsNotNull(application, "act.application");
            AppDatabase appDatabase = AppDatabase.Companion.getDataBase(application);
            if (appDatabase != null) {
                // A null list skips the store and the post, so musicItems and observers keep their
                // previous value.
                List<MusicItem> recentMp3List = appDatabase.musicDao().getRecentPlayedWithoutObserver();
                if (recentMp3List != null) {
                        if (recentMp3List.size() == 0){
                            // Example: starting from 0, three empty loads in a row count 1, 2 and
                            // 3; the first two each run one more query, and the third stores the
                            // empty list without a second query. retryCount persists in the
                            // ViewModel and returns to 0 only when a first query is non-empty.
                            ++viewModel.retryCount;
                            if (viewModel.retryCount < 3) {
                                Application application3 = activity.getApplication();
                                Intrinsics.checkExpressionValueIsNotNull(application3, "act.application");
                                AppDatabase dataBase = AppDatabase.Companion.getDataBase(application3);
                                if (dataBase != null) {
                                    recentMp3List = dataBase.musicDao().getRecentPlayedWithoutObserver();
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            }

                        }else {
                            viewModel.retryCount = 0;
                        }
                    // The list from the last query is stored even when empty. The cast requires
                    // the DAO to return an ArrayList.
                    viewModel.musicItems = (ArrayList<MusicItem>) recentMp3List;
                    // postValue hands the value to the main thread, since this body runs on an IO
                    // thread; the fragment's observer then rebuilds the list.
                    viewModel.liveMusicItems.postValue(viewModel.musicItems);

                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }

        return Unit.INSTANCE;
    }

    public RecentPlayedLoader( Activity act, Continuation completion,   RecentPlayedViewModel viewModel) {
        // 2 is the arity of the Function2 this lambda implements.
        super(2, completion);
        this.activity = act;
        this.viewModel = viewModel;
    }
}
