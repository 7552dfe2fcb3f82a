/*
 * Base for the main drawer screen's binding. It exposes the DrawerLayout, NavigationView, footer,
 * list and arrow image, along with two nested bindings for the toolbar content and the mini
 * player. A nullable MusicItem variable is set through setItem, which a subclass implements.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.database.MusicItem;

public abstract class MainDrawerBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * toolbar and miniPlayer are bindings of included layouts, so their own views are reached
     * through these bindings rather than directly.
     */
    @NonNull
    public final app.player.binding.ToolbarContentBinding toolbar;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final app.player.binding.AbstractMusicItemBinding miniPlayer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navigationView;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @Nullable
    public MusicItem item;

    public abstract void setItem(@Nullable MusicItem item);
    /**
     * The arrowImage argument is stored as imageView, and the other arguments keep their names.
     */
    public MainDrawerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowImage
        , app.player.binding.ToolbarContentBinding toolbar
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , app.player.binding.AbstractMusicItemBinding miniPlayer
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.navigation.NavigationView navigationView
        , android.widget.LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = arrowImage;
        this.toolbar = toolbar;
        this.drawerLayout = drawerLayout;
        this.miniPlayer = miniPlayer;
        this.recyclerView = recyclerView;
        this.navigationView = navigationView;
        this.footerLayout = footerLayout;
    }
}
