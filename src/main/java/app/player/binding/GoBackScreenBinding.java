/*
 * Binds a two-panel screen: the root linear layout contains an included go-back layout, and each
 * of the two panels contains an included recycle-view layout. The static include table guides
 * mapBindings, and the constructor passes the views and the three child bindings up to
 * LinearScreenBinding. With no expressions of its own, this binding only flips its flag and
 * forwards execute, pending-check and invalidate calls to the three includes.
 */
package app.player.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class GoBackScreenBinding extends LinearScreenBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public final LinearLayout linearRoot;
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 8; any nonzero
     * value makes hasPendingBindings report work.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Each include is keyed by the slot of its parent: the go-back layout sits in slot 0
        // (linearRoot) and lands in slot 3. The recycle view in slot 1 (leftPanel) lands in slot 4
        // as firstListBinding, and the one in slot 2 (rightPanel) lands in slot 5 as
        // secondListBinding.
        includedLayouts.setIncludes(0, new String[]{"go_back_layout"}, new int[]{3}, new int[]{R.layout.go_back_layout});
        includedLayouts.setIncludes(1, new String[]{"common_recycle_view"}, new int[]{4}, new int[]{R.layout.common_recycle_view});
        includedLayouts.setIncludes(2, new String[]{"common_recycle_view"}, new int[]{5}, new int[]{R.layout.common_recycle_view});

    }

    public GoBackScreenBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so every one of the 6 slots is filled from a binding tag or an
        // include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, null));
    }

    // Takes the views found once by mapBindings, indexed as in the layout.
    private GoBackScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (GoBackLayoutBinding) bindings[3],
                (CommonRecycleViewBinding) bindings[4],
                (CommonRecycleViewBinding) bindings[5]);
        // Clears the tags that mapBindings used to place the two panels.
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        // Each included binding that mapBindings found gets this binding stored in its mContainingBinding field.
        ViewDataBinding _old = this.goBackBinding;
        if (_old != null) {
            setContainedBinding(_old);
        }
        _old = this.firstListBinding;
        if (_old != null) {
            setContainedBinding(_old);
        }
        _old = this.secondListBinding;
        if (_old != null) {
            setContainedBinding(_old);
        }
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared here, because each include rebuilds its own views when its
        // pending bindings run.
        synchronized (this) {
            dirtyFlags = 0;
        }
        goBackBinding.executePendingBindings();
        firstListBinding.executePendingBindings();
        secondListBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (goBackBinding.hasPendingBindings()) {
            return true;
        }
        if (firstListBinding.hasPendingBindings()) {
            return true;
        }
        if (secondListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets its own flag before invalidating the includes and requesting a rebind, so the
            // scheduled pass sees work.
            dirtyFlags = 8;
        }
        goBackBinding.invalidateAll();
        firstListBinding.invalidateAll();
        secondListBinding.invalidateAll();

        requestRebind();
    }

}
