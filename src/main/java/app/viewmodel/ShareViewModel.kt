/*
 * Holds the player, playlist-position and sort signals plus Room-backed song and playlist lists
 * for the screens, and runs file deletion, backup and song updates off the caller. The lists come
 * from the database DAO once at construction and update themselves as rows change. deleteItem
 * keeps a fixed order: the file must be deleted first, and only then are the service queue and
 * database row removed and the deleted flag raised. Backup and update work on the IO dispatcher in
 * their own coroutine scopes.
 */
package app.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository.AppRepository
import app.data.repository.asCoroutineBlock
import app.model.FolderItem
import app.model.MusicItemPosition
import app.util.BackupWriter
import c.a.a.a.a.model.PlaybackState
import com.pelnotra.mp3player.foldermusicplayer.pro.R
import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem
import com.pelnotra.mp3player.foldermusicplayer.pro.service.PlayerMusicService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class ShareViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Exposed as MutableLiveData, so outside code can post playback state; nothing in this class
     * sets it.
     */
    private val _playerState = MutableLiveData<PlaybackState>()
    val playerState: MutableLiveData<PlaybackState> get() = _playerState


    /**
     * Also writable from outside; this class never assigns it.
     */
    private val _playListState = MutableLiveData<MusicItemPosition>()
    val playListState: MutableLiveData<MusicItemPosition> get() = _playListState

    /**
     * Set by outside code; nothing here sets it or clears it.
     */
    private val _sortChanged = MutableLiveData<Boolean>()
    val sortChanged: MutableLiveData<Boolean> get() = _sortChanged

    /**
     * Taken straight from the DAO when the object is built; the `!!` throws if getDataBase returns
     * null.
     */
    private var _allSongs: LiveData<MutableList<MusicItem>> = AppDatabase.getDataBase(application)!!.musicDao().getMusicItem()

    /**
     * This empty placeholder is replaced in init before construction ends, so observers only ever
     * get the DAO's LiveData.
     */
    private var _recentlyPlayed: LiveData<MutableList<MusicItem>> = MutableLiveData()

    private var _recentlyAdded: LiveData<MutableList<MusicItem>> = MutableLiveData()

    private var _favoriteSongs: LiveData<MutableList<MusicItem>> = MutableLiveData()

    /**
     * Has no initializer, so Kotlin requires the assignment that init makes.
     */
    private var _playlistNames : LiveData<MutableList<FolderItem>>

    /**
     * Only deleteItem sets this, always to true, and this class never resets it; LiveData still
     * dispatches each new true to observers.
     */
    private var _getdeletedState = MutableLiveData<Boolean>()
    private val getdeletedState: MutableLiveData<Boolean> get() = _getdeletedState
    val allSongs: LiveData<MutableList<MusicItem>> get() = _allSongs
    val getPlaylistNames : LiveData<MutableList<FolderItem>>get() = _playlistNames

    /**
     * The public route to the deleted flag, through the private getter above.
     */
    val getDeletedItemState: MutableLiveData<Boolean> get() = getdeletedState



    init {
        _recentlyPlayed = AppDatabase.getDataBase(application)!!.musicDao().getRecentPlayed()
        _recentlyAdded = AppDatabase.getDataBase(application)!!.musicDao().getRecentAdded()
        _favoriteSongs = AppDatabase.getDataBase(application)!!.musicDao().getFavoriteSongs()
         _playlistNames = AppDatabase.getDataBase(application)!!.musicDao().getPlaylistNameList()




    }


    /**
     * The body switches straight to Main, so the file checks, Toasts, broadcast and LiveData write
     * all run there. Four delete methods are tried in turn, and each runs only when the one before
     * failed and the file still exists. Service and database cleanup follow only a successful
     * delete.
     */
    fun deleteItem(mActivity: Activity, item: MusicItem, service: PlayerMusicService?) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                // Stays false when songRealPath is null, so the method returns early without
                // touching the service or database.
                var result = false
                item.songRealPath?.let {
                    try {
                        var file: File = File(it)
                        //try to make sure file is writeable
                        if (file.exists()) {
                            // The return value is ignored; a failure shows up only through the
                            // later delete calls.
                            file.setWritable(true)
                            // Only direct children are deleted; a non-empty subfolder survives,
                            // and then the folder delete below returns false.
                            if (file.isDirectory) {
                                val children: Array<String>? = file.list()
                                children?.forEach { fileS ->
                                    File(file, fileS).delete()
                                }
                            }

                            //delete it!
                            result = file.delete()

                            //Great! No exception thrown
                            if (!result) {
                                // If the file is already gone after a false return, no later
                                // method is tried and result stays false.
                                if (file.exists()) {
                                    //Try method 2: delete the canonical file
                                    result = file.canonicalFile.delete()

                                    if (!result) {
                                        if (file.exists()) {
                                            //Try method 3: Use Context#deleteFile
                                            val deleted = file.parentFile == mActivity.filesDir && mActivity.applicationContext.deleteFile(
                                                file.name
                                            )
                                            // deleteFile goes by name in the app's private files
                                            // directory, so it is tried only for a song kept there.
                                            if (!deleted) {
                                                //Try method 4: delete the same file name under the external storage media folder
                                                if (file.exists()) {
                                                    // The path is read from the item again; a blank path
                                                    // skips this method and leaves result false.
                                                    val realPath =
                                                        item.songRealPath
                                                    if (realPath != null && realPath.trim()
                                                            .isNotEmpty()
                                                    ) {
                                                        // For example, "/storage/emulated/0/Music/a.mp3"
                                                        // yields "a.mp3", and the candidate becomes
                                                        // "<external storage>/audio/media/a.mp3"; a path
                                                        // ending in "/" yields an empty name.
                                                        val parts = realPath.split("/")
                                                        val completeName = parts[parts.size - 1]
                                                        val sd =
                                                            Environment.getExternalStorageDirectory()
                                                        val filePath =
                                                            "$sd/audio/media/$completeName"
                                                        // `file` is replaced; it counts only when this path
                                                        // is the song's own, not a same-named file.
                                                        file = File(filePath)
                                                        // File equality compares the path strings, so this
                                                        // holds only when realPath is already exactly the
                                                        // media-folder path.
                                                        result = file.exists() && file == File(realPath)
                                                        if (result) {
                                                            result = file.delete()
                                                        }
                                                    }
                                                }
                                            } else {
                                                // deleteFile reported success, which counts as the
                                                // song being deleted.
                                                result = true
                                            }
                                        }
                                    }
                                }
                            }
                            // After method 4 `file` is the media-folder path, which by then equals
                            // realPath, so the scan always targets the song's own path.
                            if (result) {
                                val uri =
                                    Uri.fromFile(file)
                                // Asks the media scanner to rescan the removed path so the system
                                // media index drops its entry.
                                mActivity.sendBroadcast(
                                    Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        uri
                                    )
                                )
                                // Built from string resources around the song's display name, e.g.
                                // "<song> a.mp3 <is deleted>".
                                val message = mActivity.getString(
                                    R.string.song
                                ) + " " + item.displayName + " " + mActivity.getString(
                                    R.string.is_deleted
                                )
                                Toast.makeText(
                                    mActivity, message,
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                // Reached when all tried methods failed, or when a blank path
                                // stopped the fallback chain.
                                val message =
                                    mActivity.getString(
                                        R.string.song
                                    ) + " " + item.displayName + " " + mActivity.getString(
                                        R.string.does_not_give_permission_for_delete
                                    )
                                Toast.makeText(
                                    mActivity, message,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception in the chain, such as a SecurityException from delete or
                        // an IOException from canonicalFile, lands here and stops the cleanup
                        // below.
                        e.printStackTrace()
                        result = false
                        val message =
                            "Exception while deleting file " + mActivity.getString(
                                R.string.song
                            ) + " " + item.displayName
                        Toast.makeText(
                            mActivity, message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                if (!result) {
                    // Leaves only the withContext block, so the launched coroutine ends with
                    // nothing more done.
                    return@withContext
                }
                // Without a service the queue is left alone, but the row and the flag still follow.
                if (service != null) {
                    // Removes the song from the running service before its database row goes away.
                    service.deleteSong(item)
                }

                // Awaited, so the row is gone before the flag below makes the lists reload.
                CoroutineScope(Dispatchers.IO).async {
                    // A new repository is made for each call; the row is removed on IO while this
                    // Main block waits.
                    AppRepository(mActivity.application).deleteMusicItem(
                        item
                    )

                }.await()

                // setValue is allowed here because this block runs on the Main dispatcher.
                _getdeletedState.value = true

            }
        }
    }

    // backup data
    fun saveBackupOfSavedData(mContext: Activity?) {
        // A null activity does nothing. The backup runs in a separate CoroutineScope rather than
        // as a child of viewModelScope, so clearing the ViewModel does not cancel it.
        viewModelScope.launch(Dispatchers.IO) {
            if (mContext != null) {
                CoroutineScope(Dispatchers.IO).launch {
                    // asCoroutineBlock returns a block that takes a scope, and it is run here with
                    // the inner launch's scope.
                    BackupWriter(mContext, null, mContext).asCoroutineBlock()(this)
                }
            }
        }
    }


    /**
     * The returned Job lets callers wait for the update. Cancelling it stops only the await, not
     * the update already running in its own scope.
     */
    fun updateItem(item: MusicItem): Job {
        return viewModelScope.launch(Dispatchers.IO) {

            CoroutineScope(Dispatchers.IO).async {
                // getApplication() supplies the Application context the repository needs.
                AppRepository(getApplication()).updateMusicItem(
                    item
                )

            }.await()


        }
    }
}
