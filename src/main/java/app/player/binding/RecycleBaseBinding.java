package app.player.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts holding one included common recycle view, exposed as the child binding
 * recycleView.
 */
public abstract class RecycleBaseBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final CommonRecycleViewBinding recycleView;

    public RecycleBaseBinding(Object bindingComponent, View view, int localFiedCount, CommonRecycleViewBinding recycleView) {
        super(bindingComponent, view, localFiedCount);
        this.recycleView = recycleView;
    }
}
