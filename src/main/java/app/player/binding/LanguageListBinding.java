/*
 * Binds a second language list layout, built like AltLanguageListBinding but based on
 * RecyclerLayoutBinding and with its recycler at asl_lang_rec_view. It has no variables, and its
 * only flag bit marks a full rebind. Every pass forwards to the included background image binding.
 * invalidateAll also invalidates that child, so the child's next executePendingBindings has work
 * to do.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class LanguageListBinding extends RecyclerLayoutBinding {
   public static final IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout0;
   public final RelativeLayout rootLayout1;

   static {
      IncludedLayouts includes = new IncludedLayouts(5);
      sIncludes = includes;
      // The background include sits in slot 1, and its binding is stored at index 3 of the
      // five-slot array.
      includes.setIncludes(1, new String[]{"background_image_layout"}, new int[]{3}, new int[]{R.layout.background_image_layout});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.asl_lang_rec_view, 4);
   }

   public LanguageListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private LanguageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (RecyclerView)bindings[4], (BackgroundImageBinding)bindings[3], (RelativeLayout)bindings[2]);
      // invalidateAll at the end of the constructor overwrites this, leaving only bit 2 set.
      this.mDirtyFlags = -1L;
      ViewDataBinding binding = this.backgroundImage;
      if (binding != null) {
         setContainedBinding(binding);
      }

      this.rootLayout0 = (ConstraintLayout)bindings[0];
      this.rootLayout0.setTag((Object)null);
      this.rootLayout1 = (RelativeLayout)bindings[1];
      this.rootLayout1.setTag((Object)null);
      this.rootLayout.setTag((Object)null);
      // Tagging the root with the dataBinding id lets the data binding library find this binding
      // from the root view later.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      this.backgroundImage.executePendingBindings();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // This stays true from invalidateAll until executeBindings clears the mask. After that,
         // the result depends on the child alone.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.backgroundImage.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.backgroundImage.invalidateAll();
      this.requestRebind();
   }
}
