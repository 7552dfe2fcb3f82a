/*
 * Concrete binding for the add-to-playlist dialog. Construction maps the view tree into nine slots
 * using viewIdMap, passes them to the base constructor and marks the binding dirty. No data
 * variables are bound, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class PlaylistDialogBinding extends PlaylistDialogBaseBinding {
    /**
     * Maps each dialog view id to its slot; slot 0, read below as the root layout, has no entry
     * here.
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
            // Any nonzero value marks the binding dirty; requestRebind schedules executeBindings,
            // which resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public PlaylistDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root at 0 plus the eight ids in viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    private PlaylistDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // For example slot 6, atpl_add_btn, is passed first as addButton, and slot 1,
        // atpl_main_lay, goes in as the base constructor's mainLayout; the map and this argument
        // order must change together.
        super(bindingComponent, view, 0, (Button) bindings[6], (EditText) bindings[5], (LinearLayout) bindings[4], (Button) bindings[8], (Button) bindings[7], (ListView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding so library lookups from the view
        // find it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        map.put(R.id.atpl_main_lay, 1);
        viewIdMap.put(R.id.atpl_title_txt, 2);
        viewIdMap.put(R.id.atpl_list_view, 3);
        viewIdMap.put(R.id.atpl_add_name_lay, 4);
        viewIdMap.put(R.id.atpl_add_name_edt, 5);
        viewIdMap.put(R.id.atpl_add_btn, 6);
        viewIdMap.put(R.id.atpl_cancel_btn, 7);
        viewIdMap.put(R.id.atpl_add_to_playlist_btn, 8);
    }
}
