/*
 * Immutable holder for a menu entry's title plus a normal and a selected Drawable icon.
 */
package app.model;

import android.graphics.drawable.Drawable;

public final class MenuItemInfo {
    public final Drawable icon;
    public final String title;
    public final Drawable selectedIcon;

    public MenuItemInfo(String title, Drawable icon, Drawable selectedIcon) {
        this.title = title;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
    }
}
