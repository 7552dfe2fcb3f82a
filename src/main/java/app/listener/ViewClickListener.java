/*
 * Callback that passes a View along with an int.
 */
package app.listener;

import android.view.View;

public interface ViewClickListener {
    void onViewClick(View view, int i);
}
