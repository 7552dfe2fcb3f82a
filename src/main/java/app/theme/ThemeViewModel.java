/*
 * Builds the list of selectable theme colors from two parallel resource arrays, and maps the theme
 * name saved in shared preferences to a color resource ID. The constructor pairs each entry of
 * R.array.colorNames with the entry at the same index of R.array.colors, wraps each pair in a
 * ThemeColor, and publishes the list once through a LiveData. The two lookup methods read the key
 * "custom_theme" from the preferences file named after R.string.app_name. One turns the stored
 * name into a solid theme color and the other into its Transparent_50 counterpart. Both fall back
 * to their "New" resource when no name matches, so their case lists must be kept in step.
 */
package app.theme;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

/**
 * Holds the theme list for the lifetime of the ViewModel. The lookup methods keep no state of
 * their own and read preferences on every call, so a newly saved theme name is picked up by the
 * next call.
 */
public final class ThemeViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * Backing holder for the theme list. This class writes it only in the constructor, but it is
     * public and mutable, so other code can still set a new value on it.
     */
    public final MutableLiveData<ArrayList<ThemeColor>> mutableThemes;
    /**
     * Read-only view of the very same object as mutableThemes, so observers registered here see
     * every value set on the mutable field.
     */
    public final LiveData<ArrayList<ThemeColor>> themes;

    /**
     * A constructor must call super first, so the null check on application runs after
     * super(application) has already received the argument.
     */
    public ThemeViewModel(Application application) {
        super(application);
        // A null application makes construction fail: either the Kotlin check throws, or the throw
        // null after it raises a NullPointerException.
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        this.mutableThemes = new MutableLiveData<>();
        // Names and colors come from two separate array resources and are paired purely by index,
        // so both arrays must list their entries in the same order.
        String[] stringArray = application.getResources().getStringArray(R.array.colorNames);
        Intrinsics.checkExpressionValueIsNotNull(stringArray, "contexts.resources.getSt…Array(R.array.colorNames)");
        // Resources.getIntArray yields the integer values stored in the array resource. Each value
        // here becomes the second argument of a ThemeColor for the name at the same index.
        int[] intArray = application.getResources().getIntArray(R.array.colors);
        Intrinsics.checkExpressionValueIsNotNull(intArray, "contexts.resources.getIntArray(R.array.colors)");
        // Stays null unless both arrays pass the checks, which sends construction into the failure
        // branch below.
        ArrayList<ThemeColor> list = null;
        // Both arrays must pass the isNotNull test; if either one fails, no partial list is built
        // at all.
        if (AppUtils.INSTANCE.isNotNull(stringArray) && AppUtils.INSTANCE.isNotNull(intArray)) {
            ArrayList<ThemeColor> arrayList = new ArrayList<>();
            // The loop is bounded by the names array only. With 3 names and 5 colors it builds 3
            // entries and ignores the last two colors. With 5 names and 3 colors, reading
            // intArray[3] throws ArrayIndexOutOfBoundsException.
            int length = stringArray.length;
            for (int i = 0; i < length; i++) {
                String str = stringArray[i];
                Intrinsics.checkExpressionValueIsNotNull(str, "themes_name[n]");
                // Entries keep resource order, so index i in the published list matches index i in
                // both arrays.
                arrayList.add(new ThemeColor(str, intArray[i]));
            }
            list = arrayList;
        }
        // Reached only when an array failed its check. The Kotlin helper throws
        // UninitializedPropertyAccessException naming "themes", and the throw null ends the
        // branch. As a result, construction never completes with an unset theme list.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themes");
            throw null;
        }
        // LiveData.setValue must run on the main thread, so this ViewModel has to be created
        // there. Observers that attach later still receive this list, because LiveData keeps its
        // latest value.
        this.mutableThemes.setValue(list);
        // Aliases the same instance rather than copying it, so a value set through mutableThemes
        // is what observers of themes receive.
        this.themes = this.mutableThemes;
    }

    /**
     * Returns an R.color resource ID, not a color int, so a caller still has to resolve it through
     * a Context or Resources to get the actual color.
     */
    public final int getThemeColor(Context context) {
        // Stays null when no Context is given, which skips the switch and returns the Theme_New
        // default.
        String string = null;
        if (context != null) {
            // Opens the private preferences file whose name is the app_name string resource. Code
            // that saves the theme has to write to this same file and key for its choice to be
            // seen here.
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
            // A missing key yields null, so a user who never picked a theme gets the default at
            // the end of the method.
            string = sharedPreferences.getString("custom_theme", null);
        }
        // The explicit null test lets the switch call hashCode without risk, whatever
        // isValidString returns for null.
        if (AppUtils.INSTANCE.isValidString(string) && string != null) {
            // Switching on hashCode and then confirming with equals matches names exactly and
            // case-sensitively. For example, "maroon" hashes differently from "Maroon", finds no
            // label, and falls through to Theme_New. Two names that shared a hash would still be
            // told apart by the equals test inside the label.
            switch (string.hashCode()) {
                // Each case label is the String hashCode of the name compared inside it. Adding a
                // theme means adding a label equal to that exact name's hashCode plus its equals
                // test, here and in getTransparentThemeColor.
                case -1997434736:
                    if (string.equals("Maroon")) {
                        return R.color.Theme_Maroon;
                    }
                    break;
                case -1893076004:
                    if (string.equals("Purple")) {
                        return R.color.Theme_Purple;
                    }
                    break;
                case -1842483618:
                    if (string.equals("Amaranth")) {
                        return R.color.Theme_Amaranth;
                    }
                    break;
                case -1732598550:
                    if (string.equals("Viking")) {
                        return R.color.Theme_Viking;
                    }
                    break;
                case -1531172322:
                    if (string.equals("DarkOliveGreen")) {
                        return R.color.Theme_DarkOliveGreen;
                    }
                    break;
                case -1250379611:
                    if (string.equals("SteelBlue")) {
                        return R.color.Theme_SteelBlue;
                    }
                    break;
                case -1140035213:
                    if (string.equals("SlateBlue")) {
                        return R.color.Theme_SlateBlue;
                    }
                    break;
                case -1139881092:
                    if (string.equals("SlateGray")) {
                        return R.color.Theme_SlateGray;
                    }
                    break;
                case -1132126571:
                    if (string.equals("DodgerBlue")) {
                        return R.color.Theme_DodgerBlue;
                    }
                    break;
                case -1019147665:
                    if (string.equals("DeepSkyBlue")) {
                        return R.color.Theme_DeepSkyBlue;
                    }
                    break;
                case -1018281142:
                    // Underscores are part of the stored name, so "Bottle Green" written with a
                    // space fails equals and gets the default.
                    if (string.equals("Bottle_Green")) {
                        return R.color.Theme_Bottle_Green;
                    }
                    break;
                case -965306645:
                    if (string.equals("DimGray")) {
                        return R.color.Theme_DimGray;
                    }
                    break;
                case -905585326:
                    if (string.equals("Alizarin_Crimson")) {
                        return R.color.Theme_Alizarin_Crimson;
                    }
                    break;
                case -704436473:
                    if (string.equals("Breaker_Bay")) {
                        return R.color.Theme_Breaker_Bay;
                    }
                    break;
                case -701830130:
                    if (string.equals("LimeGreen")) {
                        return R.color.Theme_LimeGreen;
                    }
                    break;
                case -464667834:
                    if (string.equals("LightSlateGray")) {
                        return R.color.Theme_LightSlateGray;
                    }
                    break;
                // Labels are not sorted by value. Case order has no effect on which label a hash
                // selects, so new labels can go anywhere in the switch.
                case -2112237814:
                    if (string.equals("LightSeaGreen")) {
                        return R.color.Theme_LightSeaGreen;
                    }
                    break;
                case -2100368654:
                    if (string.equals("Indigo")) {
                        return R.color.Theme_Indigo;
                    }
                    break;
                case -2029652785:
                    if (string.equals("CadetBlue")) {
                        return R.color.Theme_CadetBlue;
                    }
                    break;
                case 69766:
                    if (string.equals("Elm")) {
                        return R.color.Theme_Elm;
                    }
                    break;
                case 2048732:
                    if (string.equals("Aqua")) {
                        return R.color.Theme_Aqua;
                    }
                    break;
                case 2227843:
                    if (string.equals("Gray")) {
                        return R.color.Theme_Gray;
                    }
                    break;
                case 2420694:
                    if (string.equals("Navy")) {
                        return R.color.Theme_Navy;
                    }
                    break;
                case 2602620:
                    if (string.equals("Teal")) {
                        return R.color.Theme_Teal;
                    }
                    break;
                case 32440563:
                    if (string.equals("MediumAquamarine")) {
                        return R.color.Theme_MediumAquamarine;
                    }
                    break;
                case 64266207:
                    if (string.equals("Black")) {
                        return R.color.Theme_Black;
                    }
                    break;
                case 69066467:
                    if (string.equals("Green")) {
                        return R.color.Theme_Green;
                    }
                    break;
                case 64879264:
                    if (string.equals("Casal")) {
                        return R.color.Theme_Casal;
                    }
                    break;
                case 129648909:
                    if (string.equals("DarkGreen")) {
                        return R.color.Theme_DarkGreen;
                    }
                    break;
                case 222383503:
                    if (string.equals("MediumBlue")) {
                        return R.color.Theme_MediumBlue;
                    }
                    break;
                case 362233226:
                    if (string.equals("OliveDrab")) {
                        return R.color.Theme_OliveDrab;
                    }
                    break;
                case 432535209:
                    if (string.equals("MediumSeaGreen")) {
                        return R.color.Theme_MediumSeaGreen;
                    }
                    break;
                case 541817706:
                    if (string.equals("MidnightBlue")) {
                        return R.color.Theme_MidnightBlue;
                    }
                    break;
                case 604241963:
                    if (string.equals("DarkTurquoise")) {
                        return R.color.Theme_DarkTurquoise;
                    }
                    break;
                case 633701149:
                    if (string.equals("CornflowerBlue")) {
                        return R.color.Theme_CornflowerBlue;
                    }
                    break;
                // The "New" label only breaks out, and the result of its equals test is discarded.
                // A stored "New" therefore ends at the same final return as an unknown name and
                // yields Theme_New.
                case 78208:
                    string.equals("New");
                    break;
                case 841856198:
                    if (string.equals("ForestGreen")) {
                        return R.color.Theme_ForestGreen;
                    }
                    break;
                case 888645601:
                    if (string.equals("RoyalBlue")) {
                        return R.color.Theme_RoyalBlue;
                    }
                    break;
                case 914022420:
                    if (string.equals("SeaGreen")) {
                        return R.color.Theme_SeaGreen;
                    }
                    break;
                case 921355478:
                    if (string.equals("SpringGreen")) {
                        return R.color.Theme_SpringGreen;
                    }
                    break;
                case 1113730430:
                    if (string.equals("MediumSlateBlue")) {
                        return R.color.Theme_MediumSlateBlue;
                    }
                    break;
                case 1534722294:
                    if (string.equals("St_Tropaz")) {
                        return R.color.Theme_St_Tropaz;
                    }
                    break;
                case 1773385373:
                    if (string.equals("DarkSlateBlue")) {
                        return R.color.Theme_DarkSlateBlue;
                    }
                    break;
                case 1773539494:
                    if (string.equals("DarkSlateGray")) {
                        return R.color.Theme_DarkSlateGray;
                    }
                    break;
                case 1805184985:
                    if (string.equals("DarkCyan")) {
                        return R.color.Theme_DarkCyan;
                    }
                    break;
                case 1878474545:
                    if (string.equals("Allports")) {
                        return R.color.Theme_Allports;
                    }
                    break;
                case 1985788673:
                    if (string.equals("Turquoise")) {
                        return R.color.Theme_Turquoise;
                    }
                    break;
                case 2039756391:
                    if (string.equals("Danube")) {
                        return R.color.Theme_Danube;
                    }
                    break;
                // A name whose hash matches no label skips every case and goes straight to the
                // default return.
                case 2126621217:
                    if (string.equals("MediumSpringGreen")) {
                        return R.color.Theme_MediumSpringGreen;
                    }
                    break;
            }
        }
        // The result for a null Context, a missing or unmatched name, a hash match whose equals
        // test fails, and "New".
        return R.color.Theme_New;
    }

    /**
     * Uses the same preferences read and name matching as getThemeColor but returns each theme's
     * Transparent_50 resource. A theme gets both a solid and a transparent color only if its name
     * appears in both switches.
     */
    public final int getTransparentThemeColor(Context context) {
        // As in getThemeColor, a null Context leaves this null and leads to
        // Transparent_50_Theme_New.
        String string = null;
        if (context != null) {
            // Reads the same file and key as getThemeColor, so calls made at the same moment
            // resolve the same stored name and return paired solid and transparent colors.
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
            string = sharedPreferences.getString("custom_theme", null);
        }
        // The separate null test keeps string.hashCode from being called on null.
        if (AppUtils.INSTANCE.isValidString(string) && string != null) {
            // Same hashCode-then-equals matching as in getThemeColor: exact, case-sensitive names,
            // with collisions settled by equals.
            switch (string.hashCode()) {
                // Label values here mirror those in getThemeColor one for one, so a label changed
                // in one switch must be changed in the other.
                case -1997434736:
                    if (string.equals("Maroon")) {
                        return R.color.Transparent_50_Theme_Maroon;
                    }
                    break;
                case -1893076004:
                    if (string.equals("Purple")) {
                        return R.color.Transparent_50_Theme_Purple;
                    }
                    break;
                case -1842483618:
                    if (string.equals("Amaranth")) {
                        return R.color.Transparent_50_Theme_Amaranth;
                    }
                    break;
                case -1732598550:
                    if (string.equals("Viking")) {
                        return R.color.Transparent_50_Theme_Viking;
                    }
                    break;
                case -1531172322:
                    if (string.equals("DarkOliveGreen")) {
                        return R.color.Transparent_50_Theme_DarkOliveGreen;
                    }
                    break;
                case -1250379611:
                    if (string.equals("SteelBlue")) {
                        return R.color.Transparent_50_Theme_SteelBlue;
                    }
                    break;
                case -1140035213:
                    if (string.equals("SlateBlue")) {
                        return R.color.Transparent_50_Theme_SlateBlue;
                    }
                    break;
                case -1139881092:
                    if (string.equals("SlateGray")) {
                        return R.color.Transparent_50_Theme_SlateGray;
                    }
                    break;
                case -1132126571:
                    if (string.equals("DodgerBlue")) {
                        return R.color.Transparent_50_Theme_DodgerBlue;
                    }
                    break;
                case -1019147665:
                    if (string.equals("DeepSkyBlue")) {
                        return R.color.Transparent_50_Theme_DeepSkyBlue;
                    }
                    break;
                case -1018281142:
                    if (string.equals("Bottle_Green")) {
                        return R.color.Transparent_50_Theme_Bottle_Green;
                    }
                    break;
                case -965306645:
                    if (string.equals("DimGray")) {
                        return R.color.Transparent_50_Theme_DimGray;
                    }
                    break;
                case -905585326:
                    if (string.equals("Alizarin_Crimson")) {
                        return R.color.Transparent_50_Theme_Alizarin_Crimson;
                    }
                    break;
                case -704436473:
                    if (string.equals("Breaker_Bay")) {
                        return R.color.Transparent_50_Theme_Breaker_Bay;
                    }
                    break;
                case -701830130:
                    if (string.equals("LimeGreen")) {
                        return R.color.Transparent_50_Theme_LimeGreen;
                    }
                    break;
                case -464667834:
                    if (string.equals("LightSlateGray")) {
                        return R.color.Transparent_50_Theme_LightSlateGray;
                    }
                    break;
                case -2112237814:
                    if (string.equals("LightSeaGreen")) {
                        return R.color.Transparent_50_Theme_LightSeaGreen;
                    }
                    break;
                case -2100368654:
                    if (string.equals("Indigo")) {
                        return R.color.Transparent_50_Theme_Indigo;
                    }
                    break;
                case -2029652785:
                    if (string.equals("CadetBlue")) {
                        return R.color.Transparent_50_Theme_CadetBlue;
                    }
                    break;
                case 69766:
                    if (string.equals("Elm")) {
                        return R.color.Transparent_50_Theme_Elm;
                    }
                    break;
                case 2048732:
                    if (string.equals("Aqua")) {
                        return R.color.Transparent_50_Theme_Aqua;
                    }
                    break;
                case 2227843:
                    if (string.equals("Gray")) {
                        return R.color.Transparent_50_Theme_Gray;
                    }
                    break;
                case 2420694:
                    if (string.equals("Navy")) {
                        return R.color.Transparent_50_Theme_Navy;
                    }
                    break;
                case 2602620:
                    if (string.equals("Teal")) {
                        return R.color.Transparent_50_Theme_Teal;
                    }
                    break;
                case 32440563:
                    if (string.equals("MediumAquamarine")) {
                        return R.color.Transparent_50_Theme_MediumAquamarine;
                    }
                    break;
                case 64266207:
                    if (string.equals("Black")) {
                        return R.color.Transparent_50_Theme_Black;
                    }
                    break;
                case 69066467:
                    if (string.equals("Green")) {
                        return R.color.Transparent_50_Theme_Green;
                    }
                    break;
                case 64879264:
                    if (string.equals("Casal")) {
                        return R.color.Transparent_50_Theme_Casal;
                    }
                    break;
                case 129648909:
                    if (string.equals("DarkGreen")) {
                        return R.color.Transparent_50_Theme_DarkGreen;
                    }
                    break;
                case 222383503:
                    if (string.equals("MediumBlue")) {
                        return R.color.Transparent_50_Theme_MediumBlue;
                    }
                    break;
                case 362233226:
                    if (string.equals("OliveDrab")) {
                        return R.color.Transparent_50_Theme_OliveDrab;
                    }
                    break;
                case 432535209:
                    if (string.equals("MediumSeaGreen")) {
                        return R.color.Transparent_50_Theme_MediumSeaGreen;
                    }
                    break;
                case 541817706:
                    if (string.equals("MidnightBlue")) {
                        return R.color.Transparent_50_Theme_MidnightBlue;
                    }
                    break;
                case 604241963:
                    if (string.equals("DarkTurquoise")) {
                        return R.color.Transparent_50_Theme_DarkTurquoise;
                    }
                    break;
                case 633701149:
                    if (string.equals("CornflowerBlue")) {
                        return R.color.Transparent_50_Theme_CornflowerBlue;
                    }
                    break;
                // As in getThemeColor, "New" only breaks out and gets Transparent_50_Theme_New
                // from the final return.
                case 78208:
                    string.equals("New");
                    break;
                case 841856198:
                    if (string.equals("ForestGreen")) {
                        return R.color.Transparent_50_Theme_ForestGreen;
                    }
                    break;
                case 888645601:
                    if (string.equals("RoyalBlue")) {
                        return R.color.Transparent_50_Theme_RoyalBlue;
                    }
                    break;
                case 914022420:
                    if (string.equals("SeaGreen")) {
                        return R.color.Transparent_50_Theme_SeaGreen;
                    }
                    break;
                case 921355478:
                    if (string.equals("SpringGreen")) {
                        return R.color.Transparent_50_Theme_SpringGreen;
                    }
                    break;
                case 1113730430:
                    if (string.equals("MediumSlateBlue")) {
                        return R.color.Transparent_50_Theme_MediumSlateBlue;
                    }
                    break;
                case 1534722294:
                    if (string.equals("St_Tropaz")) {
                        return R.color.Transparent_50_Theme_St_Tropaz;
                    }
                    break;
                case 1773385373:
                    if (string.equals("DarkSlateBlue")) {
                        return R.color.Transparent_50_Theme_DarkSlateBlue;
                    }
                    break;
                case 1773539494:
                    if (string.equals("DarkSlateGray")) {
                        return R.color.Transparent_50_Theme_DarkSlateGray;
                    }
                    break;
                case 1805184985:
                    if (string.equals("DarkCyan")) {
                        return R.color.Transparent_50_Theme_DarkCyan;
                    }
                    break;
                case 1878474545:
                    if (string.equals("Allports")) {
                        return R.color.Transparent_50_Theme_Allports;
                    }
                    break;
                case 1985788673:
                    if (string.equals("Turquoise")) {
                        return R.color.Transparent_50_Theme_Turquoise;
                    }
                    break;
                case 2039756391:
                    if (string.equals("Danube")) {
                        return R.color.Transparent_50_Theme_Danube;
                    }
                    break;
                case 2126621217:
                    if (string.equals("MediumSpringGreen")) {
                        return R.color.Transparent_50_Theme_MediumSpringGreen;
                    }
                    break;
            }
        }
        // The default for every input that does not return inside the switch, mirroring Theme_New
        // in getThemeColor.
        return R.color.Transparent_50_Theme_New;
    }
}
