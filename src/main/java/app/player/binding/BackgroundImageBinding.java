/*
 * Holds the single ImageView of the background image layout, so that including bindings can
 * cascade rebinds into it and reach the view.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BackgroundImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;

    public BackgroundImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
