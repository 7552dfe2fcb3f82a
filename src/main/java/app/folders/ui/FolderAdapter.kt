/*
 * Shows FolderItem entries in a RecyclerView as grid rows or list rows, chosen once by isGrid at
 * construction. onCreateViewHolder inflates one of two data-binding layouts into GridViewHolder or
 * ListViewHolder, each carrying the mode integer. onBindViewHolder binds the item, uses that mode
 * to choose whether the path text and delete image show, and wires click handlers that receive the
 * position, the FolderClickListener and the item.
 */
package app.folders.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.listener.FolderClickListener
import app.model.FolderItem
import app.player.binding.FolderItemBinding
import app.player.binding.FolderCardBinding
import app.util.AppUtils
import com.pelnotra.mp3player.foldermusicplayer.pro.R
import unnamed.PlaylistActionListener

/**
 * The bind code subtracts one from folderAlbumPlayListEnum before choosing a case. mContext is
 * used only for inflation.
 */
class FolderAdapter(
    private val mContext: Context,
    private val folderList: ArrayList<FolderItem>,
    private val folderItemListener: FolderClickListener,
    private val isGrid: Boolean,
    private val folderAlbumPlayListEnum: Int
) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return folderList.size
    }

    /**
     * Uses the adapter position as the id, so an item's id changes when its position changes.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    /**
     * The view type argument is ignored because isGrid alone picks the holder, so one adapter
     * never mixes the two kinds. attachToRoot is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return if (isGrid) {
            GridViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(mContext),
                    R.layout.folder_item_grid_row,
                    viewGroup,
                    false
                ), folderAlbumPlayListEnum
            )
        } else ListViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    mContext
                ), R.layout.folder_item_list_row, viewGroup, false
            ), folderAlbumPlayListEnum
        )
    }

    /**
     * Binding branches on the holder's runtime class, not on a view type. A holder of any other
     * class is left untouched.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        if (viewHolder is GridViewHolder) {
            val folderItem = folderList[i]
            val listener = folderItemListener
            // When AppUtils.isValidString accepts the path, the shared list item's name is
            // overwritten with the path, so the change lasts beyond this bind.
            if (AppUtils.isValidString(folderItem.folderPath)) {
                folderItem.folderName = folderItem.folderPath
            }
            viewHolder.binding.setFolderItem(folderItem)
            val layoutParams =
                viewHolder.binding.folderNameLayout.layoutParams as RelativeLayout.LayoutParams
            val layoutParams2 =
                viewHolder.binding.folderPathLayout.layoutParams as RelativeLayout.LayoutParams
            // Layout depends on the ordinal of the folder/album/playlist mode
            when (viewHolder.folderAlbumPlayListEnum - 1) {
                // Example: a mode of 1 gives 1 - 1 = 0, so this case shows the path text and pins
                // the name to the top and the path to the bottom.
                0 -> {
                    viewHolder.binding.folderPathText.visibility = View.VISIBLE
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                // A mode of 3 gives 2, so the delete image appears, the path text is hidden and
                // the name moves to the bottom.
                2 -> {
                    viewHolder.binding.deleteImage.visibility = View.VISIBLE
                    viewHolder.binding.folderPathText.visibility = View.GONE
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                else -> {
                    // Any other mode, such as 0 or 2, hides both the delete image and the path
                    // text.
                    viewHolder.binding.deleteImage.visibility = View.GONE
                    viewHolder.binding.folderPathText.visibility = View.GONE
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
            }
            // The same PlaylistActionListener class handles both clicks in this branch. Its first
            // argument is 0 for the delete image and 1 for the item layout.
            viewHolder.binding.deleteImage.setOnClickListener(
                PlaylistActionListener(
                    0,
                    i,
                    viewHolder,
                    listener,
                    folderItem
                )
            )
            viewHolder.binding.cardView.setCardBackgroundColor(
                viewHolder.binding.root.context.resources.getColor(R.color.transparent)
            )
            viewHolder.binding.itemLayout.setOnClickListener(
                PlaylistActionListener(
                    1,
                    i,
                    viewHolder,
                    listener,
                    folderItem
                )
            )
            return
        }
        // The list branch mirrors the grid branch but adds no layout rules and uses separate
        // listener classes.
        if (viewHolder is ListViewHolder) {
            val folderItem2 = folderList[i]
            val listener = folderItemListener
            if (AppUtils.isValidString(folderItem2.folderPath)) {
                folderItem2.folderName = folderItem2.folderPath
            }
            viewHolder.binding.setFolderItem(folderItem2)
            when (viewHolder.folderAlbumPlayListEnum - 1) {
                0 -> viewHolder.binding.folderPathText.visibility = View.VISIBLE
                2 -> {
                    viewHolder.binding.deleteImage.visibility = View.VISIBLE
                    viewHolder.binding.folderPathText.visibility = View.GONE
                }
                else -> {
                    viewHolder.binding.deleteImage.visibility = View.GONE
                    viewHolder.binding.folderPathText.visibility = View.GONE
                }
            }
            viewHolder.binding.deleteImage.setOnClickListener(
                DeleteClickListener(
                    viewHolder,
                    listener,
                    i,
                    folderItem2
                )
            )
            viewHolder.binding.cardView.setCardBackgroundColor(
                viewHolder.binding.root.context.resources.getColor(R.color.transparent)
            )
            // Here the tap target is folderPathLayout, and the listener gets no holder.
            viewHolder.binding.folderPathLayout.setOnClickListener(
                OpenFolderClickListener(
                    listener,
                    i,
                    folderItem2
                )
            )
        }
    }

    /**
     * Each holder keeps its own copy of the mode, and bind reads it from there.
     */
    class GridViewHolder(
        @JvmField val binding: FolderItemBinding,
        val folderAlbumPlayListEnum: Int
    ) : ViewHolder(binding.root)

    class ListViewHolder(
        @JvmField val binding: FolderCardBinding,
        val folderAlbumPlayListEnum: Int
    ) : ViewHolder(binding.root)

}
