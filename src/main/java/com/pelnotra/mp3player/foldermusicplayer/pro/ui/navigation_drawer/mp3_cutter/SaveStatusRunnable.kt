/*
 * Runs one of four UI actions on Mp3CutterActivity, reached through the SaveSoundThread given as
 * holder. Kinds 0 and 1 both copy the activity's infoMessage into the info text. Kinds 2 and 3
 * both show the no_unique_filename error dialog, so each kind in a pair gives the same result.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter

import android.widget.TextView
import com.pelnotra.mp3player.foldermusicplayer.pro.R
import app.player.binding.AbstractAudioCutterBinding

/**
 * holder must be a Mp3CutterActivity.SaveSoundThread for kinds 0 to 3, or the cast throws
 * ClassCastException. Other kinds do nothing.
 */
class SaveStatusRunnable(
    private val kind: Int,
    private val holder: Any
) : Runnable {
    public override fun run() {
        when (kind) {
            0 -> {
                val activity: Mp3CutterActivity = (holder as Mp3CutterActivity.SaveSoundThread).getActivity()
                val binding: AbstractAudioCutterBinding? = activity.binding
                // A missing binding or info text view skips the update silently.
                if (binding != null) {
                    val infoTxt: TextView? = binding.infoText
                    if (infoTxt != null) {
                        infoTxt.setText(activity.infoMessage)
                    }
                }
            }

            1 -> {
                val activity: Mp3CutterActivity = (holder as Mp3CutterActivity.SaveSoundThread).getActivity()
                val binding: AbstractAudioCutterBinding? = activity.binding
                if (binding != null) {
                    val infoTxt: TextView? = binding.infoText
                    if (infoTxt != null) {
                        infoTxt.setText(activity.infoMessage)
                    }
                }
            }

            2 -> {
                val activity: Mp3CutterActivity = (holder as Mp3CutterActivity.SaveSoundThread).getActivity()
                // No caught exception exists here, so a new empty one is passed along with the
                // no_unique_filename message.
                val e: Exception = Exception()
                activity.showErrorDialog(e, activity.getResources().getText(R.string.no_unique_filename))
            }

            3 -> {
                val activity: Mp3CutterActivity = (holder as Mp3CutterActivity.SaveSoundThread).getActivity()
                val e: Exception = Exception()
                activity.showErrorDialog(e, activity.getResources().getText(R.string.no_unique_filename))
            }
        }
    }
}
