/*
 * Makes the button follow the finger, using raw screen coordinates plus an offset taken at
 * touch-down, so the grab point stays under the finger. Each move is clamped to the parent's
 * bounds. On release, a click is fired only if the finger stayed within a small tolerance of where
 * it went down. Down, move and up are all consumed here, so performClick on release is the only
 * way this button reports a click.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlin.math.abs

/**
 * A floating action button the user can drag anywhere inside its parent. A touch that moves less
 * than a few pixels still counts as a click.
 */
class MovableFloatingActionButton(context: Context, attrs: AttributeSet?) : FloatingActionButton(context, attrs) {

    /**
     * Screen coordinates at touch-down, compared on release to tell a tap from a drag.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * The view position minus the finger position at down. With x = 100 and rawX = 150 the offset
     * is -50, so a finger at 200 puts the button at 150, with no jump.
     */
    private var offsetX = 0f
    private var offsetY = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                offsetX = x - downRawX
                offsetY = y - downRawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // With no View parent there are no bounds to clamp to, so the move is consumed and
                // ignored.
                val parentView = parent as? View ?: return true
                // Keeps the whole button inside the parent.
                val maxX = (parentView.width - width).coerceAtLeast(0).toFloat()
                // coerceAtLeast(0), here and for maxX, keeps the range valid when the button is
                // larger than its parent; coerceIn throws if the maximum is below zero.
                val maxY = (parentView.height - height).coerceAtLeast(0).toFloat()
                x = (event.rawX + offsetX).coerceIn(0f, maxX)
                y = (event.rawY + offsetY).coerceIn(0f, maxY)
                return true
            }
            MotionEvent.ACTION_UP -> {
                // The limit is strict and applies to each axis. A drift of 9 pixels still clicks,
                // while 10 pixels counts as a drag.
                if (abs(event.rawX - downRawX) < CLICK_DRAG_TOLERANCE &&
                    abs(event.rawY - downRawY) < CLICK_DRAG_TOLERANCE
                ) {
                    performClick()
                }
                return true
            }
        }
        // Other actions, such as cancel, fall through to the button's default handling.
        return super.onTouchEvent(event)
    }

    private companion object {
        const val CLICK_DRAG_TOLERANCE = 10f
    }
}
