/*
 * Concrete binding for the two-panel screen. Construction maps the view tree into six slots using
 * the includes table, registers each included binding that is present as a child, then invalidates
 * everything. Pending checks, invalidation and execution all pass on to the three children, so the
 * screen counts as pending while any child is, and executing it also flushes each child.
 */
package app.player.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class GoBackScreenBinding2 extends GoBackScreenBaseBinding {
    /**
     * Records which included layout sits in which container slot and which binding slot receives
     * its binding; filled in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: even with its own flag clear, the screen is pending when any
        // child binding is.
        return this.goBack.hasPendingBindings() || this.recycleFirst.hasPendingBindings() || this.recycleSecond.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 sets bit 3 only; since executeBindings clears the whole flag, any nonzero value
            // has the same effect here.
            this.mDirtyFlags = 8;
        }
        this.goBack.invalidateAll();
        this.recycleFirst.invalidateAll();
        this.recycleSecond.invalidateAll();
        requestRebind();
    }

    public GoBackScreenBinding2(DataBindingComponent bindingComponent, View view) {
        // Six slots: 0 is the root, 1 and 2 the panels, 3 to 5 the included bindings.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, null));
    }

    private GoBackScreenBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3 to 5 hold binding objects rather than views, because the includes table maps
        // them to included layouts.
        super(bindingComponent, view, 3, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (GoBackLayoutBinding) bindings[3], (CommonRecycleViewBinding) bindings[4], (CommonRecycleViewBinding) bindings[5]);
        this.leftPanel.setTag((Object) null);
        this.rightPanel.setTag((Object) null);
        ViewDataBinding goBackChild = this.goBack;
        // The null check covers an include absent from the inflated layout; setContainedBinding
        // makes this binding the child's container, so the child's rebind requests go through this
        // binding.
        if (goBackChild != null) {
            setContainedBinding(goBackChild);
        }
        ViewDataBinding firstList = this.recycleFirst;
        if (firstList != null) {
            setContainedBinding(firstList);
        }
        ViewDataBinding secondList = this.recycleSecond;
        if (secondList != null) {
            setContainedBinding(secondList);
        }
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The children are flushed after the own flag is cleared; executePendingBindings lets each
        // child run only when it has pending work.
        this.goBack.executePendingBindings();
        this.recycleFirst.executePendingBindings();
        this.recycleSecond.executePendingBindings();
    }

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(6);
        includes = layouts;
        // Container slot 0 holds an include of go_back_layout whose binding goes to slot 3.
        layouts.setIncludes(0, new String[]{"go_back_layout"}, new int[]{3}, new int[]{R.layout.go_back_layout});
        // Both lists use common_recycle_view: the one in panel slot 1 lands in binding slot 4, the
        // one in panel slot 2 in slot 5.
        layouts.setIncludes(1, new String[]{"common_recycle_view"}, new int[]{4}, new int[]{R.layout.common_recycle_view});
        layouts.setIncludes(2, new String[]{"common_recycle_view"}, new int[]{5}, new int[]{R.layout.common_recycle_view});
    }
}
