/*
 * Adapts a list of FolderItem to RecyclerView rows. onCreateViewHolder inflates the grid or list
 * row layout through data binding. onBindViewHolder sets the folder on whichever binding class it
 * gets and hooks the tap. The list is read in place, so changes to folderList show only after the
 * adapter is notified.
 */
package app.music.player.folder.main.screens.drawer.videos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.listener.FolderClickListener
import app.model.FolderItem
import app.player.binding.AbstractVideoFolderListBinding
import app.player.binding.BaseVideoFolderGridBinding
import c.a.a.a.a.model.PlaylistAction
import com.pelnotra.mp3player.foldermusicplayer.pro.R

/**
 * Video folders as grid or list rows (isGrid, fixed per adapter). A tap on a row opens the folder
 * through folderItemListener with PlaylistAction.OPEN_FOLDER.
 */
class VideoFolderAdapter(
    private val mContext: Context,
    private val folderList: ArrayList<FolderItem>,
    private val folderItemListener: FolderClickListener,
    private val isGrid: Boolean,
    folderAlbumPlayListEnum: Int
) : RecyclerView.Adapter<VideoFolderAdapter.FolderViewHolder>() {

    override fun getItemCount(): Int = folderList.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): FolderViewHolder = FolderViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            if (isGrid) R.layout.video_folder_item_grid_row else R.layout.video_folder_item_list_row,
            viewGroup,
            false
        )
    )

    override fun onBindViewHolder(viewHolder: FolderViewHolder, i: Int) {
        val folderItem = folderList[i]
        // The binding class depends on the layout inflated; a binding of neither tested type gets
        // no folder data, but its root still takes the click.
        val row: View = when (val binding = viewHolder.binding) {
            is BaseVideoFolderGridBinding -> binding.also { it.setFolder(folderItem) }.container
            is AbstractVideoFolderListBinding -> binding.also { it.setFolder(folderItem) }.container
            else -> binding.root
        }
        // The handler captures i and folderItem at bind time, so it reports the position and item
        // the row had when last bound.
        row.setOnClickListener { view ->
            folderItemListener.onFolderClick(view, i, folderItem, PlaylistAction.OPEN_FOLDER)
        }
    }

    /**
     * Keeps the general binding type so onBindViewHolder can test which concrete row binding it
     * holds.
     */
    class FolderViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
