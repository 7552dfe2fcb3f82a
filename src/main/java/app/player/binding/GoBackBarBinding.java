/*
 * Binds the go-back bar. mapBindings fills three slots: slot 0 is the root LinearLayout found by
 * tag, and slots 1 and 2 are the arrow image and title text found by id. The layout binds no
 * values, so the dirty flag only tracks whether a rebind is pending.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class GoBackBarBinding extends GoBackLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gbl_go_back_arrow_img, 1);
        sViewsWithIds.put(R.id.gbl_go_back_title_txt, 2);
    }
    public long mDirtyFlags = -1L;

    public GoBackBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GoBackBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the tagged root, and it becomes rootLayout in the base class.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
