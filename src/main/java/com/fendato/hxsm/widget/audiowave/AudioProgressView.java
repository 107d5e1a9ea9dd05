/*
 * Draws 30 bars of a fixed wave-like height pattern, coloured as done up to the current value and
 * as rest beyond it.
 */
package com.fendato.hxsm.widget.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The play progress of a night recording (0 to 100), drawn as bars that fill from the left. Every
 * new value is passed to the listener; AudioHandler sets 100 when the clip ends.
 */
public class AudioProgressView extends View {
    public interface OnProcessListener {
        void onProcess(double process);
    }

    private static final int BARS = 30;
    private final Paint done = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rest = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double process;
    private OnProcessListener listener;

    public AudioProgressView(Context context) {
        this(context, null);
    }

    public AudioProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        done.setColor(0xFF6C7BFF);
        rest.setColor(0x55FFFFFF);
    }

    public double getProcess() {
        return process;
    }

    /**
     * Not clamped: a value of 100 or more fills every bar, and the listener hears every call, even
     * one that repeats the value.
     */
    public void setProcess(double process) {
        this.process = process;
        invalidate();
        if (listener != null) {
            listener.onProcess(process);
        }
    }

    public void setListener(OnProcessListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) BARS;
        float h = getHeight();
        for (int i = 0; i < BARS; i++) {
            // The heights range from 30% to 100% of the view; bar 0 is always 30%.
            float barH = h * (0.3f + 0.7f * Math.abs((float) Math.sin(i * 0.7)));
            // A bar counts as done when its right end, (i + 1) x 100 / 30, is at most process; at
            // 50, bars 0 to 14 are done, because 15 x 100 / 30 = 50.
            Paint p = (i + 1) * 100.0 / BARS <= process ? done : rest;
            // Each bar takes the middle half of its slot and is centred vertically.
            canvas.drawRect(i * step + step * 0.25f, (h - barH) / 2, i * step + step * 0.75f, (h + barH) / 2, p);
        }
    }
}
