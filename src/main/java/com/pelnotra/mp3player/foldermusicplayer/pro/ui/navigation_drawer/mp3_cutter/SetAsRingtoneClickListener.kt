/*
 * Handles a dialog button for Mp3CutterActivity, the holder. Kind 0 makes the saved file the
 * default ringtone, shows default_ringtone_success_message with no type prefix, and finishes the
 * activity. Kind 1 only finishes.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter

import android.content.DialogInterface
import android.media.RingtoneManager
import com.pelnotra.mp3player.foldermusicplayer.pro.R

class SetAsRingtoneClickListener(
    private val kind: Int,
    private val holder: Any
) : DialogInterface.OnClickListener {
    public override fun onClick(dialog: DialogInterface?, whichButton: Int) {
        when (kind) {
            0 -> {
                val uri = (holder as Mp3CutterActivity).savedUri
                // A null savedUri leaves the default ringtone unchanged, but the message and
                // finish still follow.
                if (uri != null) {
                    RingtoneManager.setActualDefaultRingtoneUri(
                        holder.activity, RingtoneManager.TYPE_RINGTONE,
                        uri
                    )
                }
                holder.showMessage(
                    holder.getString(R.string.default_ringtone_success_message)
                )
                holder.finish()
            }

            1 -> (holder as Mp3CutterActivity).finish()
        }
    }
}
