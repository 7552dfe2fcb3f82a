/*
 * Binds a screen whose root constraint layout holds a relative container with an included
 * background-image layout and a linear container with an included recycle-view layout, plus a
 * recycler view found by id. The static tables tell mapBindings where each view and include sits,
 * and the constructor casts the resulting array into this class and its parent. The binding has no
 * expressions of its own, so executeBindings, hasPendingBindings and invalidateAll only clear or
 * set its own flag and pass the call on to the two included bindings.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class AbPagerBinding extends RecyclerScreenBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout relativeContainer;
    public final LinearLayout linearContainer;
    public final ConstraintLayout constraintRoot;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4; any
     * nonzero value makes hasPendingBindings report work.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The first argument is the slot of the view that contains the include. The background
        // layout sits inside slot 1 (relativeContainer) and its binding lands in slot 4. The
        // recycle-view layout sits inside slot 3 (linearContainer) and lands in slot 5.
        includedLayouts.setIncludes(1, new String[]{"background_image_layout"}, new int[]{4}, new int[]{R.layout.background_image_layout});
        includedLayouts.setIncludes(3, new String[]{"common_recycle_view"}, new int[]{5}, new int[]{R.layout.common_recycle_view});
        viewsWithIds = new SparseIntArray();
        // The recycler view has no binding tag, so mapBindings finds it by id and stores it in
        // slot 6.
        viewsWithIds.put(R.id.ab_pager_recycle_view, 6);
    }

    public AbPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    // Takes the views found once by mapBindings, indexed as in the layout.
    private AbPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (RecyclerView) bindings[6],
                (BackgroundImageBinding) bindings[4],
                (CommonRecycleViewBinding) bindings[5],
                (RelativeLayout) bindings[2]);
        // Each included binding that mapBindings found gets this binding stored in its mContainingBinding field.
        // The null checks skip an include that is absent.
        ViewDataBinding _old = this.backgroundImageBinding;
        if (_old != null) {
            setContainedBinding(_old);
        }
        _old = this.commonRecycleBinding;
        if (_old != null) {
            setContainedBinding(_old);
        }
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to put this view in its slot.
        this.constraintRoot.setTag(null);
        this.relativeContainer = (RelativeLayout) bindings[1];
        this.relativeContainer.setTag(null);
        this.linearContainer = (LinearLayout) bindings[3];
        this.linearContainer.setTag(null);
        this.container.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared here, because the includes rebuild their own views when
            // their pending bindings run.
            dirtyFlags = 0;
        }
        backgroundImageBinding.executePendingBindings();
        commonRecycleBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

        }
        // Work pending in either include also counts as pending work for this screen.
        if (backgroundImageBinding.hasPendingBindings()) {
            return true;
        }
        if (commonRecycleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        backgroundImageBinding.invalidateAll();
        commonRecycleBinding.invalidateAll();

        // The flags are set before the rebind is requested, so the scheduled pass finds work to
        // do.
        requestRebind();
    }


}
