/*
 * Holds one included list binding for a screen made of a single list. A subclass resolves it and
 * passes it in; the static inflate builds favorite_fragment through the data binding library.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public abstract class RecycleBaseBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final CommonRecycleViewBinding recycleView;

    public RecycleBaseBinding(Object bindingComponent, View view, int localFiedCount, CommonRecycleViewBinding recycleView) {
        super(bindingComponent, view, localFiedCount);
        this.recycleView = recycleView;
    }

    /**
     * Inflates favorite_fragment into parent (attached when attachToParent is true) and returns its binding.
     */
    public static RecycleBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; with false, parent only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.favorite_fragment, parent, attachToParent, null);
    }
}
