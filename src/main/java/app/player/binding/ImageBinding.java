/*
 * Binds a layout whose only view is its root ImageView. mapBindings with one slot and no tables
 * returns that view, which the base class stores as imageView.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class ImageBinding extends ImageBaseBinding {

    public long mDirtyFlags = -1L;

    public ImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding,this);
        // Flags a pending rebind. Because nothing is bound, executeBindings only resets the flag
        // to 0.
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
