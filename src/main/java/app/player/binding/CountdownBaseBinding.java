/*
 * Abstract binding for the countdown timer dialog: a message text, a SeekBar, a button row with
 * positive, negative and neutral texts, and two plain divider views. The static inflate method
 * inflates the dialog layout and returns the concrete binding. A subclass supplies the views to
 * the constructor, which stores them in final fields.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public abstract class CountdownBaseBinding extends ViewDataBinding {
  /**
   * Initialised in a static block, so it is not a compile-time constant.
   */
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final View negativeView;

  @NonNull
  public final android.widget.LinearLayout buttonLayout;

  @NonNull
  public final android.widget.TextView messageText;

  @NonNull
  public final android.widget.TextView neutralText;

  @NonNull
  public final android.widget.TextView negativeText;

  @NonNull
  public final android.widget.TextView positiveText;

  @NonNull
  public final View positiveView;

  @NonNull
  public final android.widget.SeekBar progressBar;

  /**
   * Parameters take negativeText before neutralText, unlike the field order, so subclasses must
   * follow this signature and not the field list.
   */
  public CountdownBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View negativeView, android.widget.LinearLayout buttonLayout,
      android.widget.TextView messageText, android.widget.TextView negativeText,
      android.widget.TextView neutralText, android.widget.TextView positiveText,
      View positiveView, android.widget.SeekBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeView = negativeView;
    this.buttonLayout = buttonLayout;
    this.messageText = messageText;
    this.neutralText = neutralText;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.positiveView = positiveView;
    this.progressBar = progressBar;
  }

  /**
   * Inflates custom_dialog_timer without a parent and returns its binding.
   */
  public static CountdownBaseBinding inflate(LayoutInflater inflater) {
    // The false attach flag keeps the root detached, so the caller must add it, for example as a
    // dialog's content view; the null component uses the default binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_dialog_timer, null, false, null);
  }
}
