package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupWindow;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;

import p.o.c.h;
import p.o.c.m_2;
import p.o.c.o_2;

/**
 * Closes the popup, flips the stored shuffle flag and shows a toast with the new state.
 */
public final class ShuffleToggleListener implements View.OnClickListener {
    public final MainActivity activity;
    public final o_2 popupHolder;
    public final m_2 shuffleHolder;

    public ShuffleToggleListener(MainActivity activity, o_2 popupHolder, m_2 shuffleHolder) {
        this.activity = activity;
        this.popupHolder = popupHolder;
        this.shuffleHolder = shuffleHolder;
    }

    @Override
    public final void onClick(View v) {
        // The popup may not exist. A null holder value is skipped.
        final PopupWindow popupWindow = (PopupWindow) this.popupHolder.e;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        MainActivity target;
        String message;
        String expression;

        // The holder value is the state before the click, so true turns shuffle off. The holder
        // itself is not changed here.
        if (this.shuffleHolder.e) {
            final Context context = this.activity;
            if (context != null) {
                final SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
                h.b(sharedPreferences, "context?.getSharedPrefer\u2026xt.MODE_PRIVATE\n        )");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                h.b(editor, "getSharedPreference(context).edit()");
                // The key must be spelled exactly as the code that reads it. A renamed key would
                // lose the saved state.
                editor.putBoolean("is_shuffle_mode_enabe", false).apply();
            }
            target = this.activity;
            message = target.getString(R.string.shuffle_off);
            expression = "getString(R.string.shuffle_off)";
        } else {
            final Context context = this.activity;
            if (context != null) {
                final SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
                h.b(sharedPreferences, "context?.getSharedPrefer\u2026xt.MODE_PRIVATE\n        )");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                h.b(editor, "getSharedPreference(context).edit()");
                editor.putBoolean("is_shuffle_mode_enabe", true).apply();
            }
            target = this.activity;
            message = target.getString(R.string.shuffle_on);
            expression = "getString(R.string.shuffle_on)";
        }

        // The expression string only labels the null check on the message.
        h.b(message, expression);
        target.showToast(message);
    }
}
