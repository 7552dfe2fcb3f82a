/*
 * Holds typed references to the audio cutter screen's views, so callers reach them as fields
 * instead of looking them up by id. A concrete subclass resolves every view from the inflated
 * layout and passes them to this constructor in its fixed argument order. The fields are final, so
 * each reference is fixed once construction ends. The included background layout appears as its
 * own binding, backgroundImage, which AudioCutterBinding registers and forwards its pending work
 * to.
 */
package app.player.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.MarkerView;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.WaveformView;

public abstract class AbstractAudioCutterBinding extends ViewDataBinding {
  public final LinearLayout bottomLayout;

  public final ImageView rewindButton;

  public final ImageView playButton;

  public final ImageView forwardButton;

  /**
   * Nested binding for the included background layout; AudioCutterBinding's executeBindings,
   * hasPendingBindings and invalidateAll each forward to it.
   */
  public final ImageBaseBinding backgroundImage;

  public final MarkerView startMarker;

  public final TextView infoText;

  public final MarkerView endMarker;

  public final RelativeLayout subLayout;

  public final WaveformView waveform;

  public final EditText markStartEdit;

  public final EditText markEndEdit;

  /**
   * The argument order differs from the field order, so a subclass must match each slot to its
   * parameter name; swapping two arguments of the same type, such as the two EditText or two
   * MarkerView arguments, would still compile.
   */
  public AbstractAudioCutterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ImageView forwardButton, EditText markEndEdit,
      EditText markStartEdit, ImageView playButton, ImageView rewindButton,
      LinearLayout otherLayout, ImageBaseBinding backgroundImage, MarkerView endMarker,
      TextView infoText, MarkerView startMarker, RelativeLayout subLayout, WaveformView waveform) {
    // The local field count tells the ViewDataBinding base how many observable local fields it
    // tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.rewindButton = rewindButton;
    this.playButton = playButton;
    this.forwardButton = forwardButton;
    this.backgroundImage = backgroundImage;
    this.startMarker = startMarker;
    this.infoText = infoText;
    this.endMarker = endMarker;
    this.subLayout = subLayout;
    this.waveform = waveform;
    this.markStartEdit = markStartEdit;
    this.markEndEdit = markEndEdit;
  }
}
