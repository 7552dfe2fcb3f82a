/*
 * Binds a list screen whose root constraint layout contains a relative container holding an
 * included background-image layout, plus a list view found by id. The static tables drive
 * mapBindings, and the constructor hands the list view, background binding and container to
 * ListScreenBinding. The binding has no expressions, so its three overrides only set or clear its
 * flag and forward to the background binding.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class ListScreenBindingImpl extends ListScreenBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout constraintRoot;
    public final RelativeLayout relativeContainer;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 1 (relativeContainer) and its binding is stored in slot 3.
        includedLayouts.setIncludes(1, new String[]{"background_image_layout"}, new int[]{3}, new int[]{R.layout.background_image_layout});

        viewsWithIds = new SparseIntArray();
        // The list view has no binding tag, so it is found by id and put in slot 4.
        viewsWithIds.put(R.id.accfsr_list_view, 4);
    }

    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    // Takes the views found once by mapBindings, indexed as in the layout.
    private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ListView) bindings[4],
                (BackgroundImageBinding) bindings[3],
                (RelativeLayout) bindings[2]);
        // The background binding, when mapBindings found it, gets this binding stored in its mContainingBinding
        // field.
        ViewDataBinding _old = this.backgroundImageBinding;
        if (_old != null) {
            setContainedBinding(_old);
        }
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.relativeContainer = (RelativeLayout) bindings[1];
        this.relativeContainer.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Clearing the flag is all the work here; the background include rebinds its own views.
        backgroundImageBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundImageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag becomes nonzero before the include is invalidated and the rebind requested.
            dirtyFlags = 2;
        }
        backgroundImageBinding.invalidateAll();
        requestRebind();
    }
}
