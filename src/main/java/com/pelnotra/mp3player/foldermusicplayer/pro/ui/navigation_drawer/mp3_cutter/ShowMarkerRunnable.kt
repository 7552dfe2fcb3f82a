/*
 * Reveals a marker on Mp3CutterActivity, the holder: kind 0 the start marker and kind 1 the end
 * marker. Each sets the matching visibility flag and makes that marker view fully opaque, and
 * other kinds do nothing.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter

class ShowMarkerRunnable(
    private val kind: Int,
    private val holder: Any
) : Runnable {
    public override fun run() {
        when (kind) {
            0 -> {
                (holder as Mp3CutterActivity).isStartMarkerVisible = true
                holder.startMarkerView!!.setAlpha(1.0f)
            }

            1 -> {
                (holder as Mp3CutterActivity).isEndMarkerVisible = true
                holder.endMarkerView!!.setAlpha(1.0f)
            }
        }
    }
}
