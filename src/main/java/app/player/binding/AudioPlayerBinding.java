/*
 * Each setMusicItem and invalidateAll sets a bit in mDirtyFlags under the object lock and calls
 * requestRebind. executeBindings later takes and clears that mask and rebinds the cover and title
 * only if bit 4 or bit 8 is set. It then always runs the pending bindings of the two included
 * layouts. hasPendingBindings checks this binding's own mask before asking either included
 * binding.
 */
package app.player.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.AppUtils;
import app.util.ArtworkUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

/**
 * Binds the audio player layout. The only bound value is musicItem, which drives the cover image
 * and the text of titleText.
 */
public class AudioPlayerBinding extends BasePlayerBinding {
   public static final IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;
   public final RelativeLayout backgroundContainer;

   static {
      // The array has twelve slots. The include in slot 1 puts its binding at index 6, the include
      // in slot 4 puts its binding at index 7, and the four id-only views take indices 8 to 11.
      IncludedLayouts includes = new IncludedLayouts(12);
      sIncludes = includes;
      includes.setIncludes(1, new String[]{"background_image_layout"}, new int[]{6}, new int[]{R.layout.background_image_layout});
      sIncludes.setIncludes(4, new String[]{"common_recycle_view"}, new int[]{7}, new int[]{R.layout.common_recycle_view});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.ap_album_lay, 8);
      sViewsWithIds.put(R.id.ap_cd_rl, 9);
      sViewsWithIds.put(R.id.ap_play_lay, 10);
      sViewsWithIds.put(R.id.video_view, 11);
   }

   public AudioPlayerBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }

   private AudioPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 2, (LinearLayout)bindings[8], (ImageView)bindings[3], (RelativeLayout)bindings[9], (LinearLayout)bindings[4], (LinearLayout)bindings[10], (TextView)bindings[5], (ImageBaseBinding)bindings[6], (CommonRecycleViewBinding)bindings[7], (RelativeLayout)bindings[2], (PlayerControlView)bindings[11]);
      // The constructor ends with invalidateAll, which replaces these all-set bits with the single
      // full-rebind bit 8.
      this.mDirtyFlags = -1L;
      this.coverImage.setTag((Object)null);
      this.albumLayout.setTag((Object)null);
      this.titleText.setTag((Object)null);
      ViewDataBinding binding = this.backgroundLayout;
      if (binding != null) {
         setContainedBinding(binding);
      }

      binding = this.sideLayout;
      if (binding != null) {
         setContainedBinding(binding);
      }

      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.backgroundContainer = (RelativeLayout)bindings[1];
      this.backgroundContainer.setTag((Object)null);
      this.seekLayout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // The mask is read and cleared in one locked block. A setMusicItem that arrives during the
      // pass therefore sets bit 4 again and triggers another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      MusicItem item = this.mMusicItem;
      // musicItem changed (4) or full rebind (8)
      long itemDirty = dirtyFlags & 12L;
      String albumImgUri;
      String title;
      // If the bits are set but there is no item, both strings stay null. The cover then falls
      // back to the compact disc drawable and the title is set to null.
      if (itemDirty != 0L && item != null) {
         albumImgUri = item.getAlbumImgUri();
         title = item.getTitle();
      } else {
         title = null;
         albumImgUri = null;
      }

      // Example: after setMusicItem alone the mask is 4, and 4 & 12 = 4, so this block runs. After
      // invalidateAll the mask is 8, and 8 & 12 = 8, so it runs as well.
      if (itemDirty != 0L) {
         ImageView imageView = this.coverImage;
         AppUtils appUtils = AppUtils.INSTANCE;
         RequestBuilder<Drawable> request;
         // Only a valid URI string with a non-null view takes the artwork path; otherwise the
         // compact disc drawable is loaded directly.
         if (appUtils.isValidString(albumImgUri) && appUtils.isNotNull(imageView)) {
            Context context = imageView.getContext();
            // Glide is given whatever ArtworkUtils.getRealPath returns for the stored URI, not the
            // URI itself.
            String path = ArtworkUtils.getRealPath(context, albumImgUri);
            // album art with the compact disc drawable as placeholder and fallback
            request = Glide.with(imageView.getContext()).load(path).apply(((RequestOptions)RequestOptions.circleCropTransform().placeholder(R.drawable.compact_disc)).error(R.drawable.compact_disc));
            // 300 ms transition for the loaded image
            DrawableTransitionOptions transition = new DrawableTransitionOptions();
            transition.crossFade(300);
            request = request.transition(transition);
         } else {
            request = Glide.with(imageView.getContext()).load(R.drawable.compact_disc);
         }

         // Both branches end here, so each rebind of the item starts a new Glide load into the
         // same view.
         request.into(imageView);
         TextViewBindingAdapter.setText(this.titleText, title);
      }

      // The included bindings run on every pass, even when neither item bit was set.
      this.backgroundLayout.executePendingBindings();
      this.sideLayout.executePendingBindings();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.backgroundLayout.hasPendingBindings()) {
         return true;
      }

      if (this.sideLayout.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // This replaces the mask rather than ORing into it, so a pending bit 4 is folded into the
         // full rebind.
         this.mDirtyFlags = 8L;
      }

      this.backgroundLayout.invalidateAll();
      this.sideLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public void setMusicItem(MusicItem item) {
      // The field is stored before the bit is set, so the pass that requestRebind schedules reads
      // the new item.
      this.mMusicItem = item;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(6);
      this.requestRebind();
   }
}
