package app.data.repository

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The database handle is fetched on first use and then reused.
 */
class AppRepository(private val application: Application) {
    private var database: AppDatabase? = null

    init {
        // Live data instance that is created but not kept
        MutableLiveData<Any?>()
    }

    /**
     * Flips the favorite flag. Returns 1 when a favorite was removed and 2 when one was added.
     * await() makes sure result is set before it is returned.
     */
    suspend fun doFavorite(musicItem: MusicItem): Int {
        var result = 0
        CoroutineScope(Dispatchers.IO).async {
            if (isFavoriteSong(musicItem.songUri)) {
                musicItem.isFavorite = 0
                getDatabase().musicDao().updateMusicItem(musicItem)
                result = 1
            } else {
                musicItem.isFavorite = 1
                getDatabase().musicDao().updateMusicItem(musicItem)
                result = 2
            }
        }.await()
        return result
    }

    suspend fun isFavoriteSong(songUri: String?): Boolean {
        var isFavorite = false
        CoroutineScope(Dispatchers.IO).async {
            // A null uri skips the query and reports not favorite.
            if (songUri != null) {
                val list = getDatabase().musicDao().isFavorite(songUri)
                if (!(list == null || list.size <= 0)) {
                    isFavorite = true
                }
            }
        }.await()
        return isFavorite
    }

    suspend fun updateMusicItem(musicItem: MusicItem) {
        coroutineScope(UpdateMusicItemContinuation(this, musicItem, null).asCoroutineBlock())
    }

    suspend fun deleteMusicItem(musicItem: MusicItem) {
        coroutineScope(DeleteMusicItemContinuation(this, musicItem, null).asCoroutineBlock())
    }

    /**
     * Returns at once; the stamp is written on the IO dispatcher.
     */
    fun updateRecentPlay(musicItem: MusicItem?) {
        CoroutineScope(Dispatchers.IO).launch(block = UpdateRecentPlayContinuation(this, musicItem, null).asCoroutineBlock())
    }

    fun getDatabase(): AppDatabase {
        if (database == null) {
            database = AppDatabase.getDataBase(application)
        }
        return database!!
    }
}

/**
 * Replaces every audio row with items; returns once both statements have run.
 */
suspend fun saveMusicItems(repository: AppRepository, items: ArrayList<MusicItem>) {
    coroutineScope(SaveMusicItemsContinuation(repository, items, null).asCoroutineBlock())
}

/**
 * Replaces every video row with items; returns once both statements have run.
 */
suspend fun saveVideoItems(repository: AppRepository, items: ArrayList<MusicItem>) {
    coroutineScope(SaveVideoItemsContinuation(repository, items, null).asCoroutineBlock())
}

/**
 * Types a compiled coroutine body written in Java (a SuspendLambda implementing Function2, such as
 * the *Continuation classes) as the block it is at run time, for launch or coroutineScope.
 */
@Suppress("UNCHECKED_CAST")
fun Function2<*, *, *>.asCoroutineBlock() = this as suspend CoroutineScope.() -> Unit
