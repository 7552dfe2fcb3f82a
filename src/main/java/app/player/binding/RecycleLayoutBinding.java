/*
 * Concrete binding for a layout whose root holds a single included list. Construction maps two
 * slots through the includes table, registers the list binding as a child when present, then
 * invalidates everything. Pending checks, invalidation and execution pass on to that child, so
 * this binding stays pending while the list is and executing it also flushes the list.
 */
package app.player.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class RecycleLayoutBinding extends RecyclerSingleBinding {
    /**
     * Records that the root's include of common_recycle_view lands in binding slot 1; built in the
     * static block.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public final ConstraintLayout mboundView0;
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
        // Checked outside the lock: the binding is pending when the child list is, even with its
        // own flag clear.
        return this.recyclerList.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 sets bit 1 only; executeBindings clears the whole flag, so the exact value has no
            // further effect.
            this.mDirtyFlags = 2;
        }
        this.recyclerList.invalidateAll();
        requestRebind();
    }

    public RecycleLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 is the root and 1 the included list binding.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, null));
    }

    private RecycleLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (CommonRecycleViewBinding) bindings[1]);
        ViewDataBinding child = this.recyclerList;
        // The null check covers an include absent from the layout; setContainedBinding makes this
        // binding the child's container, so its rebind requests go through here.
        if (child != null) {
            setContainedBinding(child);
        }
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The child is flushed after the own flag is cleared and runs only if it has pending work.
        this.recyclerList.executePendingBindings();
    }

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(2);
        includes = layouts;
        layouts.setIncludes(0, new String[]{"common_recycle_view"}, new int[]{1}, new int[]{R.layout.common_recycle_view});
    }
}
