/*
 * Re-sorts the view model's songs and sets songsLiveData on the main thread.
 */
package app.ui.songs

import android.app.Activity
import app.util.SongSorter

suspend fun SongsViewModel.loadSongsJob(activity: Activity) {
    songs = SongSorter(activity).sortSongs(
        activity,
        songs
    )
    songsLiveData.value = songs
}
