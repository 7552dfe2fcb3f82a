/*
 * Exposes a single RecyclerView from an inflated layout as a final field, which a concrete
 * subclass fills in its constructor.
 */
package app.player.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
