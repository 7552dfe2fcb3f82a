/*
 * Holds the views of a screen with a background image binding, left and right panels, a go-back
 * bar binding, top and bottom list bindings and a content area. A subclass such as
 * MainScreenBinding2 finds these in the view tree and passes them in; this class offers no inflate
 * helper of its own.
 */
package app.player.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenBaseBinding extends ViewDataBinding {
    public final BackgroundImageBinding backgroundBinding;
    public final RelativeLayout contentLayout;
    public final GoBackLayoutBinding goBack;
    public final LinearLayout leftPanel;
    public final CommonRecycleViewBinding recycleBottom;
    public final CommonRecycleViewBinding recycleTop;
    public final LinearLayout rightPanel;

    /**
     * The background binding comes first and the content layout last; each value is stored
     * unchanged.
     */
    public ScreenBaseBinding(Object bindingComponent, View view, int localFiedCount, BackgroundImageBinding backgroundBinding, LinearLayout leftPanel, LinearLayout rightPanel, GoBackLayoutBinding goBack, CommonRecycleViewBinding recycleTop, CommonRecycleViewBinding recycleBottom, RelativeLayout contentLayout) {
        super(bindingComponent, view, localFiedCount);
        this.backgroundBinding = backgroundBinding;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.goBack = goBack;
        this.recycleTop = recycleTop;
        this.recycleBottom = recycleBottom;
        this.contentLayout = contentLayout;
    }
}
