/*
 * Handles clicks for Mp3CutterActivity, the holder, by kind: 0 steps forward, 2 steps back, and 1
 * toggles playback from startPosition. While playing, a step moves the player by 5000 units and
 * clamps the result to maxPosition or minPosition. While stopped, a step moves focus to the end or
 * start marker instead.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter

import android.view.View

class SeekClickListener(
    private val kind: Int,
    private val holder: Any
) : View.OnClickListener {
    public override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                if (!(holder as Mp3CutterActivity).isPlayerPlaying) {
                    (holder as Mp3CutterActivity).endMarkerView!!.requestFocus()
                    (holder as Mp3CutterActivity).focusMarker((holder as Mp3CutterActivity).endMarkerView!!)
                } else {
                    // For example, at 97000 with maxPosition 100000 the sum 102000 is clamped to
                    // 100000.
                    var newPos: Int = (holder as Mp3CutterActivity).player!!.getCurrentPosition() + 5000
                    if (newPos > (holder as Mp3CutterActivity).maxPosition) newPos =
                        (holder as Mp3CutterActivity).maxPosition
                    (holder as Mp3CutterActivity).player!!.seekTo(newPos)
                }
            }

            1 -> (holder as Mp3CutterActivity).togglePlayback(holder.startPosition)
            2 -> if (!(holder as Mp3CutterActivity).isPlayerPlaying) {
                (holder as Mp3CutterActivity).startMarkerView!!.requestFocus()
                (holder as Mp3CutterActivity).focusMarker((holder as Mp3CutterActivity).startMarkerView!!)
            } else {
                // For example, at 3000 with minPosition 0 the difference -2000 is clamped to 0.
                var newPos: Int = (holder as Mp3CutterActivity).player!!.getCurrentPosition() - 5000
                if (newPos < (holder as Mp3CutterActivity).minPosition) newPos =
                    (holder as Mp3CutterActivity).minPosition
                (holder as Mp3CutterActivity).player!!.seekTo(newPos)
            }
        }
    }
}
