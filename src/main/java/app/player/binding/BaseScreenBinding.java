/*
 * Holds the view references of a list screen: an included background image binding, an included
 * recycler binding and the RelativeLayout that contains the list. Subclasses locate the views and
 * hand them to the constructor, which stores them as final fields after the base binding is set
 * up.
 */
package app.player.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageBaseBinding backgroundImageLayout;

  @NonNull
  public final AbstractRecyclerBinding commonRecycleView;

  @NonNull
  public final RelativeLayout listLayout;

  /**
   * The two nested bindings are typed as bindings, not views, so callers reach into them for their
   * own views.
   */
  public BaseScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageBaseBinding backgroundImageLayout, AbstractRecyclerBinding commonRecycleView,
      RelativeLayout listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageLayout = backgroundImageLayout;
    this.commonRecycleView = commonRecycleView;
    this.listLayout = listLayout;
  }
}
