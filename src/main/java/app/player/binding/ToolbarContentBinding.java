/*
 * Base for a layout that pairs a toolbar with an included main-content binding; the constructor
 * stores both once for the subclass.
 */
package app.player.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContentBinding extends ViewDataBinding {

    public final AbstractMainContentBinding contentBinding;
    public final Toolbar toolbar;

    public ToolbarContentBinding(Object obj, View view, int i,
                                 AbstractMainContentBinding contentBinding
            , Toolbar toolbar) {
        super(obj, view, i);
        this.contentBinding = contentBinding;
        this.toolbar = toolbar;
    }
}
