/*
 * Runs as a coroutine body that fetches AppDatabase for the activity's Application.
 * isRecentPlayedExist then decides whether to query recently played songs or recently added ones.
 * An empty result may be queried once more, with viewModel.retryCount counting consecutive empty
 * runs across loader instances, and a non-empty result resets that count to 0. The chosen list is
 * handed to viewModel.getSongs() with postValue, so the LiveData update is safe from a background
 * thread.
 */
package app.viewmodel;

import android.app.Application;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;

/**
 * Coroutine body that loads recently played songs, or recently added ones when none were played,
 * and passes the list to viewModel.songs.
 */
public final class RecentSongsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create but never read by invokeSuspend.
     */
    public CoroutineScope scope;
    public final MainActivity activity;
    /**
     * Shared state: its retryCount survives between runs, and its songs LiveData receives the
     * result.
     */
    public final MainActivityViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        // A new loader is made per invocation, which is why the retry count lives on the view
        // model rather than in this object.
        RecentSongsLoader recentSongsLoader = new RecentSongsLoader(this.activity, completion, this.viewModel);
        recentSongsLoader.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) recentSongsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Each query fetches AppDatabase through Companion.getDataBase, and a null database ends
        // the run with a NullPointerException from throwNpe.
        Application application = this.activity.getApplication();
        Intrinsics.checkExpressionValueIsNotNull(application, "act.application");
        new MutableLiveData<>();
        AppDatabase.Companion companion = AppDatabase.Companion;
        AppDatabase dataBase = companion.getDataBase(application);
        if (dataBase == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        List<MusicItem> recentSongs;
        // true selects played history; false falls through to recently added songs.
        if (dataBase.musicDao().isRecentPlayedExist()) {
            Application playedApplication = this.activity.getApplication();
            new MutableLiveData<>();
            AppDatabase playedDataBase = companion.getDataBase(playedApplication);
            if (playedDataBase == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            recentSongs = playedDataBase.musicDao().getRecentPlayedWithoutObserver();
            // A null result returns without touching viewModel.songs or the counter.
            if (recentSongs == null) {
                return Unit.INSTANCE;
            }
            // After a retry its list, even if empty, is the one passed on to viewModel.songs below.
            if (recentSongs.size() == 0) {
                // counts consecutive empty results; the query is repeated only for the first two
                if (++this.viewModel.retryCount < 3) {
                    // Example: starting from 0, the first and second consecutive empty runs raise
                    // the count to 1 and 2, and each re-queries once. The third raises it to 3,
                    // skips this block and posts the empty list.
                    Application retryApplication = this.activity.getApplication();
                    new MutableLiveData<>();
                    AppDatabase retryDataBase = companion.getDataBase(retryApplication);
                    if (retryDataBase == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    recentSongs = retryDataBase.musicDao().getRecentPlayedWithoutObserver();
                }
            } else {
                // Clearing the count gives the next empty run its retries again.
                this.viewModel.retryCount = 0;
            }
        } else {
            Application addedApplication = this.activity.getApplication();
            new MutableLiveData<>();
            AppDatabase addedDataBase = companion.getDataBase(addedApplication);
            if (addedDataBase == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            recentSongs = addedDataBase.musicDao().getRecentAddedWithoutObserver();
            // As in the played branch, a null list returns without posting or changing the
            // counter.
            if (recentSongs == null) {
                return Unit.INSTANCE;
            }
            if (recentSongs.size() == 0) {
                // counts consecutive empty results; the query is repeated only for the first two
                if (++this.viewModel.retryCount < 3) {
                    Application retryApplication = this.activity.getApplication();
                    new MutableLiveData<>();
                    AppDatabase retryDataBase = companion.getDataBase(retryApplication);
                    if (retryDataBase == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The retried list is posted whatever its size, and the counter is not reset
                    // even if the retry finds songs.
                    recentSongs = retryDataBase.musicDao().getRecentAddedWithoutObserver();
                }
            } else {
                this.viewModel.retryCount = 0;
            }
        }
        // The cast requires the DAO to return an ArrayList at runtime. postValue hands the list to
        // the main thread rather than setting it in place.
        this.viewModel.getSongs().postValue((ArrayList) recentSongs);
        return Unit.INSTANCE;
    }

    public RecentSongsLoader(MainActivity mainActivity, Continuation completion, MainActivityViewModel mainActivityViewModel) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, completion);
        this.activity = mainActivity;
        this.viewModel = mainActivityViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh loader for the given scope and completion, then runs its body once with
        // Unit.INSTANCE as the resume value.
        return ((RecentSongsLoader) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
