/*
 * Sorts the songs the view model already holds with SongSorter, stores the sorted list back, and
 * uses postValue so load can run off the main thread.
 */
package app.songlist

import app.util.SongSorter
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.videos.VideosActivity

class FolderSongsLoader(
    private val activity: VideosActivity,
    private val viewModel: VideoFolderViewModel
) {

    suspend fun load() {

        val sortedSongs = SongSorter(activity).sortSongs(
            activity,
            viewModel.songs
        )

        viewModel.songs = sortedSongs
        viewModel.songsLiveData.postValue(viewModel.songs)
    }

}
