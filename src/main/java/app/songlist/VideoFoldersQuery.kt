/*
 * Reads the video folder list from the database DAO and publishes it to the view model's folders
 * and folderLiveData. When refresh is set, MediaUtils.getVideos is awaited first.
 */
package app.songlist

import androidx.lifecycle.MutableLiveData
import app.model.FolderItem
import app.util.MediaUtils
import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.videos.VideosActivity

class VideoFoldersQuery(
    private val act: VideosActivity,
    private val viewModel: VideoFolderViewModel,
    private val refresh: Boolean
) {

    suspend fun execute() {
        if (refresh) {
            val videoLiveData = MutableLiveData<MediaUtils.MediaResult>()
            MediaUtils.getVideos(act)
        }

        val folderLiveData = MutableLiveData<MutableList<FolderItem?>>()

        var folders: List<FolderItem>? =
            AppDatabase.getDataBase(act.application)!!.musicDao()
                .getVideoFoldersItemWithoutObserver()

        // A null result leaves the view model's folders and LiveData as they were.
        if (folders != null) {

            if (folders.size == 0) {
                // retryCount is shared with loadFolderSongs, so that method's empty results can
                // use up the re-query allowance here.
                if (++viewModel.retryCount < 3) {
                    folders = AppDatabase.getDataBase(act.application)!!.musicDao()
                        .getVideoFoldersItemWithoutObserver()
                }
            } else {
                viewModel.retryCount = 0
            }

            viewModel.folders = folders as ArrayList<FolderItem>
            viewModel.folderLiveData.postValue(viewModel.folders)
        }
    }
}
