/*
 * Holds the recently added songs for RecentAddedFragment and starts background loads.
 * loadRecentAdded launches LoadRecentAddedTask in viewModelScope on the IO dispatcher. The task
 * replaces recentItems, posts it to liveItems and updates retryCount. recentItems starts as an
 * empty list, so callers can check its size before any load.
 */
package app.ui.recentadded;

import android.app.Activity;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RecentAddedViewModel extends ViewModel {
    public MutableLiveData<ArrayList<MusicItem>> liveItems;
    public int retryCount;
    public ArrayList<MusicItem> recentItems;

    public RecentAddedViewModel() {
        Intrinsics.checkExpressionValueIsNotNull(RecentAddedViewModel.class.getSimpleName(), "RecentAddedViewModel::class.java.simpleName");
        this.liveItems = new MutableLiveData<>();
        this.recentItems = new ArrayList<>();
    }

    public final void loadRecentAdded(Activity activity) {
        // The null completion is allowed because launch supplies the continuation through create.
        // The launch is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadRecentAddedTask(activity, null, this));
    }
}
