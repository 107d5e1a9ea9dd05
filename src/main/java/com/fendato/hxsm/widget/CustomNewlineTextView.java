package com.fendato.hxsm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Centers the text only while it fits on one line.
 */
public class CustomNewlineTextView extends AppCompatTextView {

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
            // Gravity is applied after drawing, so it shows on the next pass and stays centered if
            // the text later wraps.
            setGravity(Gravity.CENTER);
        }
    }
}
