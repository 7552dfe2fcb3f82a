/*
 * Abstract binding for an album item layout. It holds the cover image, the container and the title
 * view that a concrete subclass passes in, plus a public MenuItemInfo album value. How that value
 * reaches the views is left to the abstract setAlbum.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.MenuItemInfo;

public abstract class AlbumItemBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final ImageView albumImage;
   public MenuItemInfo album;
   public final RelativeLayout albumContainer;
   public final TextView titleText;

   public AlbumItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView albumImage, RelativeLayout albumContainer, TextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.albumImage = albumImage;
      this.albumContainer = albumContainer;
      this.titleText = titleText;
   }

   public abstract void setAlbum(MenuItemInfo album);
}
