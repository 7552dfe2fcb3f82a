/*
 * Shows a PlaylistItem's name in a single title TextView. setInfo stores the item, sets bit 0x1
 * and requests a rebind; executeBindings copies and clears the flags, reads the item's name and
 * sets it on the title. A null item or a full invalidate through bit 0x2 both end with setText
 * being called, leaving the title empty when there is no item.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class SongInfoBinding extends BaseSongInfoBinding {
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SongInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots, root and title, both found by binding tags; no id map or includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private SongInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the title view handed to the parent's only field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks everything stale so the title is set on the first pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public void setInfo(@Nullable app.ui.playlist.PlaylistItem info) {
    // The field is written first, then flagged, so the rebind reads this item.
    this.mInfo = info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // binding id of the info variable
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying then zeroing under the lock lets a concurrent setInfo schedule a fresh pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass uses one consistent item.
    app.ui.playlist.PlaylistItem info = mInfo;
    java.lang.String infoName = null;

    // 0x3 matches either a new item or a full refresh.
    if ((dirtyFlags & 0x3L) != 0) {



                // The name field is read directly; a null item keeps infoName null.
                if (info != null) {
                    // read info.name
                    infoName = info.name;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // A null name clears the title text.
        TextViewBindingAdapter.setText(this.titleText, infoName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
    flag mapping end*/
}
