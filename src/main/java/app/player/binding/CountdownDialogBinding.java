/*
 * Concrete countdown dialog binding that finds every view by id, passes each to
 * CountdownBaseBinding, and clears the root's tag. The layout binds no data, so the dirty flag
 * only records whether a rebind is pending. Construction ends with invalidateAll, which schedules
 * one rebind, and executeBindings just clears the flag.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class CountdownDialogBinding extends CountdownBaseBinding {
  /**
   * Slot numbers for each view id; slot 0 is reserved for the root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cdt_main_lay, 1);
    sViewsWithIds.put(R.id.cdt_msg_txt, 2);
    sViewsWithIds.put(R.id.cdt_seekbar, 3);
    sViewsWithIds.put(R.id.cdt_pos_btn_txt, 4);
    sViewsWithIds.put(R.id.cdt_f_view, 5);
    sViewsWithIds.put(R.id.cdt_neg_btn_txt, 6);
    sViewsWithIds.put(R.id.cdt_s_view, 7);
    sViewsWithIds.put(R.id.cdt_neu_btn_txt, 8);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CountdownDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private CountdownDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order decides the fields. Slot 5 fills negativeView and slot 7 fills positiveView.
    // Slot 6 (the neg id) fills negativeText, and slot 8 (the neu id) fills neutralText.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[7]
        , (android.widget.SeekBar) bindings[3]
        );
    // The root is cast to ConstraintLayout, so the layout's top element must be one.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets the binding be fetched from its root view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Sets the single flag and asks for a rebind, which makes hasPendingBindings return true until
   * executeBindings runs.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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

  /**
   * No variables to push into views, so binding only resets the dirty flag.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
