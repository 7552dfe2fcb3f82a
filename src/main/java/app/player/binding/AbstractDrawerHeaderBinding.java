/*
 * Exposes the navigation drawer header's title, avatar, profile views and outer layout as final
 * fields, which a concrete subclass fills from its resolved view array. After construction,
 * callers reach the header only through these fields.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDrawerHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final TextView titleText;

  public final ImageView avatarImage;

  public final RelativeLayout profileLayout;

  public final View profileView;

  public final RelativeLayout headerLayout;

  /**
   * Each stored argument goes into the field of the same name, so a subclass must pass its views
   * in exactly this parameter order.
   */
  public AbstractDrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView headerBackground, ImageView avatarImage,
      RelativeLayout profileLayout, View profileView, ImageView timerImage,
      RelativeLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.profileLayout = profileLayout;
    this.profileView = profileView;
    this.headerLayout = headerLayout;
  }
}
