package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.mp3_cutter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.cutter.engine.CutterEngine

/**
 * Draws the frame gains of a CutterEngine, one column per pixel, brighter between start and end,
 * with a line at the playback position. At zoom level z a pixel shows 2^z frames (z from
 * MIN_ZOOM); start, end, offset (the first pixel shown) and playback are pixels at that zoom.
 * Touches are reported to listener.
 */
class WaveformView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    interface WaveformListener {
        fun waveformTouchStart(x: Float)
        fun waveformTouchMove(x: Float)
        fun waveformTouchEnd()
    }

    var listener: WaveformListener? = null
    private var engine: CutterEngine? = null
    private var zoomLevel = 0
    private var maxGain = 1
    private var start = 0
    private var end = 0
    private var offset = 0
    private var playback = -1
    private val paint = Paint()

    private val framesPerPixel get() = Math.scalb(1.0, zoomLevel)

    /** Shows engine at the closest zoom at which the whole file fits the width. */
    fun setEngine(engine: CutterEngine) {
        this.engine = engine
        maxGain = maxOf(1, engine.frameGains.maxOrNull() ?: 1)
        val fit = if (width > 0) width else resources.displayMetrics.widthPixels
        zoomLevel = MIN_ZOOM
        while (engine.numFrames / framesPerPixel > fit) zoomLevel++
        invalidate()
    }

    fun maxPos() = ((engine?.numFrames ?: 0) / framesPerPixel).toInt()

    fun pixelsToFrames(pixels: Int) = (pixels * framesPerPixel).toInt()

    fun pixelsToSeconds(pixels: Int): Double {
        val engine = engine ?: return 0.0
        return pixels * framesPerPixel * engine.samplesPerFrame / engine.sampleRate
    }

    fun secondsToPixels(seconds: Double): Int {
        val engine = engine ?: return 0
        return (seconds * engine.sampleRate / engine.samplesPerFrame / framesPerPixel).toInt()
    }

    fun pixelsToMillisecs(pixels: Int) = (pixelsToSeconds(pixels) * 1000 + 0.5).toInt()

    fun millisecsToPixels(msecs: Int) = secondsToPixels(msecs / 1000.0)

    fun setParameters(start: Int, end: Int, offset: Int) {
        this.start = start
        this.end = end
        this.offset = offset
        invalidate()
    }

    /** Pixel of the playback line; -1 hides it. */
    fun setPlayback(pos: Int) {
        playback = pos
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val engine = engine ?: return
        val middle = height / 2f
        for (x in 0 until width) {
            val pos = x + offset
            val first = pixelsToFrames(pos)
            if (first >= engine.numFrames) break
            var gain = engine.frameGains[first]
            for (frame in first + 1 until minOf(pixelsToFrames(pos + 1), engine.numFrames)) gain = maxOf(gain, engine.frameGains[frame])
            paint.color = if (pos in start until end) Color.WHITE else 0x80FFFFFF.toInt()
            val half = gain * middle / maxGain
            canvas.drawLine(x.toFloat(), middle - half, x.toFloat(), middle + half, paint)
        }
        if (playback >= offset) {
            paint.color = Color.YELLOW
            canvas.drawLine((playback - offset).toFloat(), 0f, (playback - offset).toFloat(), height.toFloat(), paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> listener?.waveformTouchStart(event.x)
            MotionEvent.ACTION_MOVE -> listener?.waveformTouchMove(event.x)
            MotionEvent.ACTION_UP -> listener?.waveformTouchEnd()
        }
        return true
    }

    companion object {
        /** Closest zoom: 32 pixels per frame. */
        const val MIN_ZOOM = -5
    }
}
