/*
 * Declares the view references shared by a player screen layout: album, info, playlist and seek
 * containers, a cover image, a title, two nested bindings for the background and side list, and an
 * ExoPlayer PlayerControlView. A concrete subclass passes the already located views up through the
 * constructor, which runs the ViewDataBinding setup first and then stores each view in a final
 * field. Subclasses provide setMusicItem, the hook through which a MusicItem reaches this layout.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

public abstract class BasePlayerBinding extends ViewDataBinding {
  /**
   * The item the layout currently shows, written through setMusicItem; it may be null when nothing
   * is selected.
   */
  @Nullable
  public MusicItem mMusicItem;

  @NonNull
  public final android.widget.LinearLayout albumLayout;

  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.widget.LinearLayout infoLayout;

  @NonNull
  public final android.widget.LinearLayout playlistLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final ImageBaseBinding backgroundLayout;

  @NonNull
  public final AbstractRecyclerBinding sideLayout;

  @NonNull
  public final android.widget.RelativeLayout seekLayout;

  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerControlView playerControls;

  /**
   * The ViewDataBinding base must be initialised first, and every final view field must be
   * assigned before the constructor returns.
   */
  public BasePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout albumLayout, android.widget.ImageView coverImage,
      android.widget.RelativeLayout layout,
      android.widget.LinearLayout infoLayout,
      android.widget.LinearLayout playlistLayout, android.widget.TextView titleText,
      ImageBaseBinding backgroundLayout, AbstractRecyclerBinding sideLayout,
      android.widget.RelativeLayout seekLayout,
      com.google.android.exoplayer2.ui.PlayerControlView playerControls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumLayout = albumLayout;
    this.coverImage = coverImage;
    this.infoLayout = infoLayout;
    this.playlistLayout = playlistLayout;
    this.titleText = titleText;
    this.backgroundLayout = backgroundLayout;
    this.sideLayout = sideLayout;
    this.seekLayout = seekLayout;
    this.playerControls = playerControls;
  }

  /**
   * Implementations receive a possibly null item and are responsible for storing it and scheduling
   * a rebind.
   */
  public abstract void setMusicItem(@Nullable MusicItem musicItem);
}
