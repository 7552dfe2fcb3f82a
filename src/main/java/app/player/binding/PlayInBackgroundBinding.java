/*
 * Abstract base for the play-in-background option. It keeps the container LinearLayout and the
 * CheckBox that PlayInBackgroundLayoutBinding takes from indices 1 and 3 of its mapped array, and
 * forwards bindingComponent, root and localFieldCount to ViewDataBinding.
 */
package app.player.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayInBackgroundBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final LinearLayout container;
   public final CheckBox playInBackgroundCheck;

   public PlayInBackgroundBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, CheckBox playInBackgroundCheck, TextView playInBackgroundText) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.playInBackgroundCheck = playInBackgroundCheck;
   }
}
