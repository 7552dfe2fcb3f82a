/*
 * Re-sorts the view model's folderSongs with SongSorter and publishes them with setValue, which
 * LiveData allows only on the main thread.
 */
package app.folders.ui

import android.app.Activity
import app.util.SongSorter

class FolderSongsLoadCoroutine(
    private val activity: Activity,
    private val viewModel: FolderViewModel,
) {

    suspend fun invokeSuspend() {

        viewModel.folderSongs = SongSorter(activity).sortSongs(activity, viewModel.folderSongs)
        viewModel.folderSongsLiveData.value = viewModel.folderSongs

    }
}
