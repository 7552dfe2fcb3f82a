/*
 * Binds one Language to a row: the flag drawable goes into the icon through Glide, and the
 * language name goes into the title text. setModel stores the model, sets bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags, reads the
 * model's fields when either bit is set, then pushes them to the views. A null model gives a null
 * flag and name, so the title receives null text.
 */
package app.player.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.language.Language;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelnotra.mp3player.foldermusicplayer.pro.R;

/**
 * Row binding for one Language. The flag and name reach the views only when bit 0x1 (setModel) or
 * 0x2 (invalidateAll) is set.
 */
public class LanguageItemBinding extends ItemRowBaseBinding {
  /**
   * Only the inner layout needs an id entry, at slot 3; the root, icon and title slots 0 to 2 are
   * filled by mapBindings without an entry here.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lalr_lang_lay, 3);
  }

  /**
   * All bits stay set only until the constructor's invalidateAll() call replaces them with 2.
   */
  public long mDirtyFlags = -1L;

  /**
   * Slot 0, the row's root layout.
   */
  public final LinearLayout languageLayout;

  public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the icon, slot 3 the inner language layout and slot 2 the title, passed in the
    // base constructor's parameter order.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[2]);
    this.iconView.setTag(null);
    this.titleText.setTag(null);
    this.languageLayout = (LinearLayout) bindings[0];
    this.languageLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  @SuppressWarnings("StatementWithEmptyBody")
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the model once into a local, so the whole pass uses the same instance even if setModel
    // runs in the meantime.
    Language model = this.model;
    String modelLanguage = null;
    Drawable modelFlag = null;
    // The 0x3 mask covers both bits. For example, after setModel the flags are 0x1 and 0x1 & 0x3 =
    // 1, so the fields are read; with flags of 0, nothing is read or set.
    if ((dirtyFlags & 0x3L) != 0) {
        if (model != null) {
            // read model.flag
            modelFlag = model.flag;
            // read model.language
            modelLanguage = model.language;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // load the flag drawable into the icon without disk caching
        AppUtils utils = AppUtils.INSTANCE;
        // The Glide request is built only when both AppUtils.isNotNull checks pass.
        if (utils.isNotNull(this.iconView) && utils.isNotNull(modelFlag)) {
            RequestBuilder<Drawable> request = Glide.with(this.iconView.getContext()).asDrawable();
            request = request.load(modelFlag);
            // DiskCacheStrategy.NONE keeps Glide from writing this drawable to its disk cache.
            // apply returns the base options type, so the result is null-checked and cast back to
            // a RequestBuilder below.
            BaseRequestOptions<?> options = request.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
            if (options != null) {
                // centerCrop scales the flag to fill the icon and crops whatever overflows.
                RequestBuilder<?> builder = (RequestBuilder<?>) options.centerCrop();
                if (builder != null) {
                    builder.into(this.iconView);
                }
            }
        }
        // Runs whenever a bit is set, even if the flag load was skipped, so a null model still
        // gives the title null text.
        TextViewBindingAdapter.setText(this.titleText, modelLanguage);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is the 0x2 bit, which executeBindings tests through its 0x3 mask.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setModel(Language Model) {
    // The model is stored before the flag is raised, so the pass that this call triggers already
    // sees the new value.
    this.model = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells listeners registered on this binding that property id 4 changed.
    notifyPropertyChanged(4);
    requestRebind();
  }
}
