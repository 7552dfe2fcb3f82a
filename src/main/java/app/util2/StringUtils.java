/*
 * Static helpers for building log and message strings. Some append to a StringBuilder owned by the
 * caller and return its whole text, so anything already in the builder is included. Others start a
 * fresh builder or join values with +. A few send the result straight to Log.w, Log.d or an
 * EqualizerActivity. No state is kept between calls.
 */
package app.util2;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer.EqualizerActivity;

import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {
    /**
     * The builder is changed before the list lookup, so an index out of range throws
     * IndexOutOfBoundsException with the text already appended.
     */
    public static Object appendAndGetItem(StringBuilder builder, String text, char separator, List list, int index) {
        builder.append(text);
        builder.append(separator);
        return list.get(index);
    }

    /**
     * Returns the whole builder, so a builder already holding "a", given "b" and "c", returns
     * "abc".
     */
    public static String appendConcat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendConcatThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Adds the parser's current position, such as its line and column, ahead of the suffix.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }
    /**
     * Returns the builder itself so callers can keep chaining appends, as BackupWriter does for
     * its error message.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * buildString("track ", 3, " of") gives "track 3 of".
     */
    public static StringBuilder buildString(String prefix, int numberValue, String suffix) {
        return new StringBuilder()
                .append(prefix)
                .append(numberValue)
                .append(suffix);
    }

    public static StringBuilder buildStringWithInts(String prefix, int numberValue, String middle, int otherValue, String suffix) {
        return new StringBuilder()
                .append(prefix)
                .append(numberValue)
                .append(middle)
                .append(otherValue)
                .append(suffix);
    }

    /**
     * Each int is stored under the label that follows it and is boxed to Integer. If two labels
     * are equal, the later put overwrites the earlier value.
     */
    public static void putFourEntries(int first, HashMap map, String label1, int second, String label2, int third, String label3, int fourth, String label4) {
        map.put(label1, first);
        map.put(label2, second);
        map.put(label3, third);
        map.put(label4, fourth);
    }

    /**
     * Hands the tag and the joined text, such as "band 60" for prefix "band " and frequency 60, to
     * the activity's own logMessage.
     */
    public static void notifyEqualizerActivity(String prefix, int frequency, EqualizerActivity activity, String tag) {
        activity.logMessage(tag, prefix + frequency);
    }

    public static void logWarning(String base, int value, String tag) {
        Log.w(tag, base + value);
    }
    public static void logWarningWithTag(String prefix, String text, String tag) {
        Log.w(tag, prefix + text);
    }
    public static String concatWithInt(String base, int value) {
        return base + value;
    }

    /**
     * The fragment is appended through its toString, and the builder keeps the added text after
     * logging.
     */
    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    /**
     * concatWithLong("at ", 5L, "ms") gives "at 5ms".
     */
    public static String concatWithLong(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatUri(String base, Uri data) {
        return base + data;
    }

    public static String concatFragment(String base, Fragment fragment, String suffix) {
        return base + fragment + suffix;
    }

    /**
     * A null extra is joined as the text "null" rather than failing.
     */
    public static String concatObject(String base, Object extra) {
        return base + extra;
    }
    public static String concatStrings(String base, String suffix) {
        return base + suffix;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendIntAndString(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }
}
