/*
 * Base for the go-back bar binding, exposing the root LinearLayout and the title TextView that the
 * subclass hands in.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GoBackLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull

    public final android.widget.TextView titleText;

    /**
     * The parameters keep the layout's id-derived names, while the root and title arguments are
     * stored under shorter field names.
     */
    public GoBackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView gblGoBackArrowImg
        , android.widget.LinearLayout gblGoBackFlay
        , android.widget.TextView gblGoBackTitleTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = gblGoBackFlay;
        this.titleText = gblGoBackTitleTxt;
    }
}
