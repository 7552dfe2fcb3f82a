/*
 * Binds the main screen, which includes a background image layout and a common recycler layout.
 * The static include table tells mapBindings where each included layout sits, and the constructor
 * registers both as contained bindings. invalidateAll, hasPendingBindings and executeBindings each
 * forward to the two children, so this binding's own flag only records that a pass was requested
 * while the children do the real work.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class MainScreenBinding extends BaseScreenBinding {
  /**
   * Records which container slot holds each included layout and which slot its binding fills.
   */
  public static final IncludedLayouts sIncludes;
  static {
    // Six slots: root 0, containers 1 and 3, list layout 2, and the included bindings 4 and 5.
    sIncludes = new IncludedLayouts(6);
    // Container at slot 1 includes the background layout, whose binding goes to slot 4.
    sIncludes.setIncludes(1, 
            new String[] {"background_image_layout"},
            new int[] {4},
            new int[] {com.pelnotra.mp3player.foldermusicplayer.pro.R.layout.background_image_layout});
        // Container at slot 3 includes the recycler layout, whose binding goes to slot 5.
        sIncludes.setIncludes(3, 
            new String[] {"common_recycle_view"},
            new int[] {5},
            new int[] {com.pelnotra.mp3player.foldermusicplayer.pro.R.layout.common_recycle_view});
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.RelativeLayout mboundView1;
  @NonNull
  public final android.widget.LinearLayout mboundView3;

  public MainScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes the include table and no id map, so every slot comes from tags or includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
  }
  private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes listLayout; slots 4 and 5 are the nested bindings typed to the parent's
    // fields.
    super(bindingComponent, root, 2
        , (ImageBaseBinding) bindings[4]
        , (AbstractRecyclerBinding) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        );
    // Registers each child as contained in this binding, so their rebinds run through this one.
    setContainedBinding(this.backgroundImageLayout);
    setContainedBinding(this.commonRecycleView);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    // Clearing the tags on the containers and list layout removes the markers mapBindings used.
    this.listLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Children are invalidated too, so a full refresh reaches the included layouts.
    backgroundImageLayout.invalidateAll();
    commonRecycleView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending for the whole screen.
    if (backgroundImageLayout.hasPendingBindings()) {
        return true;
    }
    if (commonRecycleView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This layout binds nothing of its own; executing means flushing both children.
    backgroundImageLayout.executePendingBindings();
    commonRecycleView.executePendingBindings();
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 2 (0x4L): null
    flag mapping end*/
}
