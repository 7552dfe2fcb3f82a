/*
 * Holds the views of a two-panel screen: a left and a right LinearLayout, an included go-back bar
 * binding and two included list bindings. A subclass resolves these and passes them in; the static
 * inflate builds the folder_fragment layout through the data binding library.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public abstract class GoBackScreenBaseBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final GoBackLayoutBinding goBack;
    public final LinearLayout leftPanel;
    public final CommonRecycleViewBinding recycleFirst;
    public final CommonRecycleViewBinding recycleSecond;
    public final LinearLayout rightPanel;

    /**
     * The panels come first in the parameters but are declared after goBack; each value is stored
     * unchanged.
     */
    public GoBackScreenBaseBinding(Object bindingComponent, View view, int localFiedCount, LinearLayout leftPanel, LinearLayout rightPanel, GoBackLayoutBinding goBack, CommonRecycleViewBinding recycleFirst, CommonRecycleViewBinding recycleSecond) {
        super(bindingComponent, view, localFiedCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.goBack = goBack;
        this.recycleFirst = recycleFirst;
        this.recycleSecond = recycleSecond;
    }

    /**
     * Inflates folder_fragment into parent (attached when attachToParent is true) and returns its binding.
     */
    public static GoBackScreenBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; with false, parent only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.folder_fragment, parent, attachToParent, null);
    }
}
