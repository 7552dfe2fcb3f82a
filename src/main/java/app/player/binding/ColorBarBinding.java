/*
 * Paints a square cell with the bound theme's color. setTheme records the value and sets dirty bit
 * 0, and executeBindings later reads theme.color and applies it as the background. Bit 1 is set
 * only by invalidateAll, so a full invalidation also repaints even when the theme has not changed.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class ColorBarBinding extends ColorBarBaseBinding {

    public ColorBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With one slot and no tables, mapBindings returns just the root, which is the color
        // layout itself.
        super(bindingComponent, root, 0
                , (com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.theme.SquareRelativeLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.colorLayout.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxThemeColor = 0;
        app.theme.ThemeColor theme = this.theme;

        // Either bit triggers the repaint: 0x1 for a theme change or 0x2 for invalidate-all. For
        // example, after setTheme the flags are 0x1, and 0x1 & 0x3 = 1, so the color is read and
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null theme leaves the color at 0, which Android treats as fully transparent.
                if (theme != null) {
                    // read theme.color
                    androidxDatabindingViewDataBindingSafeUnboxThemeColor = theme.color;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (this.colorLayout == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.colorLayout, "view");
                throw null;
            }
            this.colorLayout.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxThemeColor);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTheme(@Nullable app.theme.ThemeColor theme) {
        this.theme = theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
