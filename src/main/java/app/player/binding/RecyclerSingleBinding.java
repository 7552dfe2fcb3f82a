package app.player.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Same shape as RecyclerOnlyBinding: one included recycler view layout and no other views kept.
 */
public abstract class RecyclerSingleBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final CommonRecycleViewBinding recyclerList;
   public RecyclerSingleBinding(Object bindingComponent, View root, int localFieldCount, CommonRecycleViewBinding recyclerList) {
      super(bindingComponent, root, localFieldCount);
      this.recyclerList = recyclerList;
   }
}
