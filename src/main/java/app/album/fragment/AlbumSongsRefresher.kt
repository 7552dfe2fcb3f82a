/*
 * Passes the album view model's songs through SongSorter and stores and posts the list it returns.
 */
package app.album.fragment

import android.app.Activity
import app.util.SongSorter
import kotlinx.coroutines.CoroutineScope

class AlbumSongsRefresher(private val activity: Activity, private val viewModel: AlbumViewModel) {
    /**
     * A suspend lambda with a CoroutineScope receiver, so it can be handed straight to launch.
     */
    val refresh: suspend CoroutineScope.() -> Unit = {
        val sorted = SongSorter(activity).sortSongs(activity, viewModel.songs)
        viewModel.songs = sorted
        viewModel.songsLiveData.postValue(viewModel.songs)
    }
}
