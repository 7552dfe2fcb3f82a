/*
 * Keeps the adapter's original songs whose title, album or artist contains the constraint,
 * ignoring case, and swaps that subset into the adapter.
 */
package app.songlist

import android.widget.Filter
import app.util.AppUtils
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem
import java.util.Locale

class SongFilter(private val adapter: SongListAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence): FilterResults {
        val filter = constraint.toString().lowercase(Locale.getDefault())
        val results = FilterResults()

        // With no original list, results.values stays null, and publishResults then leaves the
        // adapter unchanged.
        val original = adapter.getOriginalSongs()
        if (original != null) {
            val filtered = ArrayList<MusicItem>(original.size)

            for (song in original) {
                val title = song.title?.lowercase(Locale.getDefault())
                val album = song.album?.lowercase(Locale.getDefault())
                val artist = song.artist?.lowercase(Locale.getDefault())

                // A field that fails isValidString is never searched. For example, "beat" matches
                // an artist of "The Beatles". An empty constraint matches every song that has at
                // least one valid field.
                val match = ((AppUtils.isValidString(title) && title?.contains(filter)!!)
                        || (AppUtils.isValidString(album) && album?.contains(filter)!!)
                        || (AppUtils.isValidString(artist) && artist?.contains(filter)!!))

                if (match) {
                    filtered.add(song)
                }
            }

            results.values = filtered
            results.count = filtered.size
        }

        return results
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        results.values?.let {
            // Filter calls publishResults on the UI thread, so the adapter list can be replaced
            // and redrawn here.
            adapter.songs = it as ArrayList<MusicItem>
            adapter.notifyDataSetChanged()
        }
    }
}
