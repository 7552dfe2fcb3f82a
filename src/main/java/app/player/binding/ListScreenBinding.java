/*
 * Base for a screen made of a list view, an included background-image binding and a relative
 * container, each stored once by the constructor for the subclass to use.
 */
package app.player.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final ListView listView;
    public final BackgroundImageBinding backgroundImageBinding;
    public final RelativeLayout container;

    public ListScreenBinding(Object obj, View view, int i, ListView listlayout, BackgroundImageBinding backgroundImage,  RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.listView = listlayout;
        this.backgroundImageBinding = backgroundImage;
        this.container = relativeLayout;

    }
}
