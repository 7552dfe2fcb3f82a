/*
 * Base for the player controls binding, holding two ImageViews and a RelativeLayout that the
 * subclass passes in.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final android.widget.RelativeLayout controlsLayout;

    /**
     * Stores the views in the given order, so the subclass must pass the first and second image in
     * this same order.
     */
    public PlayerControlsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.RelativeLayout controlsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.controlsLayout = controlsLayout;
    }
}
