/*
 * Holds the views of one song row: album art, title, duration and size texts, play, more and
 * settings buttons, and the card and content containers. A concrete subclass finds these views,
 * passes them to the constructor, and implements setMusicItem so that the row redraws from the
 * MusicItem it is given. The MusicItem field is public and nullable, so bound expressions must
 * cope with a row that has no item.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

public abstract class BaseSongItemBinding extends ViewDataBinding {
  /**
   * Set in a static block, so the value is read at class initialisation and is not inlined into
   * callers.
   */
  public static final int NONE;

  static {
    NONE = 0;
  }

  /**
   * The item whose data fills the row; null means the row binds empty texts and a zero duration
   * and size.
   */
  @Nullable
  public MusicItem mMusicItem;

  @NonNull
  public final android.widget.ImageView albumArt;

  @NonNull
  public final android.widget.TextView durationText;

  @NonNull
  public final android.widget.ImageView playButton;

  @NonNull
  public final android.widget.ImageView moreButton;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.ImageView settingsButton;

  @NonNull
  public final android.widget.TextView sizeText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The parameter order defines which view lands in which field, so subclasses must pass their
   * slots in exactly this order.
   */
  public BaseSongItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView albumArt, android.widget.TextView durationText,
      android.widget.ImageView playButton, android.widget.ImageView moreButton,
      androidx.cardview.widget.CardView cardView, android.widget.LinearLayout contentLayout,
      android.widget.ImageView settingsButton, android.widget.TextView sizeText,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArt = albumArt;
    this.durationText = durationText;
    this.playButton = playButton;
    this.moreButton = moreButton;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.settingsButton = settingsButton;
    this.sizeText = sizeText;
    this.titleText = titleText;
  }

  /**
   * The only way the row's data changes; implementations both store the item and request a rebind.
   */
  public abstract void setMusicItem(@Nullable MusicItem musicItem);
}
