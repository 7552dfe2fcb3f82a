/*
 * Draws a stepped knob from the progress field and turns touch positions into steps. onTouchEvent
 * maps the finger's angle to a step, setProgress clamps it, and onDraw lights the dots up to that
 * step and points the needle. Drawing and touch both take the radius from the current view size,
 * so they use the same geometry.
 */
package com.pelnotra.mp3player.foldermusicplayer.pro.ui.navigation_drawer.equalizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Round knob with 20 steps (0..19) on a 270° arc, the label drawn below it. Turning it by touch
 * reports each new step to the listener; setting progress in code does not.
 */
public class AnalogController extends View {
    /**
     * Read only in the constructor, so a new value colors controllers created afterwards and
     * leaves existing ones as they are.
     */
    public static int themeColor = Color.WHITE;
    public String label = "";
    public Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint idlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private OnValueChangedListener listener;

    public interface OnValueChangedListener {
        void onValueChanged(int progress);
    }

    public AnalogController(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        circlePaint.setColor(themeColor);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(3 * density);
        progressPaint.setColor(themeColor);
        idlePaint.setColor(Color.GRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        // Clamps to 0..19, so 25 becomes 19 and -3 becomes 0.
        progress = Math.max(0, Math.min(19, value));
        invalidate();
    }

    public void setOnProgressChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    private float radius() {
        // Leaves room for two text heights below the knob, which is centered at (width/2, radius).
        return Math.min(getWidth(), getHeight() - 2 * textPaint.getTextSize()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius(), cx = getWidth() / 2f;
        for (int i = 0; i < 20; i++) {
            // Step i sits at 135° + i·270/19 in screen angles, where y points down. Step 0 is
            // lower left, step 19 (405°, so 45°) is lower right, and the open quarter is at the
            // bottom.
            double a = Math.toRadians(135 + i * 270 / 19.0);
            canvas.drawCircle(cx + (float) Math.cos(a) * r * 0.85f, r + (float) Math.sin(a) * r * 0.85f,
                    r * 0.07f, i <= progress ? progressPaint : idlePaint);
        }
        canvas.drawCircle(cx, r, r * 0.6f, circlePaint);
        double a = Math.toRadians(135 + progress * 270 / 19.0);
        canvas.drawLine(cx + (float) Math.cos(a) * r * 0.2f, r + (float) Math.sin(a) * r * 0.2f,
                cx + (float) Math.cos(a) * r * 0.5f, r + (float) Math.sin(a) * r * 0.5f, circlePaint);
        // The baseline sits 1.5 text sizes below the knob, inside the two text heights that
        // radius() reserves.
        canvas.drawText(label == null ? "" : label, cx, 2 * r + 1.5f * textPaint.getTextSize(), textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return super.onTouchEvent(event);
        }
        // Keeps a scrolling parent from taking over the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        double deg = Math.toDegrees(Math.atan2(event.getY() - radius(), event.getX() - getWidth() / 2f));
        // Turns the atan2 angle (−180..180) into the sweep from step 0. A touch straight up gives
        // deg −90 and sweep (−90 − 135 + 720) % 360 = 135.
        double sweep = (deg - 135 + 720) % 360;
        // The gap at the bottom of the arc changes nothing.
        if (sweep <= 270) {
            // Sweep 135 gives round(9.5) = 10. The listener fires only on a change, so moves
            // within one step report nothing.
            int step = (int) Math.round(sweep * 19 / 270);
            if (step != progress) {
                setProgress(step);
                if (listener != null) {
                    listener.onValueChanged(step);
                }
            }
        }
        return true;
    }
}
