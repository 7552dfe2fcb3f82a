/*
 * Binds a panel whose ConstraintLayout root holds only an included common_recycle_view. The
 * constructor registers that child binding and calls invalidateAll, which invalidates both this
 * binding and the child and schedules a pass. Each pass clears this binding's mask and runs the
 * child's pending bindings. hasPendingBindings is true while either mask is set.
 */
package app.player.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class RecyclerPanelBinding extends RecyclerOnlyBinding {
   public static final IncludedLayouts sIncludes;
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      IncludedLayouts includes = new IncludedLayouts(2);
      sIncludes = includes;
      // The include sits directly in the root (slot 0), and its binding lands at index 1. There
      // are no id-only views, so the id map passed below is null.
      includes.setIncludes(0, new String[]{"common_recycle_view"}, new int[]{1}, new int[]{R.layout.common_recycle_view});
   }

   public RecyclerPanelBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
   }

   private RecyclerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (CommonRecycleViewBinding)bindings[1]);
      this.mDirtyFlags = -1L;
      ViewDataBinding binding = this.recyclerList;
      if (binding != null) {
         setContainedBinding(binding);
      }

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

      this.recyclerList.executePendingBindings();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.recyclerList.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      // The child is invalidated before requestRebind, so the scheduled pass finds work in the
      // child too.
      this.recyclerList.invalidateAll();
      this.requestRebind();
   }
}
