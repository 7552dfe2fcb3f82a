/*
 * Holds the folder screen's state and loads the songs for folderPath from the app database on the
 * IO dispatcher. Each load is sorted and posted to folderSongsLiveData. If folderPath is null,
 * loadFolderSongs does nothing, and retryCount keeps its value from one call to the next.
 */
package app.folders.ui

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.FolderItem
import app.util.SongSorter
import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FolderViewModel : ViewModel() {

    @JvmField var isLoaded = false
    /**
     * Mirrors isLoaded and has no storage of its own.
     */
    val isInnerListOpen: Boolean get() = isLoaded
    @JvmField var folderPath: String? = null
    @JvmField var folderListLiveData = MutableLiveData<ArrayList<FolderItem>>()
    @JvmField var folderList = ArrayList<FolderItem>()
    @JvmField var folderSongsLiveData = MutableLiveData<ArrayList<MusicItem>>()
    @JvmField var folderSongs = ArrayList<MusicItem>()
    @JvmField var retryCount = 0

    fun loadFolderSongs(activity: Activity) {

        viewModelScope.launch(Dispatchers.IO) {

            folderPath?.let {

                var songs = AppDatabase.getDataBase(activity.application)!!
                    .musicDao()
                    ?.getFolderSongsWithoutObserver(it)

                // A null result, including a null DAO, ends the coroutine without posting
                // anything.
                if (songs == null)
                    return@launch

                if (songs.size == 0) {

                    // Query once more while the counted empty results stay below 3
                    if (++retryCount < 3) {
                        // The requeried result replaces the empty one. Example: the first and
                        // second consecutive empty calls raise the count to 1 and 2 and query
                        // again; the third raises it to 3 and skips the second query.
                        songs = AppDatabase.getDataBase(activity.application)!!
                            .musicDao()
                            ?.getFolderSongsWithoutObserver(it)
                    }

                } else {
                    // Any non-empty result resets the count of empty results.
                    retryCount = 0
                }

                folderSongs = SongSorter(activity).sortSongs(activity, songs as ArrayList<MusicItem>)
                // postValue is needed because this runs off the main thread. If several values are
                // posted before the main thread handles them, only the last one is delivered.
                folderSongsLiveData.postValue(folderSongs)

            }
        }

    }
}
