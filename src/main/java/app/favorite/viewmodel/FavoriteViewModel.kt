/*
 * Loads favorite songs from the app database on the IO dispatcher and passes them through
 * SongSorter. It stores the result in favorites and posts it to favoritesLiveData. retryCount
 * keeps its value between calls and is reset only by a non-empty result.
 */
package app.favorite.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnotra.mp3player.foldermusicplayer.pro.database.AppDatabase
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem
import app.util.SongSorter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoriteViewModel : ViewModel() {
    @JvmField val favoritesLiveData = MutableLiveData<ArrayList<MusicItem>>()
    @JvmField var favorites = ArrayList<MusicItem>()
    var retryCount = 0

    fun loadFavorites(activity: Activity) {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = AppDatabase.getDataBase(activity.application)!!.musicDao()
            // A null query result ends the coroutine without posting anything.
            dao.getFavoriteSongsWithoutObserver()?.let { initialFavorites ->
                var favoriteSongs: List<MusicItem>? = initialFavorites
                if (initialFavorites.isEmpty()) {
                    // An empty result is queried again, at most twice in a row
                    if (++retryCount < 3) {
                        favoriteSongs = AppDatabase.getDataBase(activity.application)!!.musicDao().getFavoriteSongsWithoutObserver()
                    }
                } else {
                    retryCount = 0
                }
                // Falls back to the first result if the re-query returns null.
                favorites = SongSorter(activity).sortSongs(activity, (favoriteSongs ?: initialFavorites) as ArrayList<MusicItem>)
                favoritesLiveData.postValue(favorites)
            }
        }
    }
}
