/*
 * Handles taps on the video player's controls, with the action picked by the integer type given at
 * construction and the target cast to VideoPlayerActivity in each handled case. Type 0 steps a
 * resize mode kept in the "resize_modes" preference through 0, 1, 2, 3, 4 and back to 0, applying
 * each step to the activity's player view and swapping the icon of the exo_ratio button. Type 1
 * builds a settings popup whose play-in-background checkbox mirrors the "is_video_play_in_bg"
 * preference, and stores that popup on the activity. Type 2 goes back.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.videos;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.player.binding.PlayInBackgroundBinding;
import com.pelnotra.mp3player.foldermusicplayer.pro.helper.CommonHelper;
import app.listeners.PlayInBackgroundListener;
import app.util.AppUtils;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

/**
 * A public class to listen various click actions on exoPlayer UI.
 * */
public final class VideoPlayerClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; only 0, 1 and 2 are handled.
     */
    public final int type;
    /**
     * Held as Object and cast to VideoPlayerActivity in each handled case, so any other class
     * fails the cast at click time.
     */
    public final Object target;
    public VideoPlayerClickListener(int type, Object o){
        this.type=type;
        target=o;
    }
    @Override public final void onClick(View v) {
        switch (type){
            case 0:{
                 VideoPlayerActivity activity= (VideoPlayerActivity) target;
                // Defaults to 0 when unset; a stored value outside 0 to 4, or null, matches no
                // branch, so the click changes nothing.
                Integer mode= AppUtils.getIntPref(activity,"resize_modes",0);
                AppCompatImageButton imageButton;
                int resID;
                // Each branch saves the next mode first, then applies it to the view and sets the
                // matching icon; for example, stored 2 becomes 3, the view gets mode 3 and the
                // button gets the icon for that step.
                if (mode!=null && mode==0) {
                    AppUtils.setIntValue(activity,"resize_modes",1);
                    if (activity.binding!=null && activity.binding.playerView!=null) {
                        activity.binding.playerView.setResizeMode(1);
                    }
                    // The button is looked up by id on every click rather than kept in a field.
                    imageButton = (AppCompatImageButton) activity.findViewById(R.id.exo_ratio);
                    resID = 2131230954;
                    imageButton.setImageDrawable(AppCompatResources.getDrawable(imageButton.getContext(),  resID));
                } else if (mode!=null && mode==1) {
                    AppUtils.setIntValue(activity, "resize_modes",2);
                    if (activity.binding!=null && activity.binding.playerView!=null) {
                        activity.binding.playerView.setResizeMode(2);
                    }
                    imageButton = (AppCompatImageButton) activity.findViewById(R.id.exo_ratio);
                   resID = 2131230953;
                    imageButton.setImageDrawable(AppCompatResources.getDrawable(imageButton.getContext(),  resID));
                } else if (mode!=null && mode==2) {
                    AppUtils.setIntValue(activity, "resize_modes",3);
                    if (activity.binding!=null && activity.binding.playerView!=null) {
                        activity.binding.playerView.setResizeMode(3);
                    }
                    imageButton = (AppCompatImageButton) activity.findViewById(R.id.exo_ratio);
                     resID = 2131230968;
                    imageButton.setImageDrawable(AppCompatResources.getDrawable(imageButton.getContext(),  resID));
                } else if (mode!=null && mode==3) {
                    AppUtils.setIntValue(activity, "resize_modes",4);
                    if (activity.binding!=null && activity.binding.playerView!=null) {
                        activity.binding.playerView.setResizeMode(4);
                    }
                    imageButton = (AppCompatImageButton) activity.findViewById(R.id.exo_ratio);
                     resID = 2131230951;
                    imageButton.setImageDrawable(AppCompatResources.getDrawable(imageButton.getContext(),  resID));
                } else if (mode!=null && mode==4) {
                    // Mode 4 wraps back to 0, closing the cycle.
                    AppUtils.setIntValue(activity, "resize_modes",0);
                    if (activity.binding!=null && activity.binding.playerView!=null) {
                        activity.binding.playerView.setResizeMode(0);
                    }
                    imageButton = (AppCompatImageButton) activity.findViewById(R.id.exo_ratio);
                     resID = 2131230958;
                    imageButton.setImageDrawable(AppCompatResources.getDrawable(imageButton.getContext(),  resID));
                }
                break;
            }
            case 1:{
                VideoPlayerActivity activity= (VideoPlayerActivity) target;
                VideoPlayerActivity menuListener= (VideoPlayerActivity) target;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // Inflated without a parent; the popup created below becomes its container.
                PlayInBackgroundBinding menuBinding = DataBindingUtil.inflate(layoutInflater,
                        R.layout.video_player_setting_menu_layout, null, false);
                LinearLayout menuLayout = menuBinding.container;
                if (menuLayout != null) {
                    // The background follows the activity's current theme colour resource.
                    menuLayout.setBackgroundColor(activity.getResources().getColor(activity.getThemeColor()));
                }
                PopupWindow popupWindow = new PopupWindow(menuBinding.getRoot(), -2, -2, true);
                // An empty bitmap background together with outside touch lets a tap outside the
                // popup close it.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setOutsideTouchable(true);
                // Show the settings menu below the clicked view
                Rect rect = CommonHelper.INSTANCE.getViewRect(v);
                // With no rect the popup is never shown, but its checkbox is still wired and it is
                // still stored on the activity.
                if (rect != null) {
                    popupWindow.dismiss();
                    popupWindow.showAtLocation(v, 51, rect.left, rect.bottom);
                }
                SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name),
                        0);
                boolean playInBackground = sharedPreferences.getBoolean("is_video_play_in_bg", false);
                // The checkbox is only touched when the saved value is true; otherwise it keeps
                // its inflated state.
                if (playInBackground) {
                    CheckBox checkBox = menuBinding.playInBackgroundCheck;
                    if (checkBox != null) {
                        checkBox.setChecked(playInBackground);
                    }
                }
                // The listener is attached after the saved state is restored, so restoring it does
                // not fire the listener.
                CheckBox checkBox = menuBinding.playInBackgroundCheck;
                if (checkBox != null) {
                    // The same activity object is passed as both arguments.
                    checkBox.setOnCheckedChangeListener(new PlayInBackgroundListener(activity, menuListener));
                }
                // Overwrites any popup stored on the activity by an earlier click.
                activity.settingsPopup = popupWindow;
                break;
            }
            case 2:{
                VideoPlayerActivity activity= (VideoPlayerActivity) target;
                activity.onBackPressed();
                break;
            }
            default:
                // Any unhandled type throws a NullPointerException.
                throw null;
        }

    }
}
