/*
 * Extends the player view with pinch handling. A scale gesture switches the resize mode between
 * zoom and fit, with a dead band around no change. Every touch event is fed to the scale detector
 * first. Events with more than one finger are consumed here, and single-finger events go on to the
 * player view's own handling.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.videos;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Player view with pinch zoom: spreading two fingers fills the screen (zoom), pinching them fits
 * the whole video again. Single taps still toggle the controls.
 */
public class ZoomableExoplayerView extends PlayerView {
    private final ScaleGestureDetector scaleDetector;

    public ZoomableExoplayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The factor is measured against the previous scale event. A step of 1.02 or 0.97
                // falls inside the 5% dead band and leaves the mode as it is.
                if (factor > 1.05f) {
                    setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                } else if (factor < 0.95f) {
                    setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Consuming multi-finger events keeps the player view from treating a pinch as a tap.
        return event.getPointerCount() > 1 || super.onTouchEvent(event);
    }
}
