package com.pelnotra.mp3player.foldermusicplayer.pro.ui

import android.app.Activity
import android.os.Build
import android.os.Bundle

/**
 * Started by the player service after the user stopped playback: it closes the app's task at once
 * and shows nothing.
 */
class ExitActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask()
        } else {
            finish()
        }
    }
}
