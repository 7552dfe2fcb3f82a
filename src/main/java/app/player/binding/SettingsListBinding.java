/*
 * Binds a settings screen with a LinearLayout root holding a go-back header and two lists, each an
 * included layout. The constructor maps six slots, registers the three child bindings, clears the
 * container tags and calls invalidateAll. invalidateAll invalidates every child before
 * requestRebind. Each pass then clears this binding's mask and runs the children in order: header,
 * first list, second list. hasPendingBindings checks this binding's own mask first, then asks the
 * children in the same order.
 */
package app.player.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class SettingsListBinding extends ListsPanelBinding {
   public static final IncludedLayouts sIncludes;
   public long mDirtyFlags;
   public final LinearLayout rootLayout;

   static {
      IncludedLayouts includes = new IncludedLayouts(6);
      sIncludes = includes;
      // Slot 0 is the root, holding the go-back include at index 3. Slots 1 and 2 are the two
      // containers, each with a common_recycle_view include, at indices 4 and 5.
      includes.setIncludes(0, new String[]{"go_back_layout"}, new int[]{3}, new int[]{R.layout.go_back_layout});
      sIncludes.setIncludes(1, new String[]{"common_recycle_view"}, new int[]{4}, new int[]{R.layout.common_recycle_view});
      sIncludes.setIncludes(2, new String[]{"common_recycle_view"}, new int[]{5}, new int[]{R.layout.common_recycle_view});
   }

   public SettingsListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
   }

   private SettingsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The lists come from indices 4 and 5 and their containers from indices 1 and 2, in the
      // superclass parameter order.
      super(bindingComponent, root, 3, (GoBackLayoutBinding)bindings[3], (CommonRecycleViewBinding)bindings[4], (CommonRecycleViewBinding)bindings[5], (LinearLayout)bindings[1], (LinearLayout)bindings[2]);
      this.mDirtyFlags = -1L;
      ViewDataBinding binding = this.goBackLayout;
      if (binding != null) {
         setContainedBinding(binding);
      }

      binding = this.firstList;
      if (binding != null) {
         setContainedBinding(binding);
      }

      binding = this.secondList;
      if (binding != null) {
         setContainedBinding(binding);
      }

      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.firstContainer.setTag((Object)null);
      this.secondContainer.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      this.goBackLayout.executePendingBindings();
      this.firstList.executePendingBindings();
      this.secondList.executePendingBindings();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.goBackLayout.hasPendingBindings()) {
         return true;
      }

      if (this.firstList.hasPendingBindings()) {
         return true;
      }

      if (this.secondList.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 8 is the only flag this class sets.
         this.mDirtyFlags = 8L;
      }

      this.goBackLayout.invalidateAll();
      this.firstList.invalidateAll();
      this.secondList.invalidateAll();
      this.requestRebind();
   }
}
