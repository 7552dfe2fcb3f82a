/*
 * Base binding for a row that shows a playlist entry's title; a subclass implements setInfo to
 * store the PlaylistItem in mInfo and refresh titleText.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.playlist.PlaylistItem;

public abstract class BaseSongInfoBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant.
   */
  public static final int NONE;

  static {
    NONE = 0;
  }

  @Nullable
  public PlaylistItem mInfo;

  @NonNull
  public final android.widget.TextView titleText;

  public BaseSongInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setInfo(@Nullable PlaylistItem info);
}
