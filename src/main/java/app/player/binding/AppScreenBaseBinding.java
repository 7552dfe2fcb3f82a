/*
 * Base holder for the app-screen layout's binding. It keeps the included recycler-view binding and
 * leaves view lookup and rebind bookkeeping to the concrete subclass.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AppScreenBaseBinding extends ViewDataBinding {
    /**
     * Binding of the included common recycler layout. The subclass links it as a contained binding
     * so that rebinds cascade into it.
     */
    @Nullable
    public final app.player.binding.CommonRecycleViewBinding recycleInclude;

    public AppScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView asImgview
        , androidx.recyclerview.widget.RecyclerView asPagerRecycleView
        , app.player.binding.CommonRecycleViewBinding recycleInclude
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleInclude = recycleInclude;
    }
}
