/*
 * Base for a layout that shows one MusicItem with an icon, a title, an artist and previous, play
 * and next icons. A subclass supplies the views through the constructor and implements
 * setMusicItem. MainActivityBinding uses this type for its mini player and pushes the current item
 * in through setMusicItem.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

public abstract class AbstractMusicItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView artistView;

  public final ImageView nextIcon;

  public final ImageView playIcon;

  public final ImageView prevIcon;

  public final TextView titleView;

  /**
   * Item held by the binding; as a non-final reference field it stays null until something assigns
   * it.
   */
  public MusicItem mMusicItem;

  public AbstractMusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView artistView, ImageView nextIcon, ImageView playIcon,
      ImageView prevIcon, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.artistView = artistView;
    this.nextIcon = nextIcon;
    this.playIcon = playIcon;
    this.prevIcon = prevIcon;
    this.titleView = titleView;
  }

  /**
   * MainActivityBinding calls this from its executeBindings whenever its own item changes or it is
   * invalidated, and it passes the item on even when that item is null.
   */
  public abstract void setMusicItem(MusicItem musicItem);
}
