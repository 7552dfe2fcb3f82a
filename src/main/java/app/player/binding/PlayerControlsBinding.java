/*
 * Abstract base for the player control layout binding. PlaybackControlsBinding passes the ten exo_
 * views to this constructor, which forwards bindingComponent, root and localFieldCount to
 * ViewDataBinding.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class PlayerControlsBinding extends ViewDataBinding {
   public PlayerControlsBinding(Object bindingComponent, View root, int localFieldCount, TextView exoDuration, ImageButton exoNext, ImageButton exoPause, ImageButton exoPlay, TextView exoPosition, ImageButton exoPrev, DefaultTimeBar exoProgress, ImageButton exoRepeatToggle, ImageButton exoShuffle, ImageButton exoVr) {
      super(bindingComponent, root, localFieldCount);
   }
}
