/*
 * Abstract binding with one included common recycle view. Its static inflate builds the
 * recent_played_fragment layout through ViewDataBinding.inflateInternal and returns the binding
 * created for that layout as this type.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public abstract class RecyclerSingleBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final CommonRecycleViewBinding recyclerList;
   public RecyclerSingleBinding(Object bindingComponent, View root, int localFieldCount, CommonRecycleViewBinding recyclerList) {
      super(bindingComponent, root, localFieldCount);
      this.recyclerList = recyclerList;
   }

   /**
    * Inflates recent_played_fragment into parent (attached when attachToParent is true) and returns its binding.
    */
   public static RecyclerSingleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToParent is passed straight through. With false, the caller must add the returned
      // root view to parent itself.
      return ViewDataBinding.inflateInternal(inflater, R.layout.recent_played_fragment, parent, attachToParent, null);
   }
}
