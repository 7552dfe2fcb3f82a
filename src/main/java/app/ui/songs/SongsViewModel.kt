/*
 * Loads every music item from the database on the IO dispatcher, sorts it and posts it to
 * songsLiveData. When the query is empty and the activity is a MainActivity, it asks
 * mainActivityViewModel to refresh. This happens for up to four consecutive empty loads
 * (retryCount 1 to 4). A non-empty result, or a caller that is not a MainActivity, resets the
 * counter.
 */
package app.ui.songs

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.SongSorter
import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SongsViewModel:ViewModel() {
    @JvmField val songsLiveData = MutableLiveData<ArrayList<MusicItem>>()
    @JvmField var songs = ArrayList<MusicItem>()
    var retryCount = 0
    fun loadSongs(activity: Activity) {
        viewModelScope.launch(Dispatchers.IO) {
            MutableLiveData<List<MusicItem>>()
            val result = AppDatabase.getDataBase(activity.application)!!.musicDao()
                .getMusicItemWithoutObserve()
                ?: return@launch
            if (result.size == 0 && activity is MainActivity) {
                retryCount++
                if(retryCount < 5) {
                    activity.mainActivityViewModel.doRefresh(activity)
                }
            } else {
                retryCount = 0
            }
            // An empty result is still sorted and posted, so the list clears while the refresh
            // runs.
            songs = SongSorter(activity).sortSongs(
                activity,
                result as ArrayList<MusicItem>
            )
            songsLiveData.postValue(songs)
        }
    }
}
