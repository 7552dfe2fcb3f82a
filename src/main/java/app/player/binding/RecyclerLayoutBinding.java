/*
 * Abstract base for LanguageListBinding. It stores the recycler view, the included background
 * image binding and the inner RelativeLayout passed up from the mapped array; the subclass keeps
 * the dirty flags and drives rebinding.
 */
package app.player.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
   public final BackgroundImageBinding backgroundImage;
   public final RecyclerView recyclerView;
   public final RelativeLayout rootLayout;

   public RecyclerLayoutBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, BackgroundImageBinding backgroundImage, RelativeLayout rootLayout) {
      super(bindingComponent, root, localFieldCount);
      this.recyclerView = recyclerView;
      this.backgroundImage = backgroundImage;
      this.rootLayout = rootLayout;
   }
}
