/*
 * Binds one MusicItem to a song row in a list. setMusicItem stores the item, marks bit 0x1 and
 * requests a rebind; executeBindings then reads the path, size, duration and title under a
 * snapshot of the flags. It loads cover art with Glide and applies the MusicBindings helpers for
 * duration, playing indicator, status icon, card state and size. Bit 0x2 stands for a full
 * invalidate, so both a new item and invalidateAll lead to the same refresh.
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

public class ListItemBinding extends BaseSongItemBinding {
  /**
   * Only the container and settings image are found by id, in slots 7 and 8; slots 0 to 6 are
   * filled from the layout's binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vilr_main_lay, 7);
    sViewsWithIds.put(R.id.vilr_setting_img, 8);
  }

  public ListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover the card at 0, six bound views at 1 to 6 and the two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot to field: 0 card, 1 album art, 2 title, 3 play, 4 more, 5 duration, 6 size, 7 content,
    // 8 settings.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that located the bound views, so views only found by id (content and
    // settings) keep theirs.
    this.albumArt.setTag(null);
    this.durationText.setTag(null);
    this.playButton.setTag(null);
    this.moreButton.setTag(null);
    this.cardView.setTag(null);
    this.sizeText.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means everything is stale, which the 0x3 mask in executeBindings treats like a changed
      // item.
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
    // The field is written before the flag is set so a rebind triggered on another thread reads
    // the new item.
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
    // The flags are copied and cleared under the lock, so a change arriving during binding sets
    // fresh bits and causes another pass.
    long dirtyFlags = 0;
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

    // 0x3 covers both the item bit and the full-invalidate bit; for example, after setMusicItem
    // the flags are 0x1 and 0x1 & 0x3 is non-zero.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all values stay null, and safeUnbox turns the null size and
                // duration into 0.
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
    // Same mask as above, so views are only touched when values were just read.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageView imageView = this.albumArt;
      AppUtils appUtils = AppUtils.INSTANCE;
      // Glide is asked for art only when the song path is a valid string and the view exists;
      // otherwise this step makes no request.
      if (appUtils.isValidString(musicItemSongRealPath) && appUtils.isNotNull(imageView)) {
        // The audio file path is the image model, cropped to fill, with the same resource id as
        // placeholder and error image.
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext()).asDrawable();
        // the song file itself is the image model
        requestBuilder = requestBuilder.load(musicItemSongRealPath);
        ((RequestBuilder<?>) ((RequestBuilder<?>) ((RequestBuilder<?>) requestBuilder.centerCrop()).placeholder(2131230990)).error(2131230990)).into(imageView);
      }
            // Duration and size receive the unboxed values, so a missing value shows as 0.
            MusicBindings.setDuration(this.durationText, durationValue);
        // Receives the whole item, possibly null, to decide whether to show the bar animation on
        // the play button.
        MusicBindings.setPlayingIndicator(this.playButton, musicItem, R.raw.bar);
            MusicBindings.setStatusIcon(this.moreButton, musicItem, 2131230975);
            // Card appearance is decided by the helper from the item itself.
            MusicBindings.setCardState(this.cardView, musicItem);
        MusicBindings.setSize(this.sizeText, sizeValue);
        // A null title clears the text.
        TextViewBindingAdapter.setText(this.titleText, musicItemTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): musicItem
      flag 1 (0x2L): null
    flag mapping end*/
}
