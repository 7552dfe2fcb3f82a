/*
 * Abstract base for the alternate language list binding. It keeps the recycler view, the included
 * background image binding and the inner RelativeLayout that AltLanguageListBinding takes from its
 * mapped array; the subclass owns the dirty flags.
 */
package app.player.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageRecyclerBinding extends ViewDataBinding {
   public final BackgroundImageBinding backgroundImage;
   public final RecyclerView recyclerView;
   public final RelativeLayout rootLayout;

   public LanguageRecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, BackgroundImageBinding backgroundImage, RelativeLayout rootLayout) {
      super(bindingComponent, root, localFieldCount);
      this.recyclerView = recyclerView;
      this.backgroundImage = backgroundImage;
      this.rootLayout = rootLayout;
   }
}
