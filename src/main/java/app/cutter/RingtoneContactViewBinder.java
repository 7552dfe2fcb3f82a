/*
 * Binds two contact cursor columns to view visibility instead of text. custom_ringtone shows its
 * view when the value is non-empty, and starred shows its view only when the value is exactly "1".
 * Any other column returns false, so SimpleCursorAdapter binds it in its default way.
 */
package app.cutter;

import android.database.Cursor;
import android.view.View;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class RingtoneContactViewBinder implements SimpleCursorAdapter.ViewBinder {
    /**
     * One shared instance; the binder keeps no state, so every adapter can use it.
     */
    public static final RingtoneContactViewBinder INSTANCE = new RingtoneContactViewBinder();

    @Override
    public final boolean setViewValue(View view, Cursor cursor, int index) {
        final String columnName = cursor.getColumnName(index);
        final String string = cursor.getString(index);
        // Returning true below tells the adapter the view is fully handled, so no text or image is
        // set on it.
        if (Intrinsics.areEqual(columnName, "custom_ringtone")) {
            if (string != null && string.length() > 0) {
                Intrinsics.checkExpressionValueIsNotNull(view, "view");
                // Any non-empty ringtone value shows the view. Null or empty hides it but keeps
                // its space, because it is INVISIBLE, not GONE.
                view.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.checkExpressionValueIsNotNull(view, "view");
                view.setVisibility(View.INVISIBLE);
            }
            return true;
        }
        if (Intrinsics.areEqual(columnName, "starred")) {
            // "1" shows the star, while "0", null or any other text hides it and keeps its space.
            if (string != null && Intrinsics.areEqual(string, "1")) {
                Intrinsics.checkExpressionValueIsNotNull(view, "view");
                view.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.checkExpressionValueIsNotNull(view, "view");
                view.setVisibility(View.INVISIBLE);
            }
            return true;
        }
        return false;
    }
}
