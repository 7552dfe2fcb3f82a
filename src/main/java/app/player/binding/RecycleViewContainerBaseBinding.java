/*
 * Base for a container layout whose only exposed member is the binding of its included common
 * recycler view. The subclass links that binding as contained.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RecycleViewContainerBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @Nullable
    public final app.player.binding.CommonRecycleViewBinding recycleInclude;

    public RecycleViewContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.player.binding.CommonRecycleViewBinding recycleInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleInclude = recycleInclude;
    }
}
