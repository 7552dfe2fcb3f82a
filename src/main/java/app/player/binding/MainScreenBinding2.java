/*
 * Concrete binding for a screen whose root holds top, content and bottom areas, two side panels
 * and four included bindings: a background image, a go-back bar and two lists. Construction maps
 * ten slots through the includes table, registers each included binding that is present as a
 * child, clears the tags of the plain layout views and invalidates everything. Pending checks,
 * invalidation and execution pass on to all four children in the same order: background, go-back,
 * top list, bottom list.
 */
package app.player.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class MainScreenBinding2 extends ScreenBaseBinding {
    /**
     * Records which included layout sits in which container slot and which binding slot receives
     * it; filled in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public final LinearLayout bottomLayout;
    public final ConstraintLayout rootLayout;
    public final RelativeLayout topLayout;
    /**
     * Starts at -1, all bits set, so the binding is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: even with its own flag clear, the screen stays pending while
        // any of the four children is.
        return this.backgroundBinding.hasPendingBindings() || this.goBack.hasPendingBindings() || this.recycleTop.hasPendingBindings() || this.recycleBottom.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 sets bit 4 only; executeBindings clears the whole flag, so the exact value has no
            // further effect here.
            this.mDirtyFlags = 16;
        }
        this.backgroundBinding.invalidateAll();
        this.goBack.invalidateAll();
        this.recycleTop.invalidateAll();
        this.recycleBottom.invalidateAll();
        requestRebind();
    }

    public MainScreenBinding2(DataBindingComponent bindingComponent, View view) {
        // Ten slots: 0 root, 1 top, 2 content, 3 bottom, 4 and 5 the panels, 6 to 9 the included
        // bindings.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, null));
    }

    private MainScreenBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base constructor takes the background first and the content layout last; these slot
        // numbers must stay in step with the includes table below.
        super(bindingComponent, view, 4, (BackgroundImageBinding) bindings[6], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (GoBackLayoutBinding) bindings[7], (CommonRecycleViewBinding) bindings[8], (CommonRecycleViewBinding) bindings[9], (RelativeLayout) bindings[2]);
        ViewDataBinding background = this.backgroundBinding;
        // Each null check covers an include absent from the inflated layout; setContainedBinding
        // makes this binding the child's container, so its rebind requests go through this
        // binding.
        if (background != null) {
            setContainedBinding(background);
        }
        this.leftPanel.setTag((Object) null);
        this.rightPanel.setTag((Object) null);
        ViewDataBinding goBackChild = this.goBack;
        if (goBackChild != null) {
            setContainedBinding(goBackChild);
        }
        ViewDataBinding topList = this.recycleTop;
        if (topList != null) {
            setContainedBinding(topList);
        }
        ViewDataBinding bottomList = this.recycleBottom;
        if (bottomList != null) {
            setContainedBinding(bottomList);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.topLayout = (RelativeLayout) bindings[1];
        this.topLayout.setTag((Object) null);
        this.bottomLayout = (LinearLayout) bindings[3];
        this.bottomLayout.setTag((Object) null);
        // contentLayout was stored by the base constructor, so its tag is cleared only after the
        // subclass fields are set.
        this.contentLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Children are flushed after the own flag is cleared; each runs only if it has pending
        // work.
        this.backgroundBinding.executePendingBindings();
        this.goBack.executePendingBindings();
        this.recycleTop.executePendingBindings();
        this.recycleBottom.executePendingBindings();
    }

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(10);
        includes = layouts;
        // The top area in container slot 1 holds the background include, stored at slot 6; the
        // bottom area in slot 3 holds the go-back bar at slot 7, and the panels in slots 4 and 5
        // hold the lists at slots 8 and 9.
        layouts.setIncludes(1, new String[]{"background_image_layout"}, new int[]{6}, new int[]{R.layout.background_image_layout});
        layouts.setIncludes(3, new String[]{"go_back_layout"}, new int[]{7}, new int[]{R.layout.go_back_layout});
        layouts.setIncludes(4, new String[]{"common_recycle_view"}, new int[]{8}, new int[]{R.layout.common_recycle_view});
        layouts.setIncludes(5, new String[]{"common_recycle_view"}, new int[]{9}, new int[]{R.layout.common_recycle_view});
    }
}
