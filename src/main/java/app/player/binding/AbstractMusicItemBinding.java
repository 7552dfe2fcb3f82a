package app.player.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

/**
 * Base for a music item row. The view references are final, while the bound item lives in the
 * mutable mMusicItem.
 */
public abstract class AbstractMusicItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleView;

  public final ImageView checkView;

  public final ImageView playIcon;

  public final ImageView menuView;

  public final TextView durationView;

  /**
   * This is public and mutable. Subclasses decide in setMusicItem how a new item is applied to the
   * views.
   */
  public MusicItem mMusicItem;

  public AbstractMusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, ImageView checkView, ImageView playIcon,
      ImageView menuView, TextView durationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.checkView = checkView;
    this.playIcon = playIcon;
    this.menuView = menuView;
    this.durationView = durationView;
  }

  public abstract void setMusicItem(MusicItem musicItem);
}
