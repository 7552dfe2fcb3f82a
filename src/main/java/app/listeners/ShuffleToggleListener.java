/*
 * Handles the shuffle option in a popup of the player. A click dismisses the popup and writes the
 * opposite of the shuffle state given at construction to is_shuffle_mode_enabe in the app_name
 * preferences file. It then toasts shuffle on or off. The stored state is read but never changed,
 * so every click on the same instance writes the same value.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupWindow;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ShuffleToggleListener implements View.OnClickListener {
    public final PlayerActivity2 activity;
    /**
     * Ref holders are the boxes Kotlin uses for captured local variables; this listener only reads
     * them.
     */
    public final Ref.ObjectRef popupHolder;
    public final Ref.BooleanRef shuffleHolder;

    public ShuffleToggleListener(PlayerActivity2 activity, Ref.ObjectRef popupHolder, Ref.BooleanRef shuffleHolder) {
        this.activity = activity;
        this.popupHolder = popupHolder;
        this.shuffleHolder = shuffleHolder;
    }

    public ShuffleToggleListener(PlayerActivity2 activity, PopupWindow popupWindow, boolean isShuffle) {
        // Wraps the plain values in fresh holders, so both constructors leave the fields in the
        // same form.
        this(activity, new Ref.ObjectRef<>(), new Ref.BooleanRef());
        this.popupHolder.element = popupWindow;
        this.shuffleHolder.element = isShuffle;
    }

    @Override
    public final void onClick(View v) {
        // With no popup stored there is nothing to dismiss.
        final PopupWindow popupWindow = (PopupWindow) this.popupHolder.element;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        PlayerActivity2 target;
        String message;
        String expression;

        // true means shuffle is on now, so this branch turns it off; false takes the other branch
        // and turns it on.
        if (this.shuffleHolder.element) {
            final Context context = this.activity;
            if (context != null) {
                final SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
                Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context?.getSharedPrefer\u2026xt.MODE_PRIVATE\n        )");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkExpressionValueIsNotNull(editor, "getSharedPreference(context).edit()");
                // The key must stay spelled exactly as here to match wherever the setting is read.
                editor.putBoolean("is_shuffle_mode_enabe", false).apply();
            }
            target = this.activity;
            message = target.getString(R.string.shuffle_off);
            expression = "getString(R.string.shuffle_off)";
        } else {
            final Context context = this.activity;
            if (context != null) {
                final SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
                Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context?.getSharedPrefer\u2026xt.MODE_PRIVATE\n        )");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkExpressionValueIsNotNull(editor, "getSharedPreference(context).edit()");
                editor.putBoolean("is_shuffle_mode_enabe", true).apply();
            }
            target = this.activity;
            message = target.getString(R.string.shuffle_on);
            expression = "getString(R.string.shuffle_on)";
        }

        // Throws if getString gave null; the expression text only goes into the exception message.
        Intrinsics.checkExpressionValueIsNotNull(message, expression);
        // Both branches end here and show the text that matches the new state.
        target.showToast(message);
    }
}
