/*
 * Fills a song row from a MusicItem. Title, artist, duration, size and album art are copied from
 * the item, while the wave image, favorite icon and card get the whole item through MusicBindings.
 * setMusicItem and invalidateAll mark bits in dirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and rewrites every bound view when either low bit is
 * set.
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

public class SongItemBindingImpl extends SongItemBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;


    static {
        viewsWithIds = new SparseIntArray();
        // Only the row layout and the setting icon lack binding tags; slots 0 to 7 are tagged.
        viewsWithIds.put(R.id.silr_main_lay, 8);
        viewsWithIds.put(R.id.silr_setting_img, 9);

    }


    public SongItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    // Takes the views found once by mapBindings, indexed as in the layout.
    private SongItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // settingImage holds slot 9, the R.id.silr_setting_img view, and songLayout holds slot 8.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (CardView) bindings[0],
                (LinearLayout) bindings[8],
                (ImageView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[2]);

        // songLayout and settingImage were found by id, so their tags are left alone.
        this.albumImage.setTag(null);
        this.artistText.setTag(null);
        this.durationText.setTag(null);
        this.waveImage.setTag(null);
        this.favoriteImage.setTag(null);
        this.songCard.setTag(null);
        this.sizeText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setMusicItem arriving mid-pass
            // leaves a bit for another pass.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        final MusicItem fileNameValue = this.musicItem;

        String artistName = null;
        Long size = null;
        String title = null;
        Long duration = null;
        String albumImgUri = null;

        // Worked case: the constructor leaves 2 and setMusicItem ORs in 1, so 1, 2 or 3 all pass
        // the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {

            if (fileNameValue != null) {
                albumImgUri = fileNameValue.getAlbumImgUri();
                size = fileNameValue.getSize();
                duration = fileNameValue.getDuration();
                title = fileNameValue.getTitle();
                artistName = fileNameValue.getArtist();
            }

            // safeUnbox turns a null Long into 0, and the result is boxed back, so for a null item
            // or null field setSize and setDuration receive 0 rather than null while the strings
            // stay null.
            size = ViewDataBinding.safeUnbox(size);
            duration = ViewDataBinding.safeUnbox(duration);

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // waveImage, favoriteImage and songCard receive the whole item, which may be null,
            // instead of single fields.
            MusicBindings.loadAlbumImage(this.albumImage, albumImgUri);
            MusicBindings.setArtist(this.artistText, artistName);
            MusicBindings.setDuration(this.durationText, duration);
            MusicBindings.setPlayingIndicator(this.waveImage, fileNameValue, R.raw.bar);
            MusicBindings.setStatusIcon(this.favoriteImage, fileNameValue, 2131230975);
            MusicBindings.setCardState(this.songCard, fileNameValue);
            MusicBindings.setSize(this.sizeText, size);
            TextViewBindingAdapter.setText(this.titleText, title);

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
    public void setMusicItem(MusicItem musicItem) {
        this.musicItem = musicItem;
        synchronized (this) {
            // OR keeps a pending bit 2 from invalidateAll, so one pass covers both.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }


}
