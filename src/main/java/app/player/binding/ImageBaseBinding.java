package app.player.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Binding type of the included background_image_layout, as the cutter, song-picker and player
 * screens name it. ImageBinding, the class the mapper makes for that layout, extends it.
 */
public abstract class ImageBaseBinding extends BackgroundImageBinding {
  public ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount, imageView);
  }
}
