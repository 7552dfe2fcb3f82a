/*
 * Connects the main screen's drawer layout to typed fields and drives two included bindings: the
 * toolbar from app_bar_main and the mini player from play_row. setItem stores the current
 * MusicItem and sets bit 0x4, while invalidateAll sets 0x8 and resets both included bindings.
 * executeBindings hands the item to the mini player's setMusicItem when either bit is set, then
 * runs both included bindings, so one pass on this binding updates the whole screen.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

public class MainActivityBinding extends MainDrawerBaseBinding {
  /**
   * Slot 1 includes app_bar_main with its binding in slot 3, and slot 2 includes play_row with its
   * binding in slot 4; 9 is the total slot count.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ids for slots 5 to 8; the private constructor's casts use the same numbers.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, new String[] {"app_bar_main"}, new int[] {3}, new int[] {R.layout.app_bar_main});
    sIncludes.setIncludes(2, new String[] {"play_row"}, new int[] {4}, new int[] {R.layout.play_row});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.am_imgview, 5);
    sViewsWithIds.put(R.id.drawer_layout, 6);
    sViewsWithIds.put(R.id.nav_view, 7);
    sViewsWithIds.put(R.id.menu_items_recyle_view, 8);
  }

  /**
   * All bits stay set only until the constructor's invalidateAll() call replaces them with 8.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout contentLayout;

  public final LinearLayout bottomBar;

  /**
   * Public entry point: it maps the views into nine slots and delegates to the private
   * constructor.
   */
  public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is cast to ToolbarContentBinding and slot 4 to AbstractMusicItemBinding, which
    // matches the include table; the local field count is 2.
    super(bindingComponent, root, 2, (ImageView) bindings[5], (ToolbarContentBinding) bindings[3], (DrawerLayout) bindings[6], (AbstractMusicItemBinding) bindings[4], (RecyclerView) bindings[8], (NavigationView) bindings[7], (LinearLayout) bindings[2]);
    // register this binding as the container of the included layouts
    if (this.toolbar != null) {
        setContainedBinding(this.toolbar);
    }
    if (this.miniPlayer != null) {
        setContainedBinding(this.miniPlayer);
    }
    // Slot 0 is the root content layout, and slot 1 the layout that holds the toolbar include.
    this.contentLayout = (ConstraintLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.bottomBar = (LinearLayout) bindings[1];
    this.bottomBar.setTag(null);
    // footerLayout comes from slot 2, the parent of the play_row include.
    this.footerLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last, because it calls invalidateAll on toolbar and miniPlayer, which are assigned by
    // the super call above.
    invalidateAll();
  }

  @Override
  @SuppressWarnings("StatementWithEmptyBody")
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy keeps the same item for the whole pass.
    MusicItem item = this.item;
    // 0xc is 0x4 (setItem) or 0x8 (invalidateAll). For example, after setItem the flags are 0x4, and 0x4 & 0xc
    // = 4, so the item is pushed.
    if ((dirtyFlags & 0xcL) != 0) {
        this.miniPlayer.setMusicItem(item);
    }
    // The included bindings run after the item has been pushed, so the mini player applies it in
    // this same pass.
    toolbar.executePendingBindings();
    miniPlayer.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work that is pending only in an included binding still counts as pending here.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (miniPlayer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x8 bit is tested through the 0xc mask in executeBindings, so an invalidate also
        // pushes the item again, even when it is null.
        mDirtyFlags = 8;
    }
    toolbar.invalidateAll();
    miniPlayer.invalidateAll();
    requestRebind();
  }

  @Override
  public void setItem(MusicItem Item) {
    // Stored before the flag is raised, so the pass that this call triggers sees the new item.
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    // Tells listeners registered on this binding that property id 5 changed.
    notifyPropertyChanged(5);
    requestRebind();
  }
}
