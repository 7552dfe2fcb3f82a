/*
 * Builds the app-screen binding from an inflated view tree. mapBindings fills a six-slot array
 * using the include table and the id table, and the private constructor casts those slots into
 * fields. The layout binds no values, so mDirtyFlags only records that a rebind is pending.
 * invalidateAll, hasPendingBindings and executeBindings each also forward to the included recycler
 * binding, which keeps both in step.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class AppScreenBinding extends AppScreenBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    static {
        // The view in slot 1 hosts the common_recycle_view include, and that include's binding
        // goes into slot 2.
        sIncludes.setIncludes(1
            , new String[] {"common_recycle_view"}
            , new int[] {2}
            , new int[] {R.layout.common_recycle_view}
        );
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by resource id take slots 3 to 5. Slots 0 and 1 are the root and list
        // layout, which are located by their binding tags.
        sViewsWithIds.put(R.id.as_imgview, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.as_pager_recycle_view, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout listLayout;

    public AppScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match the IncludedLayouts size and cover the highest index in use, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AppScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (app.player.binding.CommonRecycleViewBinding) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        // links the included layout's binding to this one, if present
        setContainedBinding(this.recycleInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.listLayout = (android.widget.LinearLayout) bindings[1];
        this.listLayout.setTag(null);
        // Stores this binding on the root view, so a later binding lookup from that view returns
        // this object.
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        recycleInclude.invalidateAll();
        requestRebind();
    }

}
