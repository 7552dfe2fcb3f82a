/*
 * Binds the current MusicItem to the mini player bar: artwork image, title and artist, plus
 * previous, play and next buttons found by id. setMusicItem stores the item, marks bit 0x1 and
 * requests a rebind; executeBindings reads album image URI, title and artist, resolves the artwork
 * path through ArtworkUtils and loads it with Glide. Without a valid URI the bar falls back to the
 * melody_tune drawable, and missing texts are cleared.
 */
package app.player.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.AppUtils;
import app.util.ArtworkUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class MiniPlayerBinding extends AbstractMusicItemBinding {
  /**
   * The three control buttons have ids only and sit in slots 4 to 6; slots 1 to 3 come from
   * binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.pr_prev_img, 4);
    sViewsWithIds.put(R.id.pr_play_img, 5);
    sViewsWithIds.put(R.id.pr_next_img, 6);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public MiniPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root LinearLayout and six child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private MiniPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order here sets which view lands in each parent field: 1, 3, 6, 5, 4, then 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the three bound views have their tags cleared; the id-only buttons keep theirs.
    this.iconView.setTag(null);
    this.artistView.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 forces a full refresh on the first executeBindings after construction.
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
    // Stores the item before flagging it so the coming rebind sees the new value.
    this.mMusicItem = musicItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // binding id of the music item variable
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock; a later setMusicItem during binding triggers another
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String musicItemAlbumImgUri = null;
    com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem musicItem = mMusicItem;
    java.lang.String musicItemTitle = null;
    java.lang.String musicItemArtist = null;

    // Runs when either the item changed (0x1) or all was invalidated (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves URI, title and artist null, which leads to the default image
                // and empty texts.
                if (musicItem != null) {
                    // read musicItem.albumImgUri
                    musicItemAlbumImgUri = musicItem.getAlbumImgUri();
                    // read musicItem.title
                    musicItemTitle = musicItem.getTitle();
                    // read musicItem.artist
                    musicItemArtist = musicItem.getArtist();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageView imageView = this.iconView;
      AppUtils appUtils = AppUtils.INSTANCE;
      BaseRequestOptions<?> request;
      // Only a valid URI on an existing view takes the artwork path; anything else goes to the
      // default image branch.
      if (appUtils.isValidString(musicItemAlbumImgUri) && appUtils.isNotNull(imageView)) {
        Context context = imageView.getContext();
        // The stored URI is turned into a loadable path before Glide sees it.
        String artworkPath = ArtworkUtils.getRealPath(context, musicItemAlbumImgUri);
        // The same tune drawable serves as placeholder while loading and as the error image if the
        // load fails.
        request = ((RequestBuilder<?>) ((RequestBuilder<?>) Glide.with(imageView.getContext()).load(artworkPath).centerCrop())
            .placeholder(R.drawable.melody_tune)).error(R.drawable.melody_tune);
      } else {
        // no usable artwork: show the default tune image
        request = Glide.with(imageView.getContext()).load(R.drawable.melody_tune).centerCrop();
      }
      ((RequestBuilder<?>) request).into(imageView);
      // Null artist or title clears the matching text.
      TextViewBindingAdapter.setText(this.artistView, musicItemArtist);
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
