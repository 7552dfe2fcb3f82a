package com.pelnotra.mp3player.foldermusicplayer.pro.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog

import app.listener.DialogCallback
import app.viewmodel.ImagePickerViewModel
import c.a.a.a.a.model.MainMenuAction

/**
 * MainActivity's names for the ImagePickerViewModel flow: source dialog, pick (1 camera, 2
 * gallery), result handling (0 camera, 1 gallery) and the cropped image's URI.
 */
class GetImageViewModel(application: Application) : ImagePickerViewModel(application) {

    var isForBackground: Boolean
        get() = isBackground
        set(value) {
            isBackground = value
        }

    val imageUri: Uri?
        get() = cameraUri

    fun showImageSourceDialog(
        activity: Activity, title: String?, message: String?, positiveButton: String?,
        negativeButton: String?, neutralButton: String?, cancelable: Boolean,
        dialogCallback: DialogCallback?, mainMenuAction: MainMenuAction?, extra: Any?
    ): AlertDialog.Builder = createAlertDialog(
        activity, title, message, positiveButton, negativeButton, neutralButton, cancelable,
        dialogCallback, mainMenuAction, extra
    )

    fun pickImage(activity: Activity, type: Int) = startImageSelection(activity, type)

    fun onImageResult(requestType: Int, intent: Intent?, activity: Activity) =
        handleImageResult(requestType, intent, activity)
}
