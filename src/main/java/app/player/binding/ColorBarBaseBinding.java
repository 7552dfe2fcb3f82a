/*
 * Base for the color-bar binding. It exposes the square color cell and a nullable ThemeColor
 * variable, whose setter the subclass implements to repaint the cell.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeColor;

public abstract class ColorBarBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.theme.SquareRelativeLayout colorLayout;
    /**
     * The subclass reads this on each rebind, and a null value paints color 0.
     */
    @Nullable
    public ThemeColor theme;

    public abstract void setTheme(@Nullable ThemeColor theme);
    public ColorBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.theme.SquareRelativeLayout colorLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorLayout = colorLayout;
    }
}
