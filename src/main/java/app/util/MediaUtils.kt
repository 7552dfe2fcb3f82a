/*
 * Scans the device's audio and video collections through MediaStore, turns each row into a
 * MusicItem with a display folder name, and passes the lists to the repository save functions. An
 * audio scan runs readAudioFile, then resolveFolderName for each row, then
 * doUpdateSongsByPreviousSongs. That step picks a previous list (the backup file, the database's
 * favourite, recent and playlist items, or the backup file again) and merges it in through
 * updateBackup before saving. readAudioFile resets folderMap, the shared record of folder names
 * already taken, so a later video scan through getVideos resolves its names against those of the
 * audio scan. getBitmapFromImageUri separately loads an image with Glide and hands it to a
 * notification bitmap callback.
 */
package app.util

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import app.data.repository.AppRepository
import app.data.repository.saveMusicItems
import app.data.repository.saveVideoItems
import c.a.a.a.a.prefs.PreferenceUtils.getBooleanPref
import c.a.a.a.a.prefs.PreferenceUtils.putBooleanPref
import app.util.AppUtils.isNotNull
import app.util.AppUtils.isValidString
import app.util.AppUtils.logMessage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit

/**
 * Holds its scan state in object-level fields, so two scans running at the same time share
 * folderMap, contentResolver and bitmapTarget.
 */
object MediaUtils {

    /**
     * Type of the result a video rescan reports to its observers.
     */
    class MediaResult

    private const val TAG = "MediaUtils"
    /**
     * Preference key for a flag that is set to true after the first call of
     * doUpdateSongsByPreviousSongs, so the backup file is read on that first path only once.
     */
    private const val CONST_IS_TAKE_BACKUP = "is_take_backup"

    /**
     * Maps each folder display name handed out in the current scan to the file path that claimed
     * it; null until readAudioFile creates it, and while null resolveFolderName records nothing.
     */
    private var folderMap: HashMap<String, String>? = null
    /**
     * Reassigned from the activity at the start of each scan before it is queried.
     */
    private lateinit var contentResolver: ContentResolver

    /**
     * Kept in a field so the Glide target outlives the call that creates it; each call of
     * getBitmapFromImageUri with a valid URL replaces it.
     */
    private var bitmapTarget: CustomTarget<Bitmap>? = null

    /**
     * The column order matters: readAudioFile looks columns up by index into this array, so
     * inserting or reordering entries shifts every index there.
     */
    private val AUDIO_PROJECTION = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.ALBUM_ID,
        MediaStore.Audio.Media.ALBUM,
        MediaStore.Audio.Media.ARTIST,
        MediaStore.Audio.Media.DATE_ADDED,
        MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.DATE_MODIFIED,
        MediaStore.Audio.Media.BOOKMARK,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.SIZE,
        MediaStore.Audio.Media.DATA,
    )

    /**
     * Rows are filtered on duration; the single "?" is bound to the one value in
     * AUDIO_SELECTION_ARGS.
     */
    private var AUDIO_SELECTION = MediaStore.Audio.Media.DURATION + " >= ?"


    /**
     * One second converted to milliseconds gives the string "1000", so only audio lasting at least
     * 1000 ms is returned.
     */
    val AUDIO_SELECTION_ARGS = arrayOf(
        TimeUnit.MILLISECONDS.convert(
            java.lang.Long.valueOf(1L),
            TimeUnit.SECONDS
        ).toString()
    )


    /**
     * Indexed by position in readVideoFile; unlike the audio projection it has no ALBUM_ID, so
     * every index there is one lower from ALBUM onward.
     */
    private val VIDEO_PROJECTION = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.ALBUM,
        MediaStore.Video.Media.ARTIST,
        MediaStore.Video.Media.DATE_ADDED,
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.TITLE,
        MediaStore.Video.Media.DATE_MODIFIED,
        MediaStore.Video.Media.BOOKMARK,
        MediaStore.Video.Media.DURATION,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.DATA,
    )

    private var VIDEO_SELECTION = MediaStore.Video.Media.DURATION + " >= ?"

    /**
     * Same 1000 ms lower bound as the audio query.
     */
    private val VIDEO_SELECTION_ARGS = arrayOf(
        TimeUnit.MILLISECONDS.convert(
            java.lang.Long.valueOf(1L),
            TimeUnit.SECONDS
        ).toString()
    )

    // Remembers which path a folder name belongs to; a name already taken by a
    // different parent path gets its parent folder prepended.
    private fun resolveFolderName(path: String): String {
        // For "/storage/emulated/0/Music/Rock/a.mp3" this gives "Rock".
        var displayName = getFolderDisplayName(path, false)
        if (folderMap != null) {
            // A name seen before is kept only if both paths have the same text before the name.
            // For example, a stored ".../Music/Rock/a.mp3" and a new ".../Music/Rock/b.mp3" both
            // split on "Rock" to the prefix "/storage/emulated/0/Music/".
            if (folderMap!!.containsKey(displayName)) {
                val existedPath = folderMap!![displayName]
                var isNameSameExist = false
                if (isValidString(displayName) && isValidString(existedPath)
                    && isValidString(path)){
                    val existedPathSplit = existedPath?.split(displayName)
                    val currentPathSplit = path.split(displayName)
                    if (isNotNull(existedPathSplit) && isNotNull(currentPathSplit)){
                        if (existedPathSplit!!.size > 0 && currentPathSplit.size > 0)
                            // Only the text before the first occurrence of the name is compared,
                            // so the rest of each path does not matter.
                            if (existedPathSplit[0] == currentPathSplit[0])
                                isNameSameExist = true
                    }
                }

                // A clash such as ".../Old/Rock/c.mp3" against a stored ".../Music/Rock/a.mp3"
                // returns "Old/Rock" and leaves the map entry for "Rock" unchanged.
                if (!isNameSameExist){
                    logMessage(TAG,"folder already exist  $displayName  $path")
                    displayName = getFolderDisplayName(path, true)
                    logMessage(TAG,"folder already exist new  $displayName  $path")
                }else
                    folderMap!![displayName] = path
            } else {
                folderMap!![displayName] = path
            }
        }
        // An empty name, for example from a path that does not start with "/", falls back to
        // "default".
        if (!isValidString(displayName)) {
            displayName = "default"
        }
        return displayName
    }

    // Shortens the known storage roots and returns the parent folder of the file
    // (with its own parent when showPath is set); "" for paths not starting with "/".
    fun getFolderDisplayName(_path: String?, showPath: Boolean): String {
        var path = _path
        var folderName: String? = null
        if (isValidString(path)) {
            // Only the first matching root is shortened. For example,
            // "/storage/emulated/0/Music/Rock/a.mp3" becomes "/sdcard/Music/Rock/a.mp3".
            if (path!!.startsWith("/storage/emulated/0")) {
                path = path.replace("storage/emulated/0", "sdcard")
            } else if (path.startsWith("/storage/emulated/1")) {
                path = path.replace("storage/emulated/1", "sdcard2")
            } else if (path.startsWith("/storage/sdcard0")) {
                path = path.replace("storage/sdcard0", "sdcard")
            } else if (path.startsWith("/storage/sdcard1")) {
                path = path.replace("storage/sdcard1", "sdcard2")
            }
            if (path.startsWith("/")) {
                val getPathName = path.split("/")
                // The split keeps the leading empty segment, so "/sdcard/Music/Rock/a.mp3" gives
                // five parts. The last part is the file name, the one before it is the folder, and
                // with showPath the folder before that is added, giving "Music/Rock".
                folderName = when (getPathName.size) {
                    0 -> {
                        path
                    }
                    1 -> {
                        getPathName[getPathName.size - 1]
                    }
                    2 -> {
                        getPathName[getPathName.size - 2]
                    }
                    else -> {
                        // With showPath and only three parts, as in "/Rock/a.mp3", the first part
                        // is the empty segment, so the result is "/Rock".
                        if (showPath)
                            getPathName[getPathName.size - 3] + "/" + getPathName[getPathName.size - 2]
                        else
                            getPathName[getPathName.size - 2]
                    }
                }
            }
        }
        return folderName ?: ""
    }

    /**
     * Runs the audio scan for a non-null activity and logs any exception from it instead of
     * letting it reach the caller.
     */
    suspend fun doSaveAudioFiles(activity: Activity?) {
        activity?.let {
            try {
                readAudioFile(it)
            } catch (ex: Exception) {
                logMessage(TAG, " error in save file is ${ex.message}")
            }
        }
    }

    suspend fun doUpdateSongsByPreviousSongs(
        activity: Activity?,
        musicItems: ArrayList<MusicItem>?
    ): ArrayList<MusicItem>? {

        // Stays null when activity is null, so the method then returns musicItems unchanged.
        var updatedMusicList: ArrayList<MusicItem>? = null
        activity?.let {
            updatedMusicList = CoroutineScope(Dispatchers.IO).async {
                let {
                    var backupSongs: List<MusicItem>? = null
                    var favSong: List<MusicItem>? = null
                    var songListFromBackupFile: List<MusicItem>? = null

                    // The backup file is read here only while the flag is unset, and the flag is
                    // set to true whether or not the file held any songs. Later calls therefore
                    // skip this branch.
                    if (!getBooleanPref(activity!!, CONST_IS_TAKE_BACKUP)) {
                        songListFromBackupFile = BackupStorage.loadBackup(activity)
                        if (songListFromBackupFile != null && songListFromBackupFile.size > 0)
                            putBooleanPref(activity, CONST_IS_TAKE_BACKUP, true)
                        else
                            putBooleanPref(activity, CONST_IS_TAKE_BACKUP, true)
                    }

                    val application = activity.application
                    val database = AppDatabase.getDataBase(application)!!
                    // Read on every call, after the backup-file check.
                    favSong = database.musicDao().getFavRecentPlayPlaylistMusicItem()


                    // The first non-empty source wins: the backup file read above, then the
                    // database items, then the backup file loaded again. If all are empty the
                    // result is null.
                    return@async if (songListFromBackupFile != null && songListFromBackupFile.size > 0) {
                        updateBackup(
                            activity,
                            songListFromBackupFile as ArrayList<MusicItem>,
                            musicItems
                        )
                    } else if (favSong != null && favSong.size > 0)
                        updateBackup(
                            activity,
                            favSong as ArrayList<MusicItem>,
                            musicItems
                        )
                    else {
                        backupSongs = BackupStorage.loadBackup(activity)
                        if (backupSongs != null && backupSongs!!.size > 0)
                            updateBackup(
                                activity,
                                backupSongs as ArrayList<MusicItem>,
                                musicItems
                            )
                        else
                            null
                    }

                }
            }.await()
        }

        // A null result from every branch, or from updateBackup, means the freshly scanned list is
        // used as it is.
        if (updatedMusicList == null)
            updatedMusicList = musicItems

        return updatedMusicList
    }

    suspend fun readAudioFile(activity: Activity) {
        // A fresh map per audio scan, so folder names from an earlier scan never clash with this
        // one.
        folderMap = HashMap()
        try {
            contentResolver = activity.contentResolver
            val musicCursor = contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                AUDIO_PROJECTION,
                AUDIO_SELECTION,
                AUDIO_SELECTION_ARGS,
                null
            )

            // An empty or null cursor skips the merge and save steps entirely.
            musicCursor?.use { cursor ->
                logMessage(TAG, " cursor size is ${cursor.count}")
                // Each index matches the position of its column in AUDIO_PROJECTION.
                val idColumn = cursor.getColumnIndexOrThrow(AUDIO_PROJECTION[0])
                val albumIdColumn = cursor.getColumnIndexOrThrow(AUDIO_PROJECTION[1])
                val albumColumn = cursor.getColumnIndexOrThrow(AUDIO_PROJECTION[2])
                val artistColumn = cursor.getColumnIndexOrThrow(AUDIO_PROJECTION[3])
                val dateAddedColumn = cursor.getColumnIndexOrThrow(AUDIO_PROJECTION[4])
                val displayNameColumn = cursor.getColumnIndexOrThrow(AUDIO_PROJECTION[5])
                val titleColumn = cursor.getColumnIndexOrThrow(AUDIO_PROJECTION[6])
                val dateModifiedColumn = cursor.getColumnIndexOrThrow(AUDIO_PROJECTION[7])
                val bookmarkColumn = cursor.getColumnIndexOrThrow(AUDIO_PROJECTION[8])
                val durationColumn = cursor.getColumnIndexOrThrow(AUDIO_PROJECTION[9])
                val sizeColumn = cursor.getColumnIndexOrThrow(AUDIO_PROJECTION[10])
                val dataColumn = cursor.getColumnIndexOrThrow(AUDIO_PROJECTION[11])
                val musicItemList = ArrayList<MusicItem>()

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val albumId = cursor.getLong(albumIdColumn)
                    val album = cursor.getString(albumColumn)
                    val artist = cursor.getString(artistColumn)
                    val dateAdded = cursor.getLong(dateAddedColumn)
                    val displayName = cursor.getString(displayNameColumn)
                    val title = cursor.getString(titleColumn)
                    val dateModified = cursor.getLong(dateModifiedColumn)
                    val bookMark = cursor.getLong(bookmarkColumn)
                    val duration = cursor.getLong(durationColumn)
                    val size = cursor.getLong(sizeColumn)
                    val data = cursor.getString(dataColumn)
                    val uri: Uri =
                        ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)

                    logMessage(TAG, " song uri is  $uri")
                    lateinit var albumUri: String
                    lateinit var folderName: String

                    // Blocks until the album art URI and folder name are set, so both lateinit
                    // values are assigned before the MusicItem below reads them.
                    runBlocking {
                        async {
                            // The album art URI is built from the album id alone, without checking
                            // that artwork exists for that album.
                            val albumImgUri: Uri =
                                ContentUris.withAppendedId(
                                    Uri.parse("content://media/external/audio/albumart"),
                                    albumId
                                )
                            albumUri = if (isNotNull(albumImgUri)) albumImgUri.toString()
                            else ""
                            logMessage(
                                TAG,
                                "album img is displayName \n $albumUri"
                            )

                            // Updates folderMap, so the order of rows in the cursor decides which
                            // of two same-named folders keeps the plain name.
                            folderName = resolveFolderName(data)
                        }.await()
                    }

                    // The last argument is 0 for audio rows, where readVideoFile passes 1.
                    musicItemList.add(
                        MusicItem(
                            0L,
                            id,
                            albumId.toString(),
                            album,
                            artist,
                            dateAdded,
                            displayName,
                            title,
                            dateModified,
                            bookMark,
                            duration,
                            size,
                            albumUri,
                            uri.toString(),
                            data.toString(),
                            folderName,
                            "",
                            0,
                            0L,
                            "",
                            0
                        )
                    )
                }

                // Previous playlist, favourite and play-time data is merged in before anything is
                // saved.
                val updatedMusicItems = doUpdateSongsByPreviousSongs(activity, musicItemList)
                updatedMusicItems?.let {
                    val repository =
                        AppRepository(activity.application)

                    // Saves on the IO dispatcher and waits for it to finish before the cursor
                    // closes.
                    CoroutineScope(Dispatchers.IO).async { saveMusicItems(repository, updatedMusicItems) }.await()
                }
            }
        } catch (ex: Exception) {
            // Any failure in the query, the merge or the save is logged, and nothing is rethrown.
            logMessage(TAG, "error in save file ${ex.message}")
        }
    }

    /**
     * Relies on folderMap set by readAudioFile: folder names here are resolved against the names
     * already taken by the last audio scan.
     */
    suspend fun readVideoFile(activity: Activity) {
        // This is not wrapped in try/catch here; getVideos catches what escapes.
        contentResolver = activity.contentResolver
        val musicCursor = contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            VIDEO_PROJECTION,
            VIDEO_SELECTION,
            VIDEO_SELECTION_ARGS,
            null
        )
        musicCursor?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(VIDEO_PROJECTION[0])
            val albumColumn = cursor.getColumnIndexOrThrow(VIDEO_PROJECTION[1])
            val artistColumn = cursor.getColumnIndexOrThrow(VIDEO_PROJECTION[2])
            val dateAddedColumn = cursor.getColumnIndexOrThrow(VIDEO_PROJECTION[3])
            val displayNameColumn = cursor.getColumnIndexOrThrow(VIDEO_PROJECTION[4])
            val titleColumn = cursor.getColumnIndexOrThrow(VIDEO_PROJECTION[5])
            val dateModifiedColumn = cursor.getColumnIndexOrThrow(VIDEO_PROJECTION[6])
            val bookmarkColumn = cursor.getColumnIndexOrThrow(VIDEO_PROJECTION[7])
            val durationColumn = cursor.getColumnIndexOrThrow(VIDEO_PROJECTION[8])
            val sizeColumn = cursor.getColumnIndexOrThrow(VIDEO_PROJECTION[9])
            val dataColumn = cursor.getColumnIndexOrThrow(VIDEO_PROJECTION[10])
            val musicItemList = ArrayList<MusicItem>()

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val album = cursor.getString(albumColumn)
                val artist = cursor.getString(artistColumn)
                val dateAdded = cursor.getLong(dateAddedColumn)
                val displayName = cursor.getString(displayNameColumn)
                val title = cursor.getString(titleColumn)
                val dateModified = cursor.getLong(dateModifiedColumn)
                val bookMark = cursor.getLong(bookmarkColumn)
                val duration = cursor.getLong(durationColumn)
                val size = cursor.getLong(sizeColumn)
                val data = cursor.getString(dataColumn)
                val uri: Uri =
                    ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)

                logMessage(TAG, " song uri is  $uri")
                lateinit var folderName: String
                // Waits for the folder name so the lateinit value is assigned before it is used
                // below.
                runBlocking {
                    async {
                        folderName = resolveFolderName(data)
                    }.await()
                }
                // The album id slot is "". The slot that readAudioFile fills with the album art
                // URI gets the file path, and the last argument is 1.
                musicItemList.add(
                    MusicItem(
                        0L,
                        id,
                        "",
                        album,
                        artist,
                        dateAdded,
                        displayName,
                        title,
                        dateModified,
                        bookMark,
                        duration,
                        size,
                        data.toString(),
                        uri.toString(),
                        data.toString(),
                        folderName,
                        "",
                        0,
                        0L,
                        "",
                        1
                    )
                )
            }

            // Video items are saved without the previous-list merge that audio items go through.
            val repository =
                AppRepository(activity.application)
            CoroutineScope(Dispatchers.IO).async { saveVideoItems(repository, musicItemList) }.await()
        }
    }

    // Copies playlist, favourite, last play time, video flag and row count from the
    // previous items onto the current items with the same path.
    suspend fun updateBackup(
        activity: Activity?,
        previousList: ArrayList<MusicItem>?,
        currentList: ArrayList<MusicItem>?
    ): ArrayList<MusicItem>? {
        // A null previousList skips the merge and returns currentList unchanged.
        previousList?.let {

            return CoroutineScope(Dispatchers.IO).async {
                // If either list is empty the block yields null, and the elvis below falls back to
                // currentList.
                if (isNotNull(currentList) && currentList!!.size > 0
                    && isNotNull(previousList) && previousList!!.size > 0
                ) {
                    val list = ArrayList<MusicItem>()
                    // Each current item is compared with every previous item, so the work grows
                    // with the product of the two sizes.
                    for (currentItem in currentList) {
                        for (previousItem in previousList) {
                            if (isNotNull(currentItem) && isNotNull(previousItem)
                                && isValidString(currentItem.songRealPath) && isValidString(previousItem.songRealPath)
                                && previousItem.songRealPath.equals(currentItem.songRealPath)
                            ) {
                                // Items are changed in place. If several previous items share a
                                // path, the last one in previousList decides the copied values.
                                currentItem.playListName = previousItem.playListName
                                currentItem.isFavorite = previousItem.isFavorite
                                currentItem.lastPlayTime = previousItem.lastPlayTime
                                currentItem.isVideoFile = previousItem.isVideoFile
                                currentItem.rowCount = previousItem.rowCount
                                logMessage(
                                    TAG,
                                    " Item is matches and details are title , name , isfav , last play time  and isVideoFile are ${currentItem.title} ${currentItem.playListName}  ${currentItem.isFavorite} ${currentItem.lastPlayTime} ${currentItem.isVideoFile}"
                                )
                            }
                        }
                        // Every current item is added once, whether or not it matched, so the
                        // result is the same size as currentList.
                        list.add(currentItem)
                    }
                    return@async list
                }
                return@async null
            }.await() ?: currentList

        }
        return currentList
    }

    /**
     * Runs the video scan for a non-null activity and logs any exception from it.
     */
    suspend fun getVideos(activity: Activity?) {
        activity?.let {
            try {
                readVideoFile(it)
            } catch (ex: Exception) {
                logMessage(TAG, ex.message.toString())
            }
        }
    }

    /**
     * Starts a Glide load for imgUrl and gives the bitmap to imgLoadListener when it arrives. An
     * empty or invalid URL starts no load, and the method returns null.
     */
    fun getBitmapFromImageUri(
        context: Context,
        imgUrl: String?,
        imgLoadListener: PlayerNotificationManager.BitmapCallback?
    ): Bitmap? {
        var bitmapImg: Bitmap? = null

        try {
            runBlocking {
                async {
                    if (isValidString(imgUrl)) {

                        // The target only records and forwards the bitmap; onLoadCleared does
                        // nothing, so no cleanup runs when Glide clears the resource.
                        bitmapTarget =
                            object : CustomTarget<Bitmap>() {
                                override fun onLoadCleared(placeholder: Drawable?) {}

                                override fun onResourceReady(
                                    bitmap: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // The returned value holds the bitmap only if Glide delivered
                                    // it before the method returned; otherwise callers receive it
                                    // solely through imgLoadListener.
                                    bitmapImg = bitmap
                                    if (imgLoadListener != null) {
                                        imgLoadListener.onBitmap(bitmap)
                                    }
                                }
                            }



                        // Glide is tied to the given context's lifecycle, and the load goes into
                        // the shared bitmapTarget field.
                        Glide
                            .with(context).asBitmap()
                            .load(imgUrl)
                            .into(bitmapTarget!!)


                    }
                }.await()
            }
        } catch (ex: Exception) {
            logMessage(TAG, ex.message.toString())
        }
        // Exceptions from starting the load are logged and leave the result as null.
        return bitmapImg
    }
}
