/*
 * Draws a 90-degree arc of a ring and moves its start angle forward on every frame while the view
 * is visible, so the drawing itself drives the spin without an animator.
 */
package com.fendato.hxsm.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading ring of the music screen: a quarter arc turning while the view is shown.
 */
public class CircularRingLoadingAnim extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float angle;

    public CircularRingLoadingAnim(Context context) {
        this(context, null);
    }

    public CircularRingLoadingAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // The oval is inset by the stroke width so the stroke, which is drawn centred on the
        // oval's edge, stays inside the view.
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, angle, 90, false, paint);
        // Once the view is not visible, no next frame is requested, so the loop stops.
        if (getVisibility() == VISIBLE) {
            // At 8 degrees a frame a turn takes 45 frames, about 0.75 s at 60 fps; the modulo
            // keeps angle below 360.
            angle = (angle + 8) % 360;
            postInvalidateOnAnimation();
        }
    }
}
