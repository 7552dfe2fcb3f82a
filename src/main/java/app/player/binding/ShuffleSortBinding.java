/*
 * Builds the sort/shuffle popup binding. mapBindings fills eight slots: slot 0 is the tagged root
 * ConstraintLayout, and slots 1 to 7 are views matched by the resource-id table. The private
 * constructor reorders those slots into the base constructor's argument order. No values are
 * bound, so the dirty flag only marks a pending rebind.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class ShuffleSortBinding extends ShuffleSortBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow this table, not the base field order. For example,
        // ssmpl_grid_list_img is slot 3, and it becomes gridIcon, the first base argument.
        sViewsWithIds.put(R.id.ssmpl_main_lay, 1);
        sViewsWithIds.put(R.id.ssmpl_grid_list_lay, 2);
        sViewsWithIds.put(R.id.ssmpl_grid_list_img, 3);
        sViewsWithIds.put(R.id.ssmpl_grid_list_txt, 4);
        sViewsWithIds.put(R.id.ssmpl_sorting_lay, 5);
        sViewsWithIds.put(R.id.ssmpl_shuffle_lay, 6);
        sViewsWithIds.put(R.id.ssmpl_shuffle_text, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ShuffleSortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ShuffleSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the binding on the root view, so a later lookup from that view finds it.
        root.setTag(R.id.dataBinding,this);
        // Sets the flag to 1 and schedules a rebind, so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
