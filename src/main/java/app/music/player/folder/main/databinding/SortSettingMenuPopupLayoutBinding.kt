/*
 * Wraps a ShuffleSortBaseBinding and copies its root and views into read-only properties. Callers
 * reach the popup's views under these names, and each property is read once, when the wrapper is
 * built.
 */
package app.music.player.folder.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.player.binding.ShuffleSortBaseBinding
import com.pelnotra.mp3player.foldermusicplayer.pro.R

/**
 * The grid/list, sort and shuffle popup (sort_setting_menu_popup_layout) under the names
 * VideosActivity reads. The views come from ShuffleSortBaseBinding, the binding the mapper makes.
 */
class SortSettingMenuPopupLayoutBinding(binding: ShuffleSortBaseBinding) {
    val root: View = binding.root
    val mainLayout: LinearLayout = binding.mainLayout
    /**
     * rightPanel is the binding's gridLayout view under another name.
     */
    val rightPanel: LinearLayout = binding.gridLayout
    val gridIcon: ImageView = binding.gridIcon
    val ssmplGridListTxt: TextView = binding.gridText
    val ssmplSortingLay: LinearLayout = binding.sortingLayout
    val shuffleLayout: LinearLayout = binding.shuffleLayout
    val shuffleText: TextView = binding.shuffleText

    companion object {
        /**
         * JvmStatic lets Java call inflate on the class directly; the layout is inflated with no
         * parent and not attached, so the caller places root itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = SortSettingMenuPopupLayoutBinding(
            DataBindingUtil.inflate(inflater, R.layout.sort_setting_menu_popup_layout, null, false)
        )
    }
}
