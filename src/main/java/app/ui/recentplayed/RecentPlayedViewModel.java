/*
 * Holds the recently played list for the fragment and starts its loads: musicItems is the list the
 * fragment reads, liveMusicItems carries each new list to observers, and retryCount counts empty
 * loads for RecentPlayedLoader.
 */
package app.ui.recentplayed;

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

public final class RecentPlayedViewModel extends ViewModel {
    
    public MutableLiveData<ArrayList<MusicItem>> liveMusicItems;
    public ArrayList<MusicItem> musicItems;
    public int retryCount;
    
    
    /**
     * Launches in viewModelScope on the IO dispatcher, so the query stays off the main thread and
     * is cancelled when the ViewModel is cleared.
     */
    public final void loadRecentPlayed(Activity activity) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RecentPlayedLoader(activity, null, this));
    }


    public RecentPlayedViewModel() {
        String logTag = RecentPlayedViewModel.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(logTag, "RecentPlayedViewModel::class.java.simpleName");
        this.liveMusicItems = new MutableLiveData<>();
        // Starts empty rather than null, so the fragment's size checks read 0 before the first
        // load.
        this.musicItems = new ArrayList<>();
    }
}
