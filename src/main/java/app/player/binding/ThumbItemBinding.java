/*
 * Binds a MenuItemInfo to a small item made of a container, an image and a title. setAlbum stores
 * the item, sets dirty bit 0 and requests a rebind; executeBindings then shows the item's
 * selectedIcon as the image, its icon as the image background and its title as text. No id map is
 * used: mapBindings fills all three slots without one.
 */
package app.player.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.MenuItemInfo;
import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class ThumbItemBinding extends AlbumItemBinding {
    /**
     * Starts at -1, all bits set, so the binding is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 sets bit 1, the full-invalidation bit; bit 0 is left for setAlbum.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public ThumbItemBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 the container root, 1 the image, 2 the title.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private ThumbItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, becomes albumContainer; the base constructor takes the image first.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2]);
        this.albumImage.setTag((Object) null);
        this.albumContainer.setTag((Object) null);
        this.titleText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        Drawable selectedIcon;
        Drawable drawable;
        long dirtyFlags;
        String title;
        synchronized (this) {
            // Copying and clearing under the lock means a setAlbum during binding sets a fresh bit
            // and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MenuItemInfo album = this.album;
        // bit 0: album changed, bit 1: everything invalidated
        if ((dirtyFlags & 3) == 0 || album == null) {
            // With a null album the image, background and title all get null, clearing what an
            // earlier album left in the view.
            drawable = null;
            title = null;
            selectedIcon = null;
        } else {
            title = album.title;
            selectedIcon = album.selectedIcon;
            drawable = album.icon;
        }
        if ((dirtyFlags & 3) != 0) {
            // selectedIcon goes in front and icon behind it in the same ImageView, so both
            // drawables show layered.
            this.albumImage.setImageDrawable(selectedIcon);
            this.albumImage.setBackground(drawable);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public void setAlbum(MenuItemInfo album) {
        // Stored before the lock, so the next executeBindings sees this album.
        this.album = album;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
