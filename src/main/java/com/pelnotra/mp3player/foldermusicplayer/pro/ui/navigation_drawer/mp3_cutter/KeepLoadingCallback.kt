package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter

import app.cutter.engine.CutterEngine

/**
 * Progress callback that always returns true
 */
object KeepLoadingCallback : CutterEngine.CutterCallback {
    /**
     * Returns true for every fraction, so no progress report is ever answered differently.
     */
    override fun onProgress(fraction: Double): Boolean {
        return true
    }
}
