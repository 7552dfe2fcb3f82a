package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.media.audiofx.Equalizer
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import c.a.a.a.a.prefs.PreferenceUtils
import com.pelnotra.mp3player.foldermusicplayer.pro.R

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@OptIn(ExperimentalContracts::class)
object AppUtils {

    val TAG = AppUtils::class.java.simpleName

    /**
     * "Start the cutter activity"
     *
     * The first parameter is the activity that's starting the cutter.
     *
     * The second parameter is the path to the audio file that you want to cut.
     *
     * The third parameter is passed to the cutter as its ringtone argument.
     *
     * The fourth parameter is a boolean value that determines whether or not the audio file is a
     * recording.
     *
     * @param activity The activity that is calling this method.
     * @param path The path to the audio file.
     * @param mode Value passed to the cutter as its ringtone argument.
     * @param isRecord true if the audio file is a recording, false if it's a music track
     */
    fun startMp3Cutter(
        activity: Activity,
        path: String?,
        mode: Int,
        isRecord: Boolean
    ) {
        try {
            // Hides the soft keyboard of the focused view before leaving this screen; with no
            // focused view there is nothing to hide.
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = activity.currentFocus
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    view.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
            var intent: Intent? = null
            if (isRecord)
                // A recording always opens the fixed "record" URI, so path is ignored whenever
                // isRecord is true.
                intent = Intent(Intent.ACTION_EDIT, Uri.parse("record"))
            else if (path != null)
                intent = Intent(Intent.ACTION_EDIT, Uri.parse(path))
            intent?.putExtra("arg_mp3_cutter_ringtone", mode)
            intent?.setClassName(
                "com.pelnotra.mp3player.foldermusicplayer.pro",
                "com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter.Mp3CutterActivity"
            )
            activity.startActivity(intent)
        } catch (e: Exception) {
            // Any failure to build or start the intent is only logged, so the caller gets no
            // signal.
            Log.e("MP3Cutter", "Couldn't start activity_mp3_cutter")
        }
    }

    fun saveEqualizerPresets(context: Context, equalizer: Equalizer) {

        /* Getting number of Equalizer presets*/
        val numberOfPresets = equalizer.numberOfPresets
        val jsonEqualizerArray = JSONArray()

        // add presets of equalizer

        for (i in 0 until numberOfPresets) {
            // Applying the preset is what makes getBandLevel below return that preset's levels;
            // the equalizer is left on the last preset afterwards.
            equalizer.usePreset(i.toShort())
            val presetObject = JSONObject()
            /* Getting preset name*/
            val presetName = equalizer.getPresetName(i.toShort())

            val presetBands = JSONArray()
            val numberOfBands = equalizer.numberOfBands
            // Levels are stored relative to the range minimum so they are never negative. For
            // example, with a range of -1500..1500 millibels, a band at -300 is stored as 1200.
            val min = (equalizer.bandLevelRange)[0]
            for (j in 0 until numberOfBands) {
                presetBands.put(equalizer.getBandLevel(j.toShort()) - min)
            }
            try {
                /* putting preset bands with their value in json object format */
                presetObject.put(presetName, presetBands)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            jsonEqualizerArray.put(presetObject)
        }

        // With zero presets nothing is written, so any earlier stored list stays.
        if (jsonEqualizerArray.isNotNull() && jsonEqualizerArray.length() > 0) {
            logMessage(
                TAG,
                "set Equalizer band at first time in local is ${jsonEqualizerArray.toString()}"
            )
            val presetsString = jsonEqualizerArray.toString()
            // Mode 0 is a private file named by the app_name string; the preset lookup and update
            // read the same file and key.
            val shared = context.getSharedPreferences(context.getString(R.string.app_name), 0)
            val editor = shared.edit()
            editor.putString("equalizer_presets", presetsString).apply()
        }
    }

    /**
     * Show Toasts on basis of type
     *
     * -  You just provide message and Toast type
     *
     * @param context [Context]
     * @param msg Message body of Toast
     * @param toastEnum 1 for a long Toast, 2 for a short Toast
     */
    fun showToast(context: Context, msg: String, toastEnum: Int) {
        // Any toastEnum other than 1 or 2 shows nothing.
        val toast: Toast?
        when (toastEnum) {
            1 -> {
                toast = Toast.makeText(context, msg, Toast.LENGTH_LONG)
                toast.show()
                return
            }

            2 -> {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                toast.show()
                return
            }
        }
    }

    /**
     * Get a Play Store URL of app
     *
     * @param context [Context]
     * @return  Play Store URL of app
     */
    fun getPlayStoreUrl(context: Context): String {
        val builder = StringBuilder()
        builder.append("https://play.google.com/store/apps/details?id=")
        builder.append(context.packageName)
        return builder.toString()
    }

    /***
     * Log message. Logging is muted, so nothing is written.
     *
     * @param tag Tag for Log message
     * @param msg Log message
     */
    @JvmStatic
    fun logMessage(tag: String, msg: String) {
    }

    /**
     * Opens the user's mail app on a new message about this app. The recipient is left for the
     * user to fill in.
     */
    @JvmStatic
    fun sendEmail(context: Context) {
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        try {
            context.startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            logMessage(TAG, "no mail app: ${e.message}")
        }
    }

    @JvmStatic
    fun getIntPref(context: Context, key: String, defaultValue: Int): Int =
        PreferenceUtils.getIntPref(context, key, defaultValue)

    @JvmStatic
    fun setIntValue(context: Context, key: String, value: Int) = PreferenceUtils.putIntPref(context, key, value)

    @JvmStatic
    fun isNotNull(obj: Any?): Boolean {
        contract { returns(true) implies (obj != null) }
        return obj.isNotNull()
    }

    @JvmStatic
    fun isValidString(text: String?): Boolean {
        contract { returns(true) implies (text != null) }
        return text.isValidString()
    }

    /**
     * "Check if the receiver is not null."
     *
     * @receiver The object to check.
     * @return A boolean value.
     */
    @JvmName("isNotNullExtension")
    inline fun Any?.isNotNull(): Boolean {
        return this != null
    }

    /**
     * StringExtension inline fun : Check trimmed String length, returns true if String has some chars or false
     *
     * @receiver String
     * @return Boolean
     */
    @JvmName("isValidStringExtension")
    inline fun String?.isValidString(): Boolean {
        // Whitespace-only strings count as invalid, the same as null.
        return if (this == null || this.trim().isEmpty()) {
            false
        } else {
            logMessage(TAG, "String object is  $this")
            true
        }
    }

    /* Context */

    /**
     * It takes a context and returns an array of strings
     *
     * @param mContext The context of the activity that calls this function.
     * @return An array of strings.
     */
    @JvmStatic
    fun getTitles(mContext: Context): Array<String> {
        return mContext.resources.getStringArray(R.array.titles)
    }

    /**
     * > This function returns the size of the glide image based on the type of image
     *
     * @param context The context of the activity
     * @param type 1 list, 2 grid, 3 blurred background, 4 CD, 5 profile image; 0 for the default size
     * @return The size of the glide image.
     */
    fun getGlideImageSize(context: Context, type: Int = 0): Int {
        // Types 0 and any unknown type both give 80.
        if (type == 0)
            return 80
        return when (type) {
            1 -> {
                // Turns the pixel dimension back into dp. For example, 240px at density 3.0 gives
                // 80.
                val dimens = context.resources.getDimension(R.dimen.GLIDE_IMAGE_SIZE_LIST)
                (dimens / context.resources.displayMetrics.density).toInt()
            }
            2 -> {
                val dimens = context.resources.getDimension(R.dimen.GLIDE_IMAGE_SIZE_GRID)
                (dimens / context.resources.displayMetrics.density).toInt()
            }
            3 -> {
                val dimens = context.resources.getDimension(R.dimen.GLIDE_IMAGE_SIZE_BLUR_BG)
                (dimens / context.resources.displayMetrics.density).toInt()
            }
            4 -> {
                val dimens = context.resources.getDimension(R.dimen.GLIDE_IMAGE_SIZE_CD)
                (dimens / context.resources.displayMetrics.density).toInt()
            }

            5 -> {
                val dimens = context.resources.getDimension(R.dimen.profile_img)
                // The profile size is 50 larger than its dimension in dp.
                50 + (dimens / context.resources.displayMetrics.density).toInt()
            }

            else -> 80
        }
    }

    /** Returns the stored preset object that holds the given preset name, or null. */
    fun getEqualizerPreset(context: Context, presetName: String?): JSONObject? {
        val shared = context.getSharedPreferences(context.getString(R.string.app_name), 0)
        val presetsString = shared.getString("equalizer_presets", null)
        if (presetsString.isValidString()) {
            try {
                val presetArray = JSONArray(presetsString)
                // The first entry holding the name wins. Unparsable stored text returns null.
                for (i in 0 until presetArray.length()) {
                    val obj = presetArray.getJSONObject(i)
                    if (obj.has(presetName))
                        return obj
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /** Replaces the stored preset holding the given preset name by [preset] and saves the list. */
    fun updateEqualizerPreset(context: Context, presetName: String, preset: JSONObject) {
        val shared = context.getSharedPreferences(context.getString(R.string.app_name), 0)
        val presetsString = shared.getString("equalizer_presets", null)
        if (presetsString.isValidString()) {
            // Stays null if the stored text can't be parsed as an array, and then nothing is
            // saved.
            var updatedPresets: JSONArray? = null
            try {
                val presetArray = JSONArray(presetsString)
                updatedPresets = JSONArray()
                // Every entry holding the name is replaced. With no match, the list is saved back
                // unchanged.
                for (i in 0 until presetArray.length()) {
                    val obj = presetArray.getJSONObject(i)
                    if (obj.has(presetName))
                        updatedPresets.put(preset)
                    else
                        updatedPresets.put(presetArray.getJSONObject(i))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            if (updatedPresets.isNotNull() && updatedPresets!!.length() > 0) {
                val presetsStringNew = updatedPresets.toString()
                val shared = context.getSharedPreferences(context.getString(R.string.app_name), 0)
                val editor = shared.edit()
                editor.putString("equalizer_presets", presetsStringNew).apply()
            }
        }
    }

    @JvmStatic
    fun getViewRect(view: View): Rect? = view.getViewRect()

    @JvmName("getViewRectExtension")
    fun View.getViewRect(): Rect? {
        val location = IntArray(2)
        try{
        // The coordinates are on screen, not relative to the parent. The result is null if this
        // throws NullPointerException.
        this.getLocationOnScreen(location)
        }
        catch (e:NullPointerException)
        {
            return null
        }

        val viewRect = Rect()
        viewRect.left = location[0]
        viewRect.top = location[1]
        viewRect.right = viewRect.left + this.width
        viewRect.bottom = viewRect.top + this.height
        return viewRect
    }

    @JvmStatic
    fun shareAudio(context: Context, path: String?, title: String?) = context.shareAudio(path, title.toString())

    @JvmName("shareAudioExtension")
    fun Context.shareAudio(path: String?, title: String) {

        // A null path shares nothing and opens no chooser.
        if (path.isNotNull()) {
            val uri = Uri.parse(path)
            val shareAudioIntent = Intent(Intent.ACTION_SEND)
            shareAudioIntent.type = "audio/*"
            shareAudioIntent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(
                Intent.createChooser(
                    shareAudioIntent,
                    "${this.getString(R.string.share)} '$title' ${this.getString(R.string.with_friends_and_family)}"
                )
            )
        }
    }

    fun hideKeyboard(context: Context) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The context must be an Activity, or the cast throws ClassCastException.
        val view = (context as Activity).currentFocus
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    @JvmStatic
    fun createAlertDialog(activity: Activity): AlertDialog.Builder = activity.createAlertDialog()

    @JvmName("createAlertDialogExtension")
    inline fun Activity.createAlertDialog(): AlertDialog.Builder {

        // API 21 and above get the no-title style; older versions fall back to the AppCompat alert
        // style.
        return if (Build.VERSION.SDK_INT >= 21)
            AlertDialog.Builder(this, R.style.NoTitleDialog)
        else
            AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
    }

    /**
     * A null receiver is returned as null, untouched.
     */
    @JvmStatic
    fun optimizeRecyclerView(recyclerView: RecyclerView?): RecyclerView? = recyclerView.optimizeRecyclerView()

    @JvmName("optimizeRecyclerViewExtension")
    fun RecyclerView?.optimizeRecyclerView(): RecyclerView? {
        this?.apply {
            // Fixed size lets layout skip remeasuring the RecyclerView when its items change.
            // Clearing the pool drops cached item views.
            setHasFixedSize(true)
            recycledViewPool?.clear()
        }
        return this
    }

    @JvmStatic
    @JvmOverloads
    fun restartActivity(activity: Activity, isSplash: Boolean = false) = activity.restartActivity(isSplash)

    @JvmName("restartActivityExtension")
    fun Activity.restartActivity(isSplash: Boolean = false) {
        if (isNotNull()) {
            // This screen is finished first, then a fresh instance of the same class is launched
            // with fromSplash set.
            finish()
            val intent = Intent(this, javaClass)
            intent.putExtra("fromSplash", isSplash)
            this.startActivity(intent)
            this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
