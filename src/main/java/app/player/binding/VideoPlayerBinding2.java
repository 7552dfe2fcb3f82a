/*
 * Binds a video player layout that has no variables: a RelativeLayout root holding a PlayerView, a
 * TextureView and a position TextView, mapped into a four-slot array. PlayerViewBinding exposes
 * the PlayerView, and this class keeps the root. The constructor registers this binding on the
 * root and schedules one pass, which only clears the mask.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class VideoPlayerBinding2 extends PlayerViewBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final RelativeLayout rootLayout;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // The player view is at index 1, the texture view at 2 and the position text at 3; index 0
      // is the root.
      viewsWithIds.put(R.id.playerView, 1);
      sViewsWithIds.put(R.id.textureview, 2);
      sViewsWithIds.put(R.id.position_textview, 3);
   }

   public VideoPlayerBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (IncludedLayouts)null, sViewsWithIds));
   }

   private VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the superclass order, so the position text at index 3 is passed
      // before the texture view at index 2.
      super(bindingComponent, root, 0, (PlayerView)bindings[1], (TextView)bindings[3], (TextureView)bindings[2]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
