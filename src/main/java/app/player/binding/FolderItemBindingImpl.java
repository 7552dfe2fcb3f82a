/*
 * Fills a folder list row from a FolderItem. The folder name and song count go into text views,
 * the path view gets songMediaUriId through MusicBindings, and Glide loads the icon from the
 * item's album image or a folder drawable. setFolderItem and invalidateAll mark bits in dirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, then rewrites
 * all bound views when either low bit is set.
 */
package app.player.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.pelnotra.mp3player.foldermusicplayer.pro.R;

import app.media.binding.MusicBindings;
import app.model.FolderItem;
import app.util.AppUtils;
import app.util.ArtworkUtils;

public class FolderItemBindingImpl extends FolderItemBinding {

    public static final SparseIntArray songViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        songViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are found by id: the row layout, delete icon, name layout and path layout.
        // Slots 0 to 4 come from binding tags.
        songViewsWithIds.put(R.id.fagr_lay, 5);
        songViewsWithIds.put(R.id.fagr_delete_img, 6);
        songViewsWithIds.put(R.id.fagr_folder_name_lay, 7);
        songViewsWithIds.put(R.id.fagr_folder_path_lay, 8);

    }

    public FolderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, songViewsWithIds));
    }

    // Takes the views found once by mapBindings, indexed as in the layout.
    private FolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In this layout sizeText is slot 3 and folderPathText is slot 4, the reverse of the order
        // FolderCardBindingImpl uses.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[6],
                (TextView) bindings[2],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (TextView) bindings[4],
                (LinearLayout) bindings[5],
                (CardView) bindings[0],
                (TextView) bindings[3]);
        // Only the views found by tag have their tag cleared; the four views found by id keep
        // theirs.
        this.iconImage.setTag(null);
        this.folderNameText.setTag(null);
        this.folderPathText.setTag(null);
        this.cardView.setTag(null);
        this.sizeText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setFolderItem that arrives
            // mid-pass leaves a bit set and triggers another pass.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        final FolderItem fileNameValue = this.folderItem;
        String songMediaUriId = null;
        String folderName = null;
        String albumImageUri = null;
        String noOfSongs=null;

        // Worked case: the constructor leaves 2, setFolderItem ORs in 1, and any of 1, 2 or 3
        // passes the 0x3 mask. With a null item all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (fileNameValue != null) {
                songMediaUriId = fileNameValue.songMediaUriId;
                folderName = fileNameValue.folderName;
                albumImageUri = fileNameValue.albumImageUri;
                noOfSongs=fileNameValue.noOfSong;
            }

        }
        if ((dirtyFlags & 3) != 0) {

            ImageView imageView = this.iconImage;

            BaseRequestOptions<?> requestBuilder;
            // A URI accepted by AppUtils is resolved through ArtworkUtils.getRealPath and loaded
            // center-cropped, with the folder drawable as placeholder and error image. Any other
            // case loads the folder drawable directly.
            if (AppUtils.INSTANCE.isValidString(albumImageUri) && AppUtils.INSTANCE.isNotNull(imageView)) {
                Context context2 = imageView.getContext();
                albumImageUri = ArtworkUtils.getRealPath(context2, albumImageUri);

                requestBuilder = (RequestBuilder<?>) Glide.with(imageView.getContext()).load(albumImageUri).centerCrop();

                requestBuilder = ((RequestBuilder<?>) ((RequestBuilder<?>) requestBuilder).placeholder(R.drawable.folder)).error(R.drawable.folder);
            } else {
                requestBuilder = Glide.with(imageView.getContext()).load(R.drawable.folder).centerCrop();
            }
            ((RequestBuilder<?>) requestBuilder).into(imageView);

            TextViewBindingAdapter.setText(this.folderNameText, folderName);
            MusicBindings.setFolderPath(this.folderPathText, songMediaUriId);
            TextViewBindingAdapter.setText(this.sizeText, noOfSongs);
        }


    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public void setFolderItem(FolderItem folderItem) {
        this.folderItem = folderItem;
        synchronized (this) {
            // OR keeps a pending bit 2 from invalidateAll, so a single pass covers both.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }


}
