/*
 * Builds the recycler container binding. mapBindings fills three slots from binding tags and the
 * include table, with no id table, and the private constructor casts them. The layout has no
 * binding expressions, so the dirty flag only marks a pending rebind. Every lifecycle method
 * forwards to the included recycler binding.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class RecycleViewContainerBinding extends RecycleViewContainerBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    static {
        // The content layout in slot 1 holds the common_recycle_view include, whose binding fills
        // slot 2.
        sIncludes.setIncludes(1
            , new String[] {"common_recycle_view"}
            , new int[] {2}
            , new int[] {R.layout.common_recycle_view}
        );
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public RecycleViewContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The id table is null, so every view here that is not included is located by its binding
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private RecycleViewContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (app.player.binding.CommonRecycleViewBinding) bindings[2]
        );
        // links the included layout's binding to this one, if present
        setContainedBinding(this.recycleInclude);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Cascades the rebind so the included recycler layout is bound in the same pass as this
        // one.
        recycleInclude.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recycleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // Invalidates the include as well, so hasPendingBindings stays true until both have run.
        recycleInclude.invalidateAll();
        requestRebind();
    }

}
