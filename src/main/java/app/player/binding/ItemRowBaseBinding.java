/*
 * Base for a list-row binding with an icon, a title and a containing LinearLayout, plus a nullable
 * Language model variable.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.language.Language;

public abstract class ItemRowBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.LinearLayout rowLayout;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Assigned through setModel, which the concrete subclass implements. How the model reaches the
     * views is decided there.
     */
    @Nullable
    public Language model;

    public abstract void setModel(@Nullable Language model);
    /**
     * Stores the three views unchanged after the base setup.
     */
    public ItemRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.LinearLayout rowLayout
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rowLayout = rowLayout;
        this.titleText = titleText;
    }
}
