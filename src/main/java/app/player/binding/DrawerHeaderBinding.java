/*
 * Maps the drawer header layout's views into the base class fields through a seven-slot array,
 * with slot 0 as the root header layout. The layout has no expressions, so executeBindings only
 * clears the dirty flags. hasPendingBindings is true only from invalidateAll until the next pass
 * clears them.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class DrawerHeaderBinding extends AbstractDrawerHeaderBinding {
  /**
   * Id to slot table. The casts in the private constructor use the same numbers; for example, slot
   * 6 holds the title text and slot 5 the avatar image.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_header_bg, 1);
    sViewsWithIds.put(R.id.img_timer, 2);
    sViewsWithIds.put(R.id.imgProfileImgLay, 3);
    sViewsWithIds.put(R.id.imgProfileImgView, 4);
    sViewsWithIds.put(R.id.img_profile, 5);
    sViewsWithIds.put(R.id.app_name, 6);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public DrawerHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DrawerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means this binding observes no local fields; slot 0, the root,
    // becomes headerLayout.
    super(bindingComponent, root, 0, (TextView) bindings[6], (ImageView) bindings[1], (ImageView) bindings[5], (RelativeLayout) bindings[3], (View) bindings[4], (ImageView) bindings[2], (RelativeLayout) bindings[0]);
    this.headerLayout.setTag(null);
    // Lets code that holds only the root view get this binding back from its tag.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  @SuppressWarnings("StatementWithEmptyBody")
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock shared with invalidateAll, so a flag raised
      // during the pass is not lost.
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
        // A nonzero value makes hasPendingBindings() report pending work until the first pass clears it.
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}
