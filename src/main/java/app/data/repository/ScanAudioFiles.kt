/*
 * Starts a scan that saves the device's audio files through MediaUtils.
 */
package app.data.repository

import android.app.Activity
import app.util.MediaUtils

suspend fun scanAudioFiles(activity: Activity) {
    MediaUtils.doSaveAudioFiles(activity)
}
