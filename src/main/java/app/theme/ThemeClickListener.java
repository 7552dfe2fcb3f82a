/*
 * Forwards one fixed ThemeColor to a ResultListener whenever the view it is attached to is
 * clicked.
 */
package app.theme;

import android.view.View;

import app.listener.ResultListener;

public final class ThemeClickListener implements View.OnClickListener {

    public final ResultListener listener;
    public final ThemeColor item;
    public ThemeClickListener(ResultListener listener, ThemeColor item) {
        super();
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // A null listener turns the click into a no-op; the view argument is not used.
        if (this.listener != null) {
            this.listener.onResult(this.item);
        }
    }

}
