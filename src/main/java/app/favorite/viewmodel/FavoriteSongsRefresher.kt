/*
 * Passes the favorite view model's favorites through SongSorter, stores the result back and posts
 * it.
 */
package app.favorite.viewmodel

import android.app.Activity
import app.util.SongSorter
import kotlinx.coroutines.CoroutineScope

class FavoriteSongsRefresher(private val activity: Activity, private val viewModel: FavoriteViewModel) {
    /**
     * A suspend lambda with a CoroutineScope receiver, suited to passing to launch.
     */
    val refresh: suspend CoroutineScope.() -> Unit = {
        viewModel.favorites = SongSorter(activity).sortSongs(activity, viewModel.favorites)
        viewModel.favoritesLiveData.postValue(viewModel.favorites)
    }
}
