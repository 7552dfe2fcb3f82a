/*
 * Handles a dialog button that ends recording on Mp3CutterActivity, the holder. Kind 0 clears
 * isRecording and also sets isCancelled. Kind 1 only clears isRecording, leaving isCancelled as it
 * was, and the button index is ignored.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter

import android.content.DialogInterface

class StopRecordingClickListener(
    private val kind: Int,
    private val holder: Any
) : DialogInterface.OnClickListener {
    public override fun onClick(dialog: DialogInterface?, whichButton: Int) {
        when (kind) {
            0 -> {
                val activity: Mp3CutterActivity = holder as Mp3CutterActivity
                activity.isRecording = false
                activity.isCancelled = true
            }

            1 -> (holder as Mp3CutterActivity).isRecording = false
        }
    }
}
