package app.player.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding type of the included common_recycle_view layout, as the screens that include it name it.
 * RecyclerContainerBinding, the class the mapper makes for that layout, extends it.
 */
public abstract class CommonRecycleViewBinding extends AbstractRecyclerBinding {
  public CommonRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount, recyclerView);
  }
}
