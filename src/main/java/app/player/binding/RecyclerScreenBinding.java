/*
 * Base for a screen built around a recycler view. It keeps the recycler, the included
 * background-image and recycle-view bindings and a relative container, which the subclass
 * constructor supplies in that order.
 */
package app.player.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {

    public final CommonRecycleViewBinding commonRecycleBinding;
    public final BackgroundImageBinding backgroundImageBinding;
    public final RelativeLayout container;

    public final RecyclerView recyclerView;


    public RecyclerScreenBinding(Object obj, View view, int i, RecyclerView recyclerView, BackgroundImageBinding backgroundImageBinding, CommonRecycleViewBinding commonRecyclebinding, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.backgroundImageBinding = backgroundImageBinding;
        this.commonRecycleBinding = commonRecyclebinding;
        this.container = relativeLayout;

    }
}
