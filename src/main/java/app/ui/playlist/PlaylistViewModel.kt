/*
 * Loads a playlist's songs from the database on the IO dispatcher, sorts them with SongSorter and
 * keeps them in songs before posting them to songsLiveData. playlistId must be set before
 * loadPlaylistSongs is called, or the coroutine returns without posting. An empty result triggers
 * one more query while retryCount stays below 3, so only the first two consecutive empty loads
 * re-query. The counter carries across calls and a non-empty result resets it.
 */
package app.ui.playlist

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

class PlaylistViewModel:ViewModel() {
    @JvmField var playlistId:String? = null
    @JvmField val playlistsLiveData = MutableLiveData<ArrayList<FolderItem>>()
    @JvmField var playlists = ArrayList<FolderItem>()
    @JvmField val songsLiveData = MutableLiveData<ArrayList<MusicItem>>()
    @JvmField var songs = ArrayList<MusicItem>()
    @JvmField var retryCount = 0
    @JvmField var loaded = false
    /**
     * Read-only view of loaded.
     */
    val isInnerListOpen: Boolean get() = loaded
    fun loadPlaylistSongs(activity: Activity) {
        viewModelScope.launch(Dispatchers.IO) {
            val playlistId = this@PlaylistViewModel.playlistId?:return@launch
            MutableLiveData<List<MusicItem>?>()
            var data = AppDatabase.getDataBase(activity.application)!!.musicDao()
                ?.getPlaylistSongsWithoutObserver(playlistId)
            // A null DAO or null query result ends the coroutine without posting, so observers
            // keep the previous list.
            val result = data
                ?: return@launch

            if(result.size == 0) {
                retryCount++
                if(retryCount < 3) {
                    // The retried query result is kept in data, which is the list sorted below
                    MutableLiveData<List<MusicItem>?>()
                    data = AppDatabase.getDataBase(activity.application)!!.musicDao()
                        ?.getPlaylistSongsWithoutObserver(playlistId)
                }
            } else {
                retryCount = 0
            }
            // The sorted list replaces songs even when it is empty.
            songs = SongSorter(activity).sortSongs(
                activity,
                data as ArrayList<MusicItem>
            )
            // postValue is used because this runs on an IO thread, not the main thread.
            songsLiveData.postValue(songs)
        }
    }
}
