/*
 * Centers the text while it fits on one line and restores the earlier gravity once it wraps onto
 * several lines. The check runs after each draw, and the first single-line draw records which
 * gravity to go back to.
 */
package com.fendato.hxsm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CustomNewlineTextView extends AppCompatTextView {

    /**
     * Gravity from before the first centering; it stays null until a single-line draw happens and
     * is never overwritten afterwards, so repeated centering cannot replace it with CENTER.
     */
    @Nullable
    private Integer mOriginalGravity;

    public CustomNewlineTextView(Context context) {
        super(context);
    }

    public CustomNewlineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNewlineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getLineCount() == 1) {
            // Gravity is applied after drawing, so it shows on the next pass; the original gravity
            // is restored if the text later wraps.
            if (mOriginalGravity == null) {
                mOriginalGravity = getGravity();
            }
            setGravity(Gravity.CENTER);
        } else if (mOriginalGravity != null) {
            setGravity(mOriginalGravity);
        }
    }
}
