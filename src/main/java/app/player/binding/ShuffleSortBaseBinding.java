/*
 * Base for the sort/shuffle popup binding. It exposes the grid toggle's icon, text and row, the
 * shuffle row and text, the sorting row and the main layout. Its static inflate creates the popup
 * view from its layout resource and returns the binding attached to that view.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public abstract class ShuffleSortBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final android.widget.ImageView gridIcon;
    @NonNull
    public final android.widget.LinearLayout gridLayout;
    @NonNull
    public final android.widget.TextView gridText;
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final android.widget.LinearLayout shuffleLayout;
    @NonNull
    public final android.widget.TextView shuffleText;
    @NonNull
    public final android.widget.LinearLayout sortingLayout;

    /**
     * Values are stored as passed. The subclass supplies them from its id table in this parameter
     * order.
     */
    public ShuffleSortBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView gridIcon
        , android.widget.LinearLayout gridLayout
        , android.widget.TextView gridText
        , android.widget.LinearLayout mainLayout
        , android.widget.LinearLayout shuffleLayout
        , android.widget.TextView shuffleText
        , android.widget.LinearLayout sortingLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridIcon = gridIcon;
        this.gridLayout = gridLayout;
        this.gridText = gridText;
        this.mainLayout = mainLayout;
        this.shuffleLayout = shuffleLayout;
        this.shuffleText = shuffleText;
        this.sortingLayout = sortingLayout;
    }

    /**
     * Inflates sort_setting_menu_popup_layout without a parent and returns its binding.
     */
    public static ShuffleSortBaseBinding inflate(LayoutInflater inflater) {
        // Passing a null parent and false for attach returns a detached view, so the root's
        // layout_ attributes are not resolved against any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sort_setting_menu_popup_layout, null, false, null);
    }
}
