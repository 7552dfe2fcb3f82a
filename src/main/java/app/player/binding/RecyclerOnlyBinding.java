/*
 * Abstract base that exposes one included common recycle view binding. RecyclerPanelBinding
 * supplies it from index 1 and drives its rebinding.
 */
package app.player.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerOnlyBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final CommonRecycleViewBinding recyclerList;
   public RecyclerOnlyBinding(Object bindingComponent, View root, int localFieldCount, CommonRecycleViewBinding recyclerList) {
      super(bindingComponent, root, localFieldCount);
      this.recyclerList = recyclerList;
   }
}
