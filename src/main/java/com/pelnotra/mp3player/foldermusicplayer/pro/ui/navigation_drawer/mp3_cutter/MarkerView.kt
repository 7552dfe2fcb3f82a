package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * A focusable marker image. Drags (in screen x, since the marker itself moves) and the left and
 * right keys are reported to listener, which places the marker.
 */
class MarkerView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    interface MarkerListener {
        fun markerTouchStart(marker: MarkerView, x: Float)
        fun markerTouchMove(marker: MarkerView, x: Float)
        fun markerTouchEnd(marker: MarkerView)
        fun markerMove(marker: MarkerView, pixels: Int)
    }

    var listener: MarkerListener? = null

    init {
        isFocusable = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                requestFocus()
                listener?.markerTouchStart(this, event.rawX)
            }
            MotionEvent.ACTION_MOVE -> listener?.markerTouchMove(this, event.rawX)
            MotionEvent.ACTION_UP -> listener?.markerTouchEnd(this)
        }
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val direction = when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> -1
            KeyEvent.KEYCODE_DPAD_RIGHT -> 1
            else -> return super.onKeyDown(keyCode, event)
        }
        // A held key moves faster the longer it repeats.
        listener?.markerMove(this, direction * (event.repeatCount + 1))
        return true
    }
}
