/*
 * Base for a folder grid cell that shows a FolderItem's thumbnail, title, path and count inside a
 * card. VideoFolderGridBinding fills the views and implements setFolder. That method stores the
 * folder in mFolder and marks the cell for rebinding.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.FolderItem;

public abstract class BaseVideoFolderGridBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ImageView thumbnailView;

  public final TextView titleView;

  public final TextView pathView;

  public final LinearLayout container;

  public final CardView cardView;

  public final TextView countView;

  /**
   * Read by VideoFolderGridBinding's executeBindings; when it is null, the title, path and count
   * receive null text.
   */
  public FolderItem mFolder;

  public BaseVideoFolderGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailView, ImageView imageView, TextView titleView, TextView pathView,
      LinearLayout container, CardView cardView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
    this.pathView = pathView;
    this.container = container;
    this.cardView = cardView;
    this.countView = countView;
  }

  /**
   * VideoFolderGridBinding implements this by storing the folder, setting bit 0x1, notifying
   * property id 9 and requesting a rebind.
   */
  public abstract void setFolder(FolderItem folder);
}
