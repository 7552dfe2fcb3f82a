/*
 * Re-sorts the view model's songs and sets songsLiveData, which LiveData allows only on the main
 * thread.
 */
package app.ui.playlist

import android.app.Activity
import app.util.SongSorter

suspend fun PlaylistViewModel.loadPlaylistJob(activity: Activity) {
    songs = SongSorter(activity).sortSongs(
        activity,
        songs
    )
    songsLiveData.value = songs
}
