/*
 * Base for a list row that shows one MusicItem: art with a badge, a title, a duration, a size, and
 * play and menu icons, all inside a card. A subclass resolves the views and passes them to the
 * constructor, and it implements setMusicItem to accept the row's item. The view fields are final,
 * while mMusicItem is the only field that can change after construction.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

public abstract class AbstractMusicRowBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ImageView artView;

  public final TextView durationView;

  public final ImageView playView;

  public final ImageView menuView;

  public final CardView cardView;

  public final LinearLayout rowLayout;

  public final ImageView artBadge;

  public final TextView sizeView;

  public final TextView titleView;

  /**
   * Current row item; as a non-final reference field it stays null until something assigns it.
   */
  public MusicItem mMusicItem;

  /**
   * Arguments map to fields by name, so a subclass must pass its views in exactly this order.
   */
  public AbstractMusicRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView artView, TextView durationView, ImageView playView, ImageView menuView,
      CardView cardView, LinearLayout rowLayout, ImageView artBadge, TextView sizeView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artView = artView;
    this.durationView = durationView;
    this.playView = playView;
    this.menuView = menuView;
    this.cardView = cardView;
    this.rowLayout = rowLayout;
    this.artBadge = artBadge;
    this.sizeView = sizeView;
    this.titleView = titleView;
  }

  /**
   * Implemented by a subclass to take the item that this row should show.
   */
  public abstract void setMusicItem(MusicItem musicItem);
}
