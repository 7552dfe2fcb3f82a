/*
 * Binds one MusicItem to a song row, in the same way as ListItemBinding but for a layout whose
 * views use the vigr ids and whose parent is AbstractMusicRowBinding. setMusicItem stores the
 * item, sets bit 0x1 and requests a rebind; executeBindings reads path, size, duration and title,
 * loads cover art from the song file with Glide and applies the MusicBindings helpers. Bit 0x2
 * marks a full refresh, and both bits lead to the same update of every view.
 */
package app.player.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.media.binding.MusicBindings;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class SongItemBinding2 extends AbstractMusicRowBinding {
  /**
   * Only the container (slot 7) and settings image (slot 8) are found by id; slots 0 to 6 come
   * from the layout's binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vigr_main_lay, 7);
    sViewsWithIds.put(R.id.vigr_setting_img, 8);
  }

  public SongItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: card root, six bound views, and the two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private SongItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Compared with ListItemBinding, slots 2 and 4 are passed in each other's positions, matching
    // this layout's own slot numbering.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    // Tags of the seven bound views are cleared after mapping; the two id-only views keep theirs.
    this.artView.setTag(null);
    this.durationView.setTag(null);
    this.playView.setTag(null);
    this.menuView.setTag(null);
    this.cardView.setTag(null);
    this.sizeView.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 forces every view to refresh on the next executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public void setMusicItem(@Nullable com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem musicItem) {
    // Item stored before the flag so the rebind reads it.
    this.mMusicItem = musicItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // binding id of the music item variable
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset together under the lock so changes made mid-pass are not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String musicItemSongRealPath = null;
    java.lang.Long musicItemDuration = null;
    long durationValue = 0;
    com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem musicItem = mMusicItem;
    java.lang.Long musicItemSize = null;
    long sizeValue = 0;
    java.lang.String musicItemTitle = null;

    // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 is non-zero, so values are read even
    // when the item is unchanged.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps all values null; safeUnbox then gives 0 for size and duration.
                if (musicItem != null) {
                    // read musicItem.songRealPath
                    musicItemSongRealPath = musicItem.getSongRealPath();
                    // read musicItem.size
                    musicItemSize = musicItem.getSize();
                    // read musicItem.duration
                    musicItemDuration = musicItem.getDuration();
                    // read musicItem.title
                    musicItemTitle = musicItem.getTitle();
                }


                // read safeUnbox(musicItem.size)
                sizeValue = safeUnbox(musicItemSize);
                // read safeUnbox(musicItem.duration)
                durationValue = safeUnbox(musicItemDuration);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageView imageView = this.artView;
      AppUtils appUtils = AppUtils.INSTANCE;
      // Art is requested only for a valid path on an existing view; otherwise no Glide call is
      // made here.
      if (appUtils.isValidString(musicItemSongRealPath) && appUtils.isNotNull(imageView)) {
        // The song file path itself is the image model, cropped to fill, with one resource id as
        // both placeholder and error image.
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext()).asDrawable();
        // the song file itself is the image model
        requestBuilder = requestBuilder.load(musicItemSongRealPath);
        ((RequestBuilder<?>) ((RequestBuilder<?>) ((RequestBuilder<?>) requestBuilder.centerCrop()).placeholder(2131230990)).error(2131230990)).into(imageView);
      }
            // Duration and size are shown from unboxed values, so missing data appears as 0.
            MusicBindings.setDuration(this.durationView, durationValue);
        // The whole item, possibly null, decides whether the play view shows the bar animation.
        MusicBindings.setPlayingIndicator(this.playView, musicItem, R.raw.bar);
            MusicBindings.setStatusIcon(this.menuView, musicItem, 2131230975);
            MusicBindings.setCardState(this.cardView, musicItem);
        MusicBindings.setSize(this.sizeView, sizeValue);
        // A null title clears the row's title text.
        TextViewBindingAdapter.setText(this.titleView, musicItemTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): musicItem
      flag 1 (0x2L): null
    flag mapping end*/
}
