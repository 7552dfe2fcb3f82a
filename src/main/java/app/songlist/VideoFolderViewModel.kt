/*
 * Holds the folder and song lists for the videos screen. loadFolderSongs reads one folder's songs
 * from the database DAO on the IO dispatcher, sorts them, and posts them to songsLiveData.
 */
package app.songlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.folders.ui.FolderViewModel
import app.model.FolderItem
import app.util.SongSorter
import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.videos.VideosActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoFolderViewModel : ViewModel() {

    val TAG: String = FolderViewModel::class.java.simpleName

    var loading = false
    var folderPath: String? = null

    val folderLiveData = MutableLiveData<ArrayList<FolderItem>>()
    var folders = ArrayList<FolderItem>()

    val songsLiveData = MutableLiveData<ArrayList<MusicItem>>()
    var songs = ArrayList<MusicItem>()

    /**
     * Counts consecutive empty query results. VideoFoldersQuery uses the same counter, so empty
     * results from both paths add to one count.
     */
    var retryCount = 0

    fun loadFolderSongs(act: VideosActivity) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {

            // Without a folderPath the coroutine ends and nothing is posted.
            val path = folderPath ?: return@launch

            val liveData = MutableLiveData<java.util.ArrayList<MusicItem?>>()

            var folderSongs = AppDatabase.getDataBase(act.application)!!.musicDao()
                ?.getVideoFolderSongsWithoutObserver(path)
                ?: return@launch

            // An empty result is queried once more only while the counter is below 3. Starting
            // from 0, the first two empty loads re-query (the counter goes to 1 and 2). The third
            // load raises it to 3 and does not re-query, until a non-empty result resets it.
            if (folderSongs.size == 0) {
                if (++retryCount < 3) {
                    folderSongs = AppDatabase.getDataBase(act.application)!!.musicDao()
                        .getVideoFolderSongsWithoutObserver(path)
                }
            } else {
                retryCount = 0
            }

            folderSongs = SongSorter(act).sortSongs(
                act,
                folderSongs as ArrayList<MusicItem>
            )

            // The sorted list replaces songs before it is posted, so readers of songs and
            // observers see the same list.
            this@VideoFolderViewModel.songs = folderSongs

            songsLiveData.postValue(songs)
        }
    }

}
