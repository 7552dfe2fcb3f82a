/*
 * Abstract base for a panel of two recycler lists under a go-back header, each list an included
 * binding inside its own LinearLayout. SettingsListBinding fills these fields from its mapped
 * array and drives their rebinding.
 */
package app.player.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ListsPanelBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final GoBackLayoutBinding goBackLayout;
   public final CommonRecycleViewBinding firstList;
   public final LinearLayout firstContainer;
   public final CommonRecycleViewBinding secondList;
   public final LinearLayout secondContainer;


   /**
    * The parameters list both list bindings before the two containers, which differs from the
    * field order.
    */
   public ListsPanelBinding(Object bindingComponent, View root, int localFieldCount, GoBackLayoutBinding goBackLayout, CommonRecycleViewBinding firstList, CommonRecycleViewBinding secondList, LinearLayout firstContainer, LinearLayout secondContainer) {
      super(bindingComponent, root, localFieldCount);
      this.goBackLayout = goBackLayout;
      this.firstList = firstList;
      this.secondList = secondList;
      this.firstContainer = firstContainer;
      this.secondContainer = secondContainer;
   }
}
