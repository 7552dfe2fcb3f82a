/*
 * Reads and writes small settings in one private SharedPreferences file named by the app_name
 * string resource. Each getter and putter opens that file on every call. Getters fall back to a
 * default (false, the given int, or null) when the context is null or the key is absent, and
 * putters do nothing on a null context. Writes go through apply, which queues them to disk without
 * blocking the caller. Theme position and sort order are stored under fixed keys through these
 * same helpers.
 */
package c.a.a.a.a.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceUtils {
    public static final boolean getBooleanPref(Context context, String key) {
        if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE. Because the file name comes from a resource,
            // changing that string would point every helper at a new, empty file.
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context?.getSharedPrefer…xt.MODE_PRIVATE\n        )");
            // Also returns false when the key holds no value.
            return sharedPreferences.getBoolean(key, false);
        }
        return false;
    }

    public static final int getIntPref(Context context, String key, int defaultValue) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context?.getSharedPrefer…xt.MODE_PRIVATE\n        )");
            // For example, getIntPref(context, "theme_position", 0) returns 0 until a theme
            // position has been stored.
            return sharedPreferences.getInt(key, defaultValue);
        }
        return defaultValue;
    }

    public static final String getStringPref(Context context, String key) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context?.getSharedPrefer…xt.MODE_PRIVATE\n        )");
            // Returns null both for a missing key and for a null context, so callers cannot tell
            // the two cases apart.
            return sharedPreferences.getString(key, null);
        }
        return null;
    }

    public static final void putBooleanPref(Context context, String key, boolean value) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context?.getSharedPrefer…xt.MODE_PRIVATE\n        )");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "getSharedPreference(context).edit()");
            // apply updates the in-memory values at once and writes to disk in the background,
            // with no success result returned.
            editor.putBoolean(key, value).apply();
        }
    }

    public static final void putIntPref(Context context, String key, int value) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context?.getSharedPrefer…xt.MODE_PRIVATE\n        )");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "getSharedPreference(context).edit()");
            editor.putInt(key, value).apply();
        }
    }

    public static final void putStringPref(Context context, String key, String value) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context?.getSharedPrefer…xt.MODE_PRIVATE\n        )");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "getSharedPreference(context).edit()");
            editor.putString(key, value).apply();
        }
    }

    public static final void setThemePosition(Context context, int position) {
        if (context != null) {
            putIntPref(context, "theme_position", position);
        } else {
            // Unlike putIntPref, which ignores a null context, this method throws on one.
            Intrinsics.checkNotNullParameter(context, "mContext");
            throw null;
        }
    }

    public static final int getThemePosition(Context context) {
        // Returns position 0 when nothing was stored and also when the context is null.
        return getIntPref(context, "theme_position", 0);
    }

    public static final SharedPreferences getPreferences(Context context) {
        // Has no null check on context, unlike the helpers above, so a null context throws a
        // NullPointerException on this call.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context?.getSharedPrefer…xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }

    public static final SharedPreferences.Editor getEditor(Context context) {
        // Each call returns a new editor, and its changes are saved only after the caller calls
        // apply or commit on it.
        SharedPreferences.Editor edit = getPreferences(context).edit();
        Intrinsics.checkExpressionValueIsNotNull(edit, "getSharedPreference(context).edit()");
        return edit;
    }

    public static final void setSortingBy(Context context, String sorting) {
        // A null context makes this a no-op, because putStringPref skips that case.
        putStringPref(context, "sorting_by", sorting);
    }
}
