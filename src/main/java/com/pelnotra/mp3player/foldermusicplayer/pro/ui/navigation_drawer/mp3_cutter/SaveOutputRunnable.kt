/*
 * Finishes a save for Mp3CutterActivity, reached through the SaveSoundThread given as holder. Kind
 * 0 shows a write error for the Exception in payload. Kind 1 takes the written file's path as
 * payload and discards files of 512 bytes or less. It registers any larger file in MediaStore with
 * flags from the activity's outputType, returns the new Uri as the activity result, and then runs
 * the follow-up for that type. Judging by the flags, outputType 0 is alarm, 1 notification, 2
 * ringtone and 3 music.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter

import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import com.pelnotra.mp3player.foldermusicplayer.pro.R
import app.permission.ui.PermissionManager
import app.util.AppUtils
import app.cutter.CutterResponseHandler
import app.cutter.SaveFileDialog
import java.io.File

class SaveOutputRunnable(
    private val kind: Int,
    private val holder: Any,
    private val payload: Any
) : Runnable {
    public override fun run() {
        when (kind) {
            0 -> {
                val activity: Mp3CutterActivity = (holder as Mp3CutterActivity.SaveSoundThread).getActivity()
                val e = payload as Exception
                activity.showErrorDialog(e, activity.getResources().getText(R.string.write_error))
            }

            1 -> {
                val activity: Mp3CutterActivity = (holder as Mp3CutterActivity.SaveSoundThread).getActivity()
                val title: CharSequence? = holder.getTitle()
                val filename: String = payload as String
                val duration: Int = holder.getDuration()
                val file: File = File(filename)
                val fileSize: Long = file.length()
                // A file of 512 bytes or less is deleted and reported as too small, and the
                // activity stays open.
                if (fileSize <= 512) {
                    file.delete()
                    val dialog: AlertDialog.Builder = AppUtils.createAlertDialog(activity)
                    dialog.setTitle(R.string.alert_title_failure)
                    dialog.setMessage(R.string.too_small_error)
                    dialog.setPositiveButton(R.string.alert_ok_button, null)
                    dialog.setCancelable(false)
                    dialog.show()
                    return
                }
                // Chosen by extension: ".m4a" gives audio/mp4a-latm, ".wav" gives audio/wav, and
                // anything else, such as ".mp3", stays audio/mpeg.
                var mimeType: String = "audio/mpeg"
                if (filename.endsWith(".m4a")) {
                    mimeType = "audio/mp4a-latm"
                } else if (filename.endsWith(".wav")) {
                    mimeType = "audio/wav"
                }
                // Prepending "" turns the CharSequence resource into a String, and the app name is
                // stored as the artist.
                val artist: String = "" + activity.getResources().getText(R.string.app_name)
                val values: ContentValues = ContentValues()
                values.put(MediaStore.MediaColumns.DATA, filename)
                values.put(MediaStore.MediaColumns.TITLE, title.toString())
                values.put(MediaStore.MediaColumns.SIZE, fileSize)
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                values.put(MediaStore.Audio.Media.ARTIST, artist)
                // The DURATION column is in milliseconds, so a holder duration of 12 is stored as
                // 12000.
                values.put(MediaStore.Audio.Media.DURATION, duration * 1000)
                // For outputType 0 to 3 exactly one of these four flags is true; any other value
                // leaves all four false.
                values.put(
                    MediaStore.Audio.Media.IS_RINGTONE,
                    activity.outputType == 2
                )
                values.put(
                    MediaStore.Audio.Media.IS_NOTIFICATION,
                    activity.outputType == 1
                )
                values.put(
                    MediaStore.Audio.Media.IS_ALARM,
                    activity.outputType == 0
                )
                values.put(
                    MediaStore.Audio.Media.IS_MUSIC,
                    activity.outputType == 3
                )
                // If no content Uri is found, no row is inserted and savedUri keeps its earlier
                // value.
                val newUri: Uri? = MediaStore.Audio.Media.getContentUriForPath(filename)
                if (newUri != null) {
                    activity.savedUri = activity.getContentResolver().insert(newUri, values)
                }
                // The result is set even when savedUri is null, in which case the result Intent
                // carries no data.
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().setData(activity.savedUri)
                )
                // With suppressDialogs set, every type skips straight to finish.
                if (!activity.suppressDialogs) {
                    if (activity.outputType == 3 ||
                        activity.outputType == 0
                    ) {
                        // For an alarm the method returns without finishing, and setAsAlarm runs
                        // here only when requestWriteSettings(10) returns true.
                        if (activity.outputType == 0) {
                            val permissionManager: PermissionManager =
                                PermissionManager(activity, activity)
                            if (permissionManager.requestWriteSettings(10)) {
                                activity.setAsAlarm()
                            }
                            return
                        } else {
                            // Music shows a success message and then falls through to finish.
                            val message = activity.getString(R.string.save_success_message)
                            activity.showMessage(message)
                        }
                    } else {
                        // A notification follows the alarm pattern with request code 11. Every
                        // branch under this else returns without finishing.
                        if (activity.outputType == 1) {
                            val permissionManager: PermissionManager =
                                PermissionManager(activity, activity)
                            if (permissionManager.requestWriteSettings(11)) {
                                activity.setAsNotification()
                            }
                        } else {
                            // Any other type, including 2 for ringtone, opens a non-cancelable
                            // SaveFileDialog, handing it a Message bound to a
                            // CutterResponseHandler for this activity.
                            val message: Message = Message.obtain(CutterResponseHandler(activity))
                            val dialog: Dialog =
                                SaveFileDialog(
                                    activity, activity.getResources(),
                                    activity.getFileName(), message,
                                    2
                                )
                            dialog.setCancelable(false)
                            dialog.show()
                        }
                        return
                    }
                }
                // Reached only for music, or for any type when suppressDialogs is set.
                activity.finish()
            }
        }
    }
}
