/*
 * Concrete binding for the context popup. Construction walks the inflated tree once, using
 * viewIdMap to put each listed view into a fixed slot of a 14-slot array, and hands those slots to
 * the base constructor. No data variables are bound, so the dirty flag only records that a rebind
 * was requested, and executeBindings simply clears it.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class ContextPopupBinding extends ContextPopupBaseBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0, read below as the root layout,
     * has no entry here.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, all bits set, so the binding counts as pending until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty; requestRebind then schedules
            // executeBindings, which resets the flag to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ContextPopupBinding(DataBindingComponent bindingComponent, View view) {
        // 14 is the slot count: slot 0 for the root plus slots 1 to 13 from viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, viewIdMap));
    }

    private ContextPopupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot numbers come from viewIdMap; for example slot 8 is cp_add_to_play_next_lay, which
        // the base constructor takes first. Changing the map or this argument order without the
        // other wires a view to the wrong field.
        super(bindingComponent, view, 0, (LinearLayout) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (ImageView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[13], (ImageView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[12], (LinearLayout) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding so library lookups from the view
        // find it.
        view.setTag(R.id.dataBinding, this);
        // Marks the new binding dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        map.put(R.id.cp_main_lay, 1);
        viewIdMap.put(R.id.cp_favorite_lay, 2);
        viewIdMap.put(R.id.cp_favorite_img, 3);
        viewIdMap.put(R.id.cp_favorite_txt, 4);
        viewIdMap.put(R.id.cp_add_to_playlist_lay, 5);
        viewIdMap.put(R.id.cp_plylist_img, 6);
        viewIdMap.put(R.id.cp_plylist_txt, 7);
        viewIdMap.put(R.id.cp_add_to_play_next_lay, 8);
        viewIdMap.put(R.id.cp_add_to_queue_lay, 9);
        viewIdMap.put(R.id.cp_share_lay, 10);
        viewIdMap.put(R.id.cp_delete_lay, 11);
        viewIdMap.put(R.id.cp_ringtone_maker_lay, 12);
        viewIdMap.put(R.id.cp_mp3_cutter_lay, 13);
    }
}
