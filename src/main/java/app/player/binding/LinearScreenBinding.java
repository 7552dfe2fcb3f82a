/*
 * Base for a two-panel screen. It holds the left and right panels, the included go-back binding
 * and one included list binding per panel, all stored once by the constructor from what the
 * subclass passes.
 */
package app.player.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearScreenBinding extends ViewDataBinding {

    public static final int NONE;

    public final GoBackLayoutBinding goBackBinding;
    public final CommonRecycleViewBinding firstListBinding;
    public final CommonRecycleViewBinding secondListBinding;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;

    static {
        NONE = 0;
    }

    public LinearScreenBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, GoBackLayoutBinding goBackbinding, CommonRecycleViewBinding firstlistbinding, CommonRecycleViewBinding secondlistbinding) {
        super(obj, view, i);
        // linearLayout becomes leftPanel and linearLayout2 becomes rightPanel; GoBackScreenBinding
        // passes its slots 1 and 2 here.
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
        this.goBackBinding = goBackbinding;
        this.firstListBinding = firstlistbinding;
        this.secondListBinding = secondlistbinding;

    }
}
