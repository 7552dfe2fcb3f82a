/*
 * Abstract base for the loading layout binding. Its constructor forwards only bindingComponent,
 * root and localFieldCount to ViewDataBinding.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingImageBinding extends ViewDataBinding {
   public LoadingImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView loadingImage) {
      super(bindingComponent, root, localFieldCount);
   }
}
