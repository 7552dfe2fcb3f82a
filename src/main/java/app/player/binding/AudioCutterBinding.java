/*
 * Connects the audio cutter layout to its typed fields and drives the nested background image
 * binding. The constructor maps the layout's views into a 15-slot array using the id table and the
 * include table, hands the slots to the base class, registers the included binding and then calls
 * invalidateAll. This layout has no expressions of its own, so executeBindings only clears the
 * dirty flags and forwards to the included binding. hasPendingBindings reports work if either this
 * binding or the included one has any.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.MarkerView;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.WaveformView;

public class AudioCutterBinding extends AbstractAudioCutterBinding {
  /**
   * Declares that slot 1 holds the included background_image_layout, whose binding lands in slot
   * 3; 15 is the size of the slot array that mapBindings fills.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to a fixed slot index. The private constructor reads the slots by these same
   * numbers, so an index changed here must also change in the casts there.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, new String[] {"background_image_layout"}, new int[] {3}, new int[] {R.layout.background_image_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.amc_sub_layout, 4);
    sViewsWithIds.put(R.id.waveform, 5);
    sViewsWithIds.put(R.id.startmarker, 6);
    sViewsWithIds.put(R.id.endmarker, 7);
    sViewsWithIds.put(R.id.info, 8);
    sViewsWithIds.put(R.id.amc_bottom_lay, 9);
    sViewsWithIds.put(R.id.amc_rwd_img, 10);
    sViewsWithIds.put(R.id.amc_play_img, 11);
    sViewsWithIds.put(R.id.amc_fwd_img, 12);
    sViewsWithIds.put(R.id.amc_mark_start_edt, 13);
    sViewsWithIds.put(R.id.amc_mark_end_edt, 14);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this value with 2.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public final RelativeLayout backgroundContainer;

  /**
   * Public entry point: it resolves the views under root into the slot array, then delegates to
   * the private constructor.
   */
  public AudioCutterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private AudioCutterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers in sViewsWithIds; for example, slot 9 is the bottom layout
    // and slot 12 the forward button. A slot holding the wrong view type fails here with a
    // ClassCastException.
    super(bindingComponent, root, 1, (LinearLayout) bindings[9], (ImageView) bindings[12], (EditText) bindings[14], (EditText) bindings[13], (ImageView) bindings[11], (ImageView) bindings[10], (LinearLayout) bindings[4], (ImageBaseBinding) bindings[3], (MarkerView) bindings[7], (TextView) bindings[8], (MarkerView) bindings[6], (RelativeLayout) bindings[2], (WaveformView) bindings[5]);
    // register this binding as the container of the included layout
    if (this.backgroundImage != null) {
        setContainedBinding(this.backgroundImage);
    }
    // Slot 0 is the root ConstraintLayout and slot 1 is the container that holds the included
    // background layout.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that the view lookup relied on, once the view has been found.
    this.rootLayout.setTag(null);
    this.backgroundContainer = (RelativeLayout) bindings[1];
    this.backgroundContainer.setTag(null);
    this.subLayout.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so code that holds only the root
    // view can get the binding back.
    root.setTag(R.id.dataBinding, this);
    // Must run last, because it touches backgroundImage and schedules the first pass; at this
    // point every field has been assigned.
    invalidateAll();
  }

  @Override
  @SuppressWarnings("StatementWithEmptyBody")
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the same lock that invalidateAll uses, so a flag set
      // while this pass runs is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The included binding keeps its own flags, and this call applies them during the same pass.
    backgroundImage.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending only in the nested binding still counts, so a caller waiting on this binding
    // also waits for the background layout.
    if (backgroundImage.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value makes hasPendingBindings() report work, and the included binding is reset in the same
        // call.
        mDirtyFlags = 2;
    }
    backgroundImage.invalidateAll();
    requestRebind();
  }
}
