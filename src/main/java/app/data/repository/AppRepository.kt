package app.data.repository

import android.app.Application
import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import n.p.t

/**
 * The database handle is fetched on first use and then reused.
 */
class AppRepository(private val application: Application) {
    private var database: AppDatabase? = null

    init {
        // Live data instance that is created but not kept
        t<Any?>()
    }

    /**
     * Flips the favorite flag. Returns 1 when a favorite was removed and 2 when one was added.
     * await() makes sure result is set before it is returned.
     */
    suspend fun doFavorite(musicItem: MusicItem): Int {
        var result = 0
        CoroutineScope(Dispatchers.IO).async {
            if (isFavoriteSong(musicItem.getSongUri())) {
                musicItem.setFavorite(0)
                getDatabase().musicDao().updateMusicItem(musicItem)
                result = 1
            } else {
                musicItem.setFavorite(1)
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

    fun getDatabase(): AppDatabase {
        if (database == null) {
            database = AppDatabase.getDataBase(application)
        }
        return database!!
    }
}
