/*
 * Binds a slide layout of two images inside a relative layout and passes them to the base class
 * fields. There are no expressions to evaluate, so the dirty flags only track whether a pass has
 * run since invalidateAll. hasPendingBindings reads them under the same lock that the other
 * methods use.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class SlideItemBinding extends PlayerControlsBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 is the main image and slot 2 the add image; slot 0, the root layout, needs no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sl_img, 1);
    sViewsWithIds.put(R.id.sl_add_img, 2);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this value with 1.
   */
  public long mDirtyFlags = -1L;

  public SlideItemBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots and no include table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SlideItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed before slot 1, so the argument position, not the slot number, decides which
    // base parameter receives each image.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (RelativeLayout) bindings[0]);
    // controlsLayout, taken from slot 0, has its tag cleared once the lookup is done.
    this.controlsLayout.setTag(null);
    // Lets code that holds only the root view get this binding back from its tag.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  @SuppressWarnings("StatementWithEmptyBody")
  public void executeBindings() {
    // There are no expressions to apply. The snapshot only resets the flags so hasPendingBindings() turns false.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings() report pending work until the first pass.
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}
