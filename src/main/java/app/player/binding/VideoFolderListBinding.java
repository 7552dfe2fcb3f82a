/*
 * Fills a folder list row from a FolderItem: a fixed folder icon through Glide, the name, a path
 * derived by MusicBindings.setFolderPath from songMediaUriId, and the song count. setFolder stores
 * the folder and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies and clears
 * the flags under the lock, then updates the views only if either bit was set. With a null folder
 * the texts get null values, while the icon still loads.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.media.binding.MusicBindings;
import app.model.FolderItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pelnotra.mp3player.foldermusicplayer.pro.R;

/**
 * List row for one FolderItem, with seven slots. Here path is slot 3 and count slot 4, the reverse
 * of the grid cell's slots.
 */
public class VideoFolderListBinding extends AbstractVideoFolderListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids for slots 5 and 6, the inner layout and the delete image; slots 0 to 4 need no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vfalr_lay, 5);
    sViewsWithIds.put(R.id.vfalr_delete_img, 6);
  }

  /**
   * All bits stay set only until the constructor's invalidateAll() call replaces them with 2.
   */
  public long mDirtyFlags = -1L;

  public VideoFolderListBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots and no include table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private VideoFolderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the card, is the root; slot 1 is the thumbnail, slot 2 the title and slot 6 the
    // delete image.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[5], (CardView) bindings[0], (TextView) bindings[4]);
    this.thumbnailView.setTag(null);
    this.titleView.setTag(null);
    this.pathView.setTag(null);
    this.cardView.setTag(null);
    this.countView.setTag(null);
    // Lets code that holds only the root view get this binding back from its tag.
    root.setTag(R.id.dataBinding, this);
    // Runs last, after every field is set, and schedules the first pass with bit 0x2.
    invalidateAll();
  }

  @Override
  @SuppressWarnings("StatementWithEmptyBody")
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy keeps the same folder for the whole pass, even if setFolder runs in the
    // meantime.
    FolderItem folder = this.mFolder;
    String folderNoOfSong = null;
    String folderFolderName = null;
    String folderSongMediaUriId = null;
    // For example, right after construction the flags are 0x2 and 0x2 & 0x3 = 2, so the fields are
    // read; with no folder set yet they all stay null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (folder != null) {
            // read folder.noOfSong
            folderNoOfSong = folder.noOfSong;
            // read folder.folderName
            folderFolderName = folder.folderName;
            // read folder.songMediaUriId
            folderSongMediaUriId = folder.songMediaUriId;
        }
    }
    // The fixed folder icon is reloaded with centerCrop on every flagged pass, whatever the folder
    // holds.
    if ((dirtyFlags & 0x3L) != 0) {
        ((RequestBuilder<?>) Glide.with(this.thumbnailView.getContext()).load(R.drawable.video_folder_icon).centerCrop()).into(this.thumbnailView);
        TextViewBindingAdapter.setText(this.titleView, folderFolderName);
        // The path text comes from songMediaUriId through MusicBindings.setFolderPath, not from a
        // plain setText.
        MusicBindings.setFolderPath(this.pathView, folderSongMediaUriId);
        TextViewBindingAdapter.setText(this.countView, folderNoOfSong);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is the 0x2 bit, which executeBindings tests through its 0x3 mask.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setFolder(FolderItem Folder) {
    // Stored before the flag is raised, so the pass that this call triggers sees the new folder.
    this.mFolder = Folder;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells listeners registered on this binding that property id 9 changed.
    notifyPropertyChanged(9);
    requestRebind();
  }
}
