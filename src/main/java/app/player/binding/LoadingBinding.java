/*
 * Binds a loading layout that has no variables and no includes. The constructor maps a two-slot
 * array, hands the image at index 1 to LoadingImageBinding and schedules one pass. executeBindings
 * has nothing to write and only clears the mask, so hasPendingBindings is true just between
 * invalidateAll and that pass.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class LoadingBinding extends LoadingImageBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // The loading image id maps to index 1; index 0 is the root ConstraintLayout.
      viewsWithIds.put(R.id.clav_loading_img, 1);
   }

   public LoadingBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (IncludedLayouts)null, sViewsWithIds));
   }

   private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields are declared because nothing here is observed.
      super(bindingComponent, root, 0, (ImageView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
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
