/*
 * Clips the children to a rectangle whose two top corners are rounded by the stored radii,
 * redrawing whenever a setter changes one.
 */
package com.fendato.hxsm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card whose top-left and top-right corners are rounded by tlRadiu and trRadiu (pixels);
 * MyZoomOutPageTransformer grows them as a video page shrinks.
 */
public class RadiusCardView extends FrameLayout {
    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private float tlRadiu;
    private float trRadiu;

    public RadiusCardView(Context context) {
        super(context);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getTlRadiu() {
        return tlRadiu;
    }

    public void setTlRadiu(float tlRadiu) {
        this.tlRadiu = tlRadiu;
        invalidate();
    }

    public void setTrRadiu(float trRadiu) {
        this.trRadiu = trRadiu;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        clip.reset();
        rect.set(0, 0, getWidth(), getHeight());
        // The radii come as x,y pairs in the order top-left, top-right, bottom-right, bottom-left,
        // so the zeros keep the bottom corners square.
        clip.addRoundRect(rect, new float[]{tlRadiu, tlRadiu, trRadiu, trRadiu, 0, 0, 0, 0}, Path.Direction.CW);
        // The clip wraps only the children's drawing; save and restore keep it from affecting
        // anything drawn after them.
        canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
