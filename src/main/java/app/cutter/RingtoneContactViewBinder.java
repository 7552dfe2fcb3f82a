package app.cutter;

import android.database.Cursor;
import android.view.View;

import n.i.a.d;

import p.o.c.h;

/**
 * Handles only the custom_ringtone and starred columns, returning true for those and false for any
 * other.
 */
public final class RingtoneContactViewBinder implements d.a {
    public static final RingtoneContactViewBinder INSTANCE = new RingtoneContactViewBinder();

    @Override
    public final boolean a(View view, Cursor cursor, int index) {
        final String columnName = cursor.getColumnName(index);
        final String string = cursor.getString(index);
        if (h.a(columnName, "custom_ringtone")) {
            if (string != null && string.length() > 0) {
                h.b(view, "view");
                // Any non-empty ringtone value shows the view. Null or empty hides it but keeps
                // its space, because 4 is INVISIBLE, not GONE.
                view.setVisibility(0);
            } else {
                h.b(view, "view");
                view.setVisibility(4);
            }
            return true;
        }
        if (h.a(columnName, "starred")) {
            // Only the exact string "1" counts as starred.
            if (string != null && h.a(string, "1")) {
                h.b(view, "view");
                view.setVisibility(0);
            } else {
                h.b(view, "view");
                view.setVisibility(4);
            }
            return true;
        }
        return false;
    }
}
