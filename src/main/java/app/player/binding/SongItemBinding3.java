/*
 * Binds one song row to a MusicItem. setItem stores the item, sets dirty bit 0 and requests a
 * rebind; executeBindings then reads the album image URI, size, duration, title and artist and
 * pushes them, along with the item itself, into the row's views through MusicBindings helpers and
 * the text adapter. Only the main layout and the setting image are found through viewIdMap;
 * mapBindings fills the other eight slots without an id entry.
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

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

import app.media.binding.MusicBindings;

public class SongItemBinding3 extends SongItemBaseBinding {
    /**
     * Maps only the two ids that have no data to show; see the static block.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, all bits set, so the binding is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 sets bit 1, the full-invalidation bit; bit 0 is left for setItem.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public SongItemBinding3(DataBindingComponent bindingComponent, View view) {
        // Ten slots: 0 the card root, 1 to 7 the data-bound views, 8 and 9 from viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    private SongItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The card root at slot 0 becomes cardView; mainLayout and settingImage, at slots 8 and 9,
        // get no data, so their tags are not cleared below.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[2], (CardView) bindings[0], (LinearLayout) bindings[8], (ImageView) bindings[9], (TextView) bindings[7], (TextView) bindings[4]);
        this.albumArt.setTag((Object) null);
        this.artistText.setTag((Object) null);
        this.durationText.setTag((Object) null);
        this.waveImage.setTag((Object) null);
        this.favoriteImage.setTag((Object) null);
        this.cardView.setTag((Object) null);
        this.sizeText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long sizeValue;
        long dirtyFlags;
        String albumImgUri;
        long durationValue;
        String artist;
        String title;
        synchronized (this) {
            // Copying and clearing under the lock means a setItem arriving during binding sets a
            // fresh bit and causes another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MusicItem item = this.mItem;
        // bit 0: item changed, bit 1: everything invalidated
        if ((dirtyFlags & 3) != 0) {
            Long size;
            Long duration;
            // A null item gives null for every value, so the helpers receive null text, a null URI
            // and a null item.
            if (item != null) {
                albumImgUri = item.getAlbumImgUri();
                size = item.getSize();
                duration = item.getDuration();
                title = item.getTitle();
                artist = item.getArtist();
            } else {
                albumImgUri = null;
                size = null;
                title = null;
                artist = null;
                duration = null;
            }
            // safeUnbox turns a null Long into 0, so a missing size or duration reaches the
            // helpers as 0; for example a null duration becomes 0 for setDuration.
            sizeValue = ViewDataBinding.safeUnbox(size);
            durationValue = ViewDataBinding.safeUnbox(duration);
        } else {
            // These defaults are never applied, because the block below runs only under the same
            // flag test.
            title = null;
            sizeValue = 0;
            artist = null;
            albumImgUri = null;
            durationValue = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            MusicBindings.loadAlbumImage(this.albumArt, albumImgUri);
            MusicBindings.setArtist(this.artistText, artist);
            MusicBindings.setDuration(this.durationText, durationValue);
            // The playing indicator and the status icon take the whole item plus a resource,
            // R.raw.bar and R.drawable.menu_dot, and MusicBindings decides what to show.
            MusicBindings.setPlayingIndicator(this.waveImage, item, R.raw.bar);
            MusicBindings.setStatusIcon(this.favoriteImage, item, R.drawable.menu_dot);
            MusicBindings.setCardState(this.cardView, item);
            MusicBindings.setSize(this.sizeText, sizeValue);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public void setItem(MusicItem item) {
        // The item is stored before the lock; the next executeBindings reads mItem after copying
        // the flags, so it sees this item.
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        // Only these two ids need mapping; their slots, 8 and 9, come after the root and the seven
        // data-bound views.
        map.put(R.id.sigr_main_lay, 8);
        viewIdMap.put(R.id.sigr_setting_img, 9);
    }
}
