/*
 * Runs one of three actions on Mp3CutterActivity, reached through the RecordAudioThread given as
 * holder and chosen by kind: 0 shows the activity's infoMessage in the info text, 1 opens the
 * record_error dialog, and 2 hides the progress display.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter

import android.widget.TextView
import com.pelnotra.mp3player.foldermusicplayer.pro.R
import app.player.binding.AbstractAudioCutterBinding

/**
 * holder must be a Mp3CutterActivity.RecordAudioThread for kinds 0 to 2, or the cast throws
 * ClassCastException. Any other kind does nothing.
 */
class RecordStatusRunnable(
    private val kind: Int,
    private val holder: Any
) : Runnable {
    public override fun run() {
        when (kind) {
            0 -> {
                val activity: Mp3CutterActivity = (holder as Mp3CutterActivity.RecordAudioThread).getActivity()
                val binding: AbstractAudioCutterBinding? = activity.binding
                // A missing binding or info text view skips the update silently.
                if (binding != null) {
                    val infoTxt: TextView? = binding.infoText
                    infoTxt?.setText(activity.infoMessage)
                }
            }

            1 -> {
                val activity: Mp3CutterActivity = (holder as Mp3CutterActivity.RecordAudioThread).getActivity()
                // No caught exception reaches this path, so a new empty one is passed, and the
                // message shown comes from record_error.
                val e: Exception = Exception()
                activity.showErrorDialog(
                    e,
                    activity.getResources()
                        .getText(R.string.record_error)
                )
            }

            2 -> {
                val activity: Mp3CutterActivity = (holder as Mp3CutterActivity.RecordAudioThread).getActivity()
                Mp3CutterActivity.hideProgress(activity)
            }
        }
    }
}
