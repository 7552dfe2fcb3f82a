/*
 * Base for a folder list row that shows a FolderItem's thumbnail, title, path and count inside a
 * card. VideoFolderListBinding supplies the views and implements setFolder. That method stores the
 * folder in mFolder, flags it and requests a rebind.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.FolderItem;

public abstract class AbstractVideoFolderListBinding extends ViewDataBinding {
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
   * Folder shown by the row. VideoFolderListBinding reads it in executeBindings, and a null folder
   * leaves the title, path and count with null text.
   */
  public FolderItem mFolder;

  /**
   * A subclass must pass views in this parameter order; VideoFolderListBinding fills it from fixed
   * slot numbers.
   */
  public AbstractVideoFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setFolder(FolderItem folder);
}
