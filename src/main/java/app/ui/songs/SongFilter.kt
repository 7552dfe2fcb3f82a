/*
 * Filters the adapter's oldSongList with a case-insensitive substring match on title, album or
 * artist, then swaps the matches into adapter.songList. android.widget.Filter calls
 * performFiltering on a worker thread to scan the list. It then calls publishResults on the UI
 * thread, which assigns the result and redraws through notifyDataSetChanged.
 */
package app.ui.songs

import android.widget.Filter
import app.util.AppUtils
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem
import java.util.Locale

class SongFilter(val adapter:SongListAdapter):Filter() {

    override fun performFiltering(constraint: CharSequence): FilterResults {
        val filteredList: ArrayList<MusicItem> = ArrayList()
        // The pattern and each field are lowercased with the same locale, so "Rock" matches the
        // album "rock ballads".
        val filterPattern = constraint.toString().lowercase(Locale.getDefault())
        val filterResults = FilterResults()
        // If oldSongList is null, the results keep null values and publishResults leaves the
        // adapter unchanged.
        adapter.oldSongList?.let { baseList->
            val baseListSize = baseList.size
            if (baseList.isNotEmpty()) {
                for (i in 0 until baseListSize) {
                    val song: MusicItem = baseList[i]
                    val title = song.title?.lowercase(Locale.getDefault())
                    val album = song.album?.lowercase(Locale.getDefault())
                    val artist = song.artist?.lowercase(Locale.getDefault())
                    // A song is added once, on its first matching field. A field that fails
                    // isValidString is skipped.
                    if(
                        (AppUtils.isValidString(title) && title!!.contains(filterPattern)) ||
                        (AppUtils.isValidString(album) && album!!.contains(filterPattern)) ||
                        (AppUtils.isValidString(artist) && artist!!.contains(filterPattern))
                    ) {
                        filteredList.add(song)
                    }
                }
            }

            filterResults.count = filteredList.size
            filterResults.values = filteredList
        }
        return filterResults
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        val filteredListItems = results.values
        if (filteredListItems != null) {
            adapter.songList = filteredListItems as ArrayList<MusicItem>
            adapter.notifyDataSetChanged()
        }
    }
}
