package com.pelnotra.mp3player.foldermusicplayer.pro.listener

/**
 * The dialog callback MainActivity implements is app.listener.DialogCallback (the one
 * ImagePickerViewModel and PlayerActivity2's confirm dialogs call).
 */
typealias DialogCallback = app.listener.DialogCallback
