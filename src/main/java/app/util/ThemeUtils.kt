package app.util

import android.content.Context

/**
 * The theme backgrounds (plain images, then gradients) indexed by the saved theme position; the
 * list is GradientBackgrounds'.
 */
object ThemeUtils {

    fun getGradientDrawables(context: Context): ArrayList<Int> =
        GradientBackgrounds.instance.getBackgroundIds(context)
}
