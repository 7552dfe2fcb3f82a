package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter

import android.graphics.drawable.Drawable

/**
 * One row of the save dialog's list: a file type or a ringtone assignment, with its icon.
 */
class SaveFileListModel(@JvmField val name: String, @JvmField val icon: Drawable?)
