/*
 * Loads the songs of the album named by albumId from the app database on the IO dispatcher. It
 * passes them through SongSorter, stores the result in songs and posts it to songsLiveData for
 * observers. retryCount keeps its value between calls, so back-to-back empty results share one
 * retry budget, and only a non-empty result resets it.
 */
package app.album.fragment

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.FolderItem
import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem
import app.util.SongSorter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlbumViewModel : ViewModel() {
    @JvmField val albumsLiveData = MutableLiveData<ArrayList<FolderItem>>()
    @JvmField var albums = ArrayList<FolderItem>()
    @JvmField val songsLiveData = MutableLiveData<ArrayList<MusicItem>>()
    @JvmField var songs = ArrayList<MusicItem>()
    @JvmField var loading = false
    val isInnerListOpen: Boolean get() = loading
    /**
     * Must be set before loadAlbumSongs is called.
     */
    @JvmField var albumId: String? = null
    @JvmField var retryCount = 0

    fun loadAlbumSongs(activity: Activity) {
        viewModelScope.launch(Dispatchers.IO) {
            // Without an album id nothing is loaded and no value is posted.
            val currentAlbumId = albumId ?: return@launch
            val dao = AppDatabase.getDataBase(activity.application)!!.musicDao()

            // A null dao or a null query result ends the coroutine without posting.
            dao?.getAlbumSongsWithoutObserver(currentAlbumId)?.let { initialSongs ->
                var albumSongs: List<MusicItem>? = initialSongs
                if (initialSongs.isEmpty()) {
                    // An empty result is queried again, at most twice in a row
                    if (++retryCount < 3) {
                        albumSongs = AppDatabase.getDataBase(activity.application)!!.musicDao()?.getAlbumSongsWithoutObserver(currentAlbumId)
                    }
                } else {
                    retryCount = 0
                }
                // Uses the first result if the re-query returns null.
                songs = SongSorter(activity).sortSongs(activity, (albumSongs ?: initialSongs) as ArrayList<MusicItem>)
                songsLiveData.postValue(songs)
            }
        }
    }
}
