/*
 * Binds a player control layout that has no variables. Ten controls with exo_ ids are mapped into
 * an eleven-slot array and handed to PlayerControlsBinding, and the ConstraintLayout root is kept
 * here. The constructor clears the root tag, registers this binding on the root and calls
 * invalidateAll. executeBindings then only clears the mask, because nothing is bound from data.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class PlaybackControlsBinding extends PlayerControlsBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Each control id takes its own index from 1 to 10, leaving index 0 for the root.
      viewsWithIds.put(R.id.exo_prev, 1);
      sViewsWithIds.put(R.id.exo_shuffle, 2);
      sViewsWithIds.put(R.id.exo_play, 3);
      sViewsWithIds.put(R.id.exo_pause, 4);
      sViewsWithIds.put(R.id.exo_repeat_toggle, 5);
      sViewsWithIds.put(R.id.exo_next, 6);
      sViewsWithIds.put(R.id.exo_vr, 7);
      sViewsWithIds.put(R.id.exo_position, 8);
      sViewsWithIds.put(R.id.exo_progress, 9);
      sViewsWithIds.put(R.id.exo_duration, 10);
   }

   public PlaybackControlsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, (IncludedLayouts)null, sViewsWithIds));
   }

   private PlaybackControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The arguments follow the superclass parameter order, not index order: duration 10, next 6,
      // pause 4, play 3, position 8, prev 1, progress 9, repeat 5, shuffle 2, vr 7.
      super(bindingComponent, root, 0, (TextView)bindings[10], (ImageButton)bindings[6], (ImageButton)bindings[4], (ImageButton)bindings[3], (TextView)bindings[8], (ImageButton)bindings[1], (DefaultTimeBar)bindings[9], (ImageButton)bindings[5], (ImageButton)bindings[2], (ImageButton)bindings[7]);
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
         // Bit 1 is the only flag, and it marks the full rebind.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
