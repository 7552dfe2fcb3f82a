/*
 * Handles the two entries of a popup menu on MainActivity. Action 0 inverts the stored
 * list-or-grid layout flag and asks the activity to rebuild its page, while action 1 opens the
 * sort dialog. Both dismiss a non-null popup first.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupWindow;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;
import com.pelnotra.mp3player.foldermusicplayer.pro.ui.MainActivity;

public final class MainGridToggleListener implements View.OnClickListener {

    public final Object activity;
    /**
     * Cast to PopupWindow on click. A null popup is skipped rather than dismissed.
     */
    public final Object popupRef;
    public final int action;

    public MainGridToggleListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.activity = obj;
        this.popupRef = obj2;
    }

    @Override
    public final void onClick(View view) {
        boolean z = true;
        switch (this.action) {
            case 0:
                // Flip the stored list/grid preference and reload the page.
                PopupWindow popupWindow = (PopupWindow) this.popupRef;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                MainActivity mainActivity = (MainActivity) this.activity;
                if (mainActivity != null) {
                    // The preferences file is named by the app_name string resource and opened
                    // with mode 0, MODE_PRIVATE. The same file is read here and written below.
                    SharedPreferences sharedPreferences = mainActivity.getSharedPreferences(mainActivity.getString(R.string.app_name), 0);
                    z = sharedPreferences.getBoolean("is_list_as_grid", false);
                }
                // A missing key reads as false, so the first click stores true, and a stored true
                // flips back to false.
                boolean z2 = !z;
                if (mainActivity != null) {
                    SharedPreferences sharedPreferences2 = mainActivity.getSharedPreferences(mainActivity.getString(R.string.app_name), 0);
                    SharedPreferences.Editor edit = sharedPreferences2.edit();
                    // apply() updates the in-memory value immediately, so updateFragment below
                    // reads the flipped setting.
                    edit.putBoolean("is_list_as_grid", z2).apply();
                }
                ((MainActivity) this.activity).updateFragment(3, null);
                return;
            case 1:
                PopupWindow popupWindow2 = (PopupWindow) this.popupRef;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                }
                ((MainActivity) this.activity).showSortDialog();
                return;
            default:
                throw null;
        }
    }
}
