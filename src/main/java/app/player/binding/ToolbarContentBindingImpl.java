/*
 * Binds a coordinator layout that contains an included main-content layout and a toolbar found by
 * id. The static tables steer mapBindings, and the constructor passes the content binding and
 * toolbar up to ToolbarContentBinding. With no expressions of its own, this binding only sets or
 * clears its flag and forwards execute, pending-check and invalidate calls to the content binding.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class ToolbarContentBindingImpl extends ToolbarContentBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final CoordinatorLayout coordinatorRoot;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The content_main include sits inside slot 0 (coordinatorRoot) and its binding is stored
        // in slot 1.
        includedLayouts.setIncludes(0, new String[]{"content_main"}, new int[]{1}, new int[]{R.layout.content_main});
        viewsWithIds = new SparseIntArray();
        // The toolbar carries no binding tag, so mapBindings finds it by id and stores it in slot
        // 2.
        viewsWithIds.put(R.id.toolbar, 2);
    }

    public ToolbarContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    // Takes the views found once by mapBindings, indexed as in the layout.
    private ToolbarContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (AbstractMainContentBinding) bindings[1],
                (Toolbar) bindings[2]);
        // The content binding, when mapBindings found it, gets this binding stored in its mContainingBinding field.
        ViewDataBinding _old = this.contentBinding;
        if (_old != null) {
            setContainedBinding(_old);
        }
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        contentBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero flag before invalidating the content include, so the requested pass
            // finds work.
            dirtyFlags = 2;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }
}
