/*
 * Builds the sort dialog binding. mapBindings fills 17 slots: slot 0 is the tagged root
 * ConstraintLayout, and slots 1 to 16 are views matched by the resource-id table. These include
 * five option rows, each paired with a radio button, a descending-order row with its check box,
 * and two buttons. The private constructor passes those slots to SettingsOptionsBinding in that
 * class's argument order. Nothing is bound, so the dirty flag only marks a pending rebind.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class SortDialogBinding extends SettingsOptionsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each sort option gets two slots, the row and then its radio button. For example, the
        // name option takes slots 3 and 4.
        sViewsWithIds.put(R.id.ssl_main_lay, 1);
        sViewsWithIds.put(R.id.ssl_title_txt, 2);
        sViewsWithIds.put(R.id.ssl_sort_by_name_lay, 3);
        sViewsWithIds.put(R.id.ssl_sort_by_name_rd, 4);
        sViewsWithIds.put(R.id.ssl_sort_by_date_lay, 5);
        sViewsWithIds.put(R.id.ssl_sort_by_date_rd, 6);
        sViewsWithIds.put(R.id.ssl_sort_by_duration_lay, 7);
        sViewsWithIds.put(R.id.ssl_sort_by_duration_rd, 8);
        sViewsWithIds.put(R.id.ssl_sort_by_size_lay, 9);
        sViewsWithIds.put(R.id.ssl_sort_by_size_rd, 10);
        sViewsWithIds.put(R.id.ssl_sort_by_artist_lay, 11);
        sViewsWithIds.put(R.id.ssl_sort_by_artist_rd, 12);
        sViewsWithIds.put(R.id.ssl_decending_orider_lay, 13);
        sViewsWithIds.put(R.id.ssl_decending_orider_chk, 14);
        // Slot 15 is passed as the fifth base argument and slot 16 as the first. Both are Buttons,
        // so swapping them would still compile.
        sViewsWithIds.put(R.id.ssl_ok_btn, 15);
        sViewsWithIds.put(R.id.ssl_cancel_btn, 16);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SortDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the 16 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private SortDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's order, which is not slot order. The first argument is
        // slot 16, followed by the check box in slot 14 and its row in slot 13.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[16]
                , (android.widget.CheckBox) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.Button) bindings[15]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding,this);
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
