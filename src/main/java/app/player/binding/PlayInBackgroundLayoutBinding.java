/*
 * Binds the play-in-background layout, which has no variables. It maps four slots, passes the
 * container, check box and text view to PlayInBackgroundBinding, and schedules a single pass. Each
 * pass only clears the mask, so the check box state is never written by this binding.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class PlayInBackgroundLayoutBinding extends PlayInBackgroundBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // The ids take indices 1 to 3; index 0 is the root ConstraintLayout.
      viewsWithIds.put(R.id.vpsml_main_lay, 1);
      sViewsWithIds.put(R.id.vpsml_play_in_bg_txt, 2);
      sViewsWithIds.put(R.id.vpsml_play_in_bg_chk, 3);
   }

   public PlayInBackgroundLayoutBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (IncludedLayouts)null, sViewsWithIds));
   }

   private PlayInBackgroundLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes the check box before the text view, so index 3 is passed ahead of
      // index 2.
      super(bindingComponent, root, 0, (LinearLayout)bindings[1], (CheckBox)bindings[3], (TextView)bindings[2]);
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
