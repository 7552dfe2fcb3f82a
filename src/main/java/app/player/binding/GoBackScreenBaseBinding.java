package app.player.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for screens with a go-back bar and two lists placed in the left and right panels. The bar
 * and the lists are included child bindings; the panels are plain layouts.
 */
public abstract class GoBackScreenBaseBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final GoBackLayoutBinding goBack;
    public final LinearLayout leftPanel;
    public final CommonRecycleViewBinding recycleFirst;
    public final CommonRecycleViewBinding recycleSecond;
    public final LinearLayout rightPanel;

    public GoBackScreenBaseBinding(Object bindingComponent, View view, int localFiedCount, LinearLayout leftPanel, LinearLayout rightPanel, GoBackLayoutBinding goBack, CommonRecycleViewBinding recycleFirst, CommonRecycleViewBinding recycleSecond) {
        super(bindingComponent, view, localFiedCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.goBack = goBack;
        this.recycleFirst = recycleFirst;
        this.recycleSecond = recycleSecond;
    }
}
