/*
 * Builds the audio-effects binding. mapBindings walks the inflated tree into a 16-slot array,
 * filling slots by binding tag, by the include table and by the resource-id table, and the private
 * constructor casts each slot to its field. No binding expressions exist, so the dirty flag only
 * marks a pending rebind. Every lifecycle method also drives the included background-image
 * binding.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public class AudioEffectsBinding extends AudioEffectsBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    static {
        // The view in slot 1 contains the background_image_layout include, and its binding is
        // stored in slot 3.
        sIncludes.setIncludes(1
            , new String[] {"background_image_layout"}
            , new int[] {3}
            , new int[] {R.layout.background_image_layout}
        );
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 4 to 15. For example, R.id.controller3D lands in slot 15, which the
        // constructor passes as the controller3D argument.
        sViewsWithIds.put(R.id.ae_bg_lay, 4);
        sViewsWithIds.put(R.id.spinner, 5);
        sViewsWithIds.put(R.id.ae_volume_label, 6);
        sViewsWithIds.put(R.id.ae_volume_sb, 7);
        sViewsWithIds.put(R.id.ae_bass_boost_label, 8);
        sViewsWithIds.put(R.id.ae_bass_boost_sb, 9);
        sViewsWithIds.put(R.id.ae_reverb_3d_label, 10);
        sViewsWithIds.put(R.id.ae_reverb_3d_sb, 11);
        sViewsWithIds.put(R.id.ae_equalizer_lay, 12);
        sViewsWithIds.put(R.id.controllerBass, 13);
        sViewsWithIds.put(R.id.controllerVolume, 14);
        sViewsWithIds.put(R.id.controller3D, 15);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    public AudioEffectsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 16 matches the IncludedLayouts size and covers the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AudioEffectsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Among the knobs, slot 15
        // is passed first as controller3D, then slot 13 as controllerBass and slot 14 as
        // controllerVolume. Slot 2, which is found by tag, becomes effectsLayout.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[8]
                , (android.widget.SeekBar) bindings[9]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.SeekBar) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.SeekBar) bindings[7]
                , (app.player.binding.BackgroundImageBinding) bindings[3]
                , (com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer.AnalogController) bindings[15]
                , (com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer.AnalogController) bindings[13]
                , (com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer.AnalogController) bindings[14]
                , (android.widget.Spinner) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
        );
        // links the included layout's binding to this one, if present
        setContainedBinding(this.backgroundImage);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        // effectsLayout was also located by tag, so its tag is cleared like those of the root and
        // the content layout.
        this.effectsLayout.setTag(null);
        root.setTag(R.id.dataBinding,this);
        // Marks everything dirty and schedules the first rebind, which also invalidates the
        // included binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has nothing of its own to bind, so the only work is passing the rebind down
        // to the included background image.
        backgroundImage.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        backgroundImage.invalidateAll();
        requestRebind();
    }

}
