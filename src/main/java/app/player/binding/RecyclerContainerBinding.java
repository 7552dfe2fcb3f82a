/*
 * Binds a layout that holds one RecyclerView: it passes the list up to the base class and keeps
 * the root ConstraintLayout. The layout has no expressions, so the dirty flags only record whether
 * a pass has run since the last invalidation. invalidateAll sets them to 1, executeBindings clears
 * them, and hasPendingBindings reports which state holds.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class RecyclerContainerBinding extends CommonRecycleViewBinding {
  /**
   * The RecyclerView's id maps to slot 1; slot 0 is the root and needs no entry.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.crv_recycle_view, 1);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this value with 1.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public RecyclerContainerBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots and no include table, because this layout includes nothing.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private RecyclerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so the base class tracks no observable fields for this binding.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets code that holds only the root view get this binding back from its tag.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  @SuppressWarnings("StatementWithEmptyBody")
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clears the flags under the same lock that invalidateAll and hasPendingBindings use, so the
      // three methods see a consistent value.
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
