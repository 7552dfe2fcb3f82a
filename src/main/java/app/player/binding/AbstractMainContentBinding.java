/*
 * Exposes the main content screen's movable floating button, view pager and tab layout as final
 * fields. A subclass sets them once, after it has resolved them from the inflated layout.
 */
package app.player.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelnotra.mp3player.foldermusicplayer.pro.utils.MovableFloatingActionButton;

public abstract class AbstractMainContentBinding extends ViewDataBinding {
  public final MovableFloatingActionButton fab;

  public final ViewPager viewPager;

  public final TabLayout tabLayout;

  /**
   * Each stored argument goes into the field of the same name, so a subclass must keep this
   * argument order.
   */
  public AbstractMainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ratelayout, MovableFloatingActionButton fab, ViewPager viewPager,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
