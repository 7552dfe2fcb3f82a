package com.pelnotra.mp3player.foldermusicplayer.pro.helper

import android.graphics.Rect
import android.view.View

import app.theme.ThemeColor
import app.util.AppUtils

/**
 * Checks used by the theme and video screens; each forwards to the matching AppUtils helper.
 */
object CommonHelper {

    fun isValidTheme(theme: ThemeColor?): Boolean = AppUtils.isNotNull(theme)

    fun hasText(text: String?): Boolean = AppUtils.isValidString(text)

    fun getViewRect(view: View): Rect? = AppUtils.getViewRect(view)
}
