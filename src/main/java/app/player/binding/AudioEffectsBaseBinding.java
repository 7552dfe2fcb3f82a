/*
 * Base holder for the audio-effects screen's binding. Public final fields expose its labels, seek
 * bars, equalizer spinner, three AnalogController knobs and the included background-image binding.
 * The concrete subclass resolves each view from the inflated tree and passes them to this
 * constructor in a fixed parameter order, so the order here must match the casts there.
 */
package app.player.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AudioEffectsBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bassBoostLabel;
    @NonNull
    public final android.widget.SeekBar bassBoostSeekBar;
    @NonNull
    public final android.widget.LinearLayout equalizerLayout;
    @NonNull
    public final android.widget.TextView reverb3dLabel;
    @NonNull
    public final android.widget.SeekBar reverb3dSeekBar;
    @NonNull
    public final android.widget.TextView volumeLabel;
    @NonNull
    public final android.widget.SeekBar volumeSeekBar;
    /**
     * Binding of the included background image layout. The subclass registers it as contained so
     * that rebinds cascade to it.
     */
    @Nullable
    public final app.player.binding.BackgroundImageBinding backgroundImage;
    /**
     * The three AnalogController knobs are custom views from the equalizer package, and the
     * subclass resolves each one by its own resource id.
     */
    @NonNull
    public final com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer.AnalogController controller3D;
    @NonNull
    public final com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer.AnalogController controllerBass;
    @NonNull
    public final com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer.AnalogController controllerVolume;
    @NonNull
    public final android.widget.Spinner equalizerSpinner;
    /**
     * Container that the subclass locates by binding tag rather than by id, then clears that tag.
     */
    @NonNull
    public final android.widget.RelativeLayout effectsLayout;

    /**
     * Every argument is stored unchanged, and super receives the component, the root and the count
     * of observed local fields.
     */
    public AudioEffectsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bassBoostLabel
        , android.widget.SeekBar bassBoostSeekBar
        , android.widget.LinearLayout backgroundLayout
        , android.widget.LinearLayout equalizerLayout
        , android.widget.TextView reverb3dLabel
        , android.widget.SeekBar reverb3dSeekBar
        , android.widget.TextView volumeLabel
        , android.widget.SeekBar volumeSeekBar
        , app.player.binding.BackgroundImageBinding backgroundImage
        , com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer.AnalogController controller3D
        , com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer.AnalogController controllerBass
        , com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer.AnalogController controllerVolume
        , android.widget.Spinner equalizerSpinner
        , android.widget.RelativeLayout effectsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bassBoostLabel = bassBoostLabel;
        this.bassBoostSeekBar = bassBoostSeekBar;
        this.equalizerLayout = equalizerLayout;
        this.reverb3dLabel = reverb3dLabel;
        this.reverb3dSeekBar = reverb3dSeekBar;
        this.volumeLabel = volumeLabel;
        this.volumeSeekBar = volumeSeekBar;
        this.backgroundImage = backgroundImage;
        this.controller3D = controller3D;
        this.controllerBass = controllerBass;
        this.controllerVolume = controllerVolume;
        this.equalizerSpinner = equalizerSpinner;
        this.effectsLayout = effectsLayout;
    }
}
