/*
 * Holds the views of the song-list sorting layout: a title, OK and Cancel buttons, five radio
 * buttons, six option rows and a check box. The constructor stores each view by position for
 * callers to wire up, and inflate builds an instance from songlist_sorting_layout through the data
 * binding library. No binding logic lives here.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

public abstract class SettingsOptionsBinding extends ViewDataBinding {

    public static final int NONE;

    public final TextView titleText;

    public final Button okButton;
    public final Button cancelButton;

    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final RadioButton fourthRadio;
    public final RadioButton fifthRadio;

    public final LinearLayout firstOptionLayout;
    public final LinearLayout secondOptionLayout;
    public final LinearLayout thirdOptionLayout;
    public final LinearLayout fourthOptionLayout;
    public final LinearLayout fifthOptionLayout;
    public final LinearLayout sixthOptionLayout;

    public final CheckBox enabledCheckBox;

    static {
        NONE = 0;
    }

    /**
     * Views are taken by position. After the OK button the list runs in pairs, each option row
     * from second to sixth followed by the radio numbered one lower, so callers must keep this
     * order.
     */
    public SettingsOptionsBinding(Object obj, View view, int i,
                                  Button buttonCancel,
                                  CheckBox enableCheckBox,
                                  LinearLayout linearLayout,
                                  LinearLayout linearLayout1,
                                  Button okButton,

                                  LinearLayout secondOptionLayout,
                                  RadioButton firstRadio,

                                  LinearLayout thirdOptionLayout,
                                  RadioButton secondRadio,

                                  LinearLayout fourthOptionLayout,
                                  RadioButton thirdRadio,

                                  LinearLayout fifthOptionLayout,
                                  RadioButton fourthRadio,

                                  LinearLayout sixthOptionLayout,
                                  RadioButton fifthRadio,

                                  TextView titleText) {
        super(obj, view, i);
        this.cancelButton = buttonCancel;
        this.enabledCheckBox = enableCheckBox;
        this.firstOptionLayout = linearLayout;

        this.okButton = okButton;
        this.secondOptionLayout = secondOptionLayout;
        this.firstRadio = firstRadio;

        this.thirdOptionLayout = thirdOptionLayout;
        this.secondRadio = secondRadio;

        this.fourthOptionLayout = fourthOptionLayout;
        this.thirdRadio = thirdRadio;

        this.fifthOptionLayout = fifthOptionLayout;
        this.fourthRadio = fourthRadio;

        this.sixthOptionLayout = sixthOptionLayout;
        this.fifthRadio = fifthRadio;

        this.titleText = titleText;
    }

    /**
     * Inflates songlist_sorting_layout without a parent and returns its binding.
     */
    public static SettingsOptionsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the caller must add the returned root to a
        // view itself; the null last argument leaves the default binding component in use.
        return ViewDataBinding.inflateInternal(inflater, R.layout.songlist_sorting_layout, null, false, null);
    }
}
