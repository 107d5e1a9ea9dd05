package com.fendato.hxsm.widget.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wave line across the sleeping screen's scroll area (layout_sleep_scroll_v2/v3): a sine line
 * through the middle of the view.
 */
public class WaveLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x99FFFFFF);
        paint.setStrokeWidth(2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f;
        float prevY = mid;
        for (int x = 1; x < getWidth(); x++) {
            float y = mid + (float) Math.sin(x / 20.0) * mid / 2f;
            canvas.drawLine(x - 1, prevY, x, y, paint);
            prevY = y;
        }
    }
}
