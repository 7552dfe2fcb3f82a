/*
 * Handles a dialog button for Mp3CutterActivity, the holder. Kind 0 makes the saved file the
 * default alarm sound, shows a success message prefixed with the alarm type, and finishes the
 * activity. Kind 1 only finishes, and the button index is ignored.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter

import android.content.DialogInterface
import android.media.RingtoneManager
import com.pelnotra.mp3player.foldermusicplayer.pro.R

class SetAsAlarmClickListener(
    private val kind: Int,
    private val holder: Any
) : DialogInterface.OnClickListener {
    public override fun onClick(dialog: DialogInterface?, whichButton: Int) {
        when (kind) {
            0 -> {
                val uri = (holder as Mp3CutterActivity).savedUri
                // A null savedUri skips setting the default, but the message and finish still
                // follow.
                if (uri != null) {
                    RingtoneManager.setActualDefaultRingtoneUri(
                        holder.activity, RingtoneManager.TYPE_ALARM,
                        uri
                    )
                }
                holder.showMessage(
                    (holder.getString(R.string.type_alarm)
                            + " "
                            + holder.getString(R.string.save_success_message))
                )
                holder.finish()
            }

            1 -> (holder as Mp3CutterActivity).finish()
        }
    }
}
