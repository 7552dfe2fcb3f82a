package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * A focusable marker image. Drags (in screen x, since the marker itself moves) are reported to
 * listener, which places the marker.
 */
class MarkerView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    interface MarkerListener {
        fun markerTouchStart(marker: MarkerView, x: Float)
        fun markerTouchMove(marker: MarkerView, x: Float)
        fun markerTouchEnd(marker: MarkerView)
    }

    var listener: MarkerListener? = null

    init {
        isFocusable = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> listener?.markerTouchStart(this, event.rawX)
            MotionEvent.ACTION_MOVE -> listener?.markerTouchMove(this, event.rawX)
            MotionEvent.ACTION_UP -> listener?.markerTouchEnd(this)
        }
        return true
    }
}
