/*
 * Builds the list of languages the device can display and publishes it as LiveData, and maps a
 * saved language name to a language code. The constructor walks the language name array and the
 * flag array together by index. For each known index it asks canRender whether a fixed
 * native-script sample draws any pixels, and only then adds a Language with that index's name and
 * flag. getSavedLanguageCode is static and does not use the list; it reads the name stored under
 * "custom_language" and returns a two-letter code.
 */
package app.language;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;

import com.pelnotra.mp3player.foldermusicplayer.pro.R;

import java.util.ArrayList;
import java.util.Locale;

import app.util.AppUtils;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewModel extends androidx.lifecycle.AndroidViewModel {

  /**
   * Written only in the constructor; the list is set once and not replaced anywhere in this class.
   */
  public final MutableLiveData<ArrayList<Language>> mutableLanguages;
  /**
   * Same object as mutableLanguages, exposed under the read-only LiveData type so observers cannot
   * set values.
   */
  public final LiveData<ArrayList<Language>> languages;

  public LanguageViewModel(Application application) {
    super(application);

    // Intrinsics.checkNotNullParameter throws a NullPointerException for a null argument, so the
    // throw after it is never reached; the same guard pattern recurs in these files.
    if (application == null) {
      Intrinsics.checkNotNullParameter(application, "application");
      throw null;
    }

    this.mutableLanguages = new MutableLiveData<>();
    String[] languageNames = application.getResources().getStringArray(R.array.languages);
    Intrinsics.checkExpressionValueIsNotNull(languageNames, "contexts.resources.getSt…gArray(R.array.languages)");
    // Flags are read by the same index as names, so entry n of languages_flag must be the flag for
    // entry n of languages. The TypedArray has to stay open until the loop ends.
    TypedArray flags = application.getResources().obtainTypedArray(R.array.languages_flag);
    Intrinsics.checkExpressionValueIsNotNull(flags, "contexts.resources.obtai…y(R.array.languages_flag)");

    ArrayList<Language> list = new ArrayList<>();
    int i = languageNames.length;
    for (int index = 0; index < i; index++) {

      // When AppUtils rejects the default locale or its language, no entry is added on any pass
      // and the published list is empty.
      if(AppUtils.INSTANCE.isNotNull(Locale.getDefault()) && AppUtils.INSTANCE.isNotNull(Locale.getDefault().getLanguage())) {
        Language item = null;
        // Only indices 0 to 13 have a case, so any extra entries in the name array leave item null
        // and are skipped. Each case tests a fixed sample rather than languageNames[index], so the
        // name at that index must belong to the same language as the sample.
        switch (index) {
          case 0 /* English */:
            if (canRender(application, "English")) {
              String name = languageNames[index];
              Intrinsics.checkExpressionValueIsNotNull(name, "languages[c]");
              Drawable flag = flags.getDrawable(index);
              item = new Language(name, flag);
            }
            break;
          case 1 /* Hindi */:
            if (canRender(application, "हिंदी")) {
              String name = languageNames[index];
              Intrinsics.checkExpressionValueIsNotNull(name, "languages[c]");
              Drawable flag = flags.getDrawable(index);
              item = new Language(name, flag);
            }
            break;
          case 2 /* gujarati */:
            if (canRender(application, "ગુજરાતી")) {
              String name = languageNames[index];
              Intrinsics.checkExpressionValueIsNotNull(name, "languages[c]");
              Drawable flag = flags.getDrawable(index);
              item = new Language(name, flag);
            }
            break;
          case 3 /* bengali */:
            if (canRender(application, "বাংলা")) {
              String name = languageNames[index];
              Intrinsics.checkExpressionValueIsNotNull(name, "languages[c]");
              Drawable flag = flags.getDrawable(index);
              item = new Language(name, flag);
            }
            break;
          case 4 /* chinese */:
            if (canRender(application, "汉语")) {
              String name = languageNames[index];
              Intrinsics.checkExpressionValueIsNotNull(name, "languages[c]");
              Drawable flag = flags.getDrawable(index);
              item = new Language(name, flag);
            }
            break;
          case 5 /* japanese */:
            if (canRender(application, "日本語 (にほんご)")) {
              String name = languageNames[index];
              Intrinsics.checkExpressionValueIsNotNull(name, "languages[c]");
              Drawable flag = flags.getDrawable(index);
              item = new Language(name, flag);
            }
            break;
          case 6 /* german */:
            if (canRender(application, "Deutsch")) {
              String name = languageNames[index];
              Intrinsics.checkExpressionValueIsNotNull(name, "languages[c]");
              Drawable flag = flags.getDrawable(index);
              item = new Language(name, flag);
            }
            break;
          case 7 /* korean */:
            if (canRender(application, "한국어")) {
              String name = languageNames[index];
              Intrinsics.checkExpressionValueIsNotNull(name, "languages[c]");
              Drawable flag = flags.getDrawable(index);
              item = new Language(name, flag);
            }
            break;
          case 8:
            if (canRender(application, "français, langue française")) {
              String name = languageNames[index];
              Intrinsics.checkExpressionValueIsNotNull(name, "languages[c]");
              Drawable flag = flags.getDrawable(index);
              item = new Language(name, flag);
            }
            break;
          case 9:
            if (canRender(application, "Italiano")) {
              String name = languageNames[index];
              Intrinsics.checkExpressionValueIsNotNull(name, "languages[c]");
              Drawable flag = flags.getDrawable(index);
              item = new Language(name, flag);
            }
            break;
          case 10:
            if (canRender(application, "Español")) {
              String name = languageNames[index];
              Intrinsics.checkExpressionValueIsNotNull(name, "languages[c]");
              Drawable flag = flags.getDrawable(index);
              item = new Language(name, flag);
            }
            break;
          case 11:
            if (canRender(application, "Português")) {
              String name = languageNames[index];
              Intrinsics.checkExpressionValueIsNotNull(name, "languages[c]");
              Drawable flag = flags.getDrawable(index);
              item = new Language(name, flag);
            }
            break;
          case 12:
            if (canRender(application, "Русский")) {
              String name = languageNames[index];
              Intrinsics.checkExpressionValueIsNotNull(name, "languages[c]");
              Drawable flag = flags.getDrawable(index);
              item = new Language(name, flag);
            }
            break;
          case 13:
            if (canRender(application, "اردو")) {
              String name = languageNames[index];
              Intrinsics.checkExpressionValueIsNotNull(name, "languages[c]");
              Drawable flag = flags.getDrawable(index);
              item = new Language(name, flag);
            }
            break;
        }
        // Languages whose sample fails canRender are dropped, so the list can be shorter than the
        // name array and list positions need not match resource indices.
        if (item != null) {
          list.add(item);
        }
      }
    }
    // Returns the TypedArray to the system; no getDrawable call may follow this line.
    flags.recycle();
    // setValue delivers synchronously and must run on the main thread, which holds as long as the
    // view model is created there.
    mutableLanguages.setValue(list);

    this.languages = mutableLanguages;
  }

  // Draws the text on a blank bitmap; if nothing changed, the device cannot render it.
  public final boolean canRender(Context context, String lang) {
    Resources res = context.getResources();
    // Text size is 14 scaled by density, for example 28 pixels at density 2.0. The 200 by 80
    // bitmap is not scaled, so a wide sample can run past its edges.
    float scale = res.getDisplayMetrics().density;
    Bitmap.Config config = Bitmap.Config.ARGB_8888;
    Bitmap bitmap = Bitmap.createBitmap(200, 80, config);
    // The immutable copy is taken before any drawing, so it keeps the all-transparent starting
    // pixels to compare against.
    Bitmap blank = bitmap.copy(config, false);
    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(Color.rgb(0, 0, 0));
    paint.setTextSize(14 * scale);
    Rect bounds = new Rect();
    paint.getTextBounds(lang, 0, lang.length(), bounds);
    Intrinsics.checkExpressionValueIsNotNull(bitmap, "bitmap");
    // Centers the text: for bounds 60 wide and 20 tall, x = (200 - 60) / 2 = 70 and y = (80 + 20)
    // / 2 = 50, where y is the text baseline.
    int x = (bitmap.getWidth() - bounds.width()) / 2;
    int y = (bitmap.getHeight() + bounds.height()) / 2;
    canvas.drawText(lang, x, y, paint);
    // sameAs compares configuration, size and every pixel, so one changed pixel anywhere makes the
    // result true.
    boolean drawn = !blank.sameAs(bitmap);
    // Both bitmaps are freed here; neither leaves this method.
    blank.recycle();
    bitmap.recycle();
    return drawn;
  }

  // Maps the saved language name to its language code, English by default.
  public static final String getSavedLanguageCode(Context context) {
    SharedPreferences proPrefs;
    // Stays null when context is null, which leads to the English default below.
    String language = null;
    if (context != null) {
      // The preferences file is named by the app_name string resource, so whatever stores the
      // choice must use that same file and the key "custom_language".
      proPrefs = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
      Intrinsics.checkExpressionValueIsNotNull(proPrefs, "context?.getSharedPrefer…xt.MODE_PRIVATE\n        )");
      language = proPrefs.getString("custom_language", null);
    }
    // The explicit null test keeps the switch from throwing, since switching on a null String
    // raises a NullPointerException.
    if (AppUtils.INSTANCE.isValidString(language) && language != null) {
      // Matching is exact and case-sensitive: a stored "Deutsch" yields "de", while "deutsch" or
      // any unlisted name falls through to "en". The keys are the same native strings the
      // constructor passes to canRender.
      switch (language) {
        case "हिंदी" : return "hi";
        case "বাংলা" : return "bn";
        case "ગુજરાતી" : return "gu";
        case "français, langue française" : return "fr";
        case "汉语" : return "zh";
        case "日本語 (にほんご)" : return "ja";
        case "Deutsch" : return "de";
        case "한국어" : return "ko";
        case "English" : return "en";
        case "Español" : return "es";
        case "Português" : return "pt";
        case "Русский" : return "ru";
        case "Italiano" : return "it";
        case "اردو" : return "ur";
      }
    }
    // Reached for a null context, a missing or rejected value, or an unmatched name.
    return "en";
  }


}
