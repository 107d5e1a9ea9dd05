package com.fendato.hxsm.widget.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wave line across the sleeping screen's scroll area (layout_sleep_scroll_v2/v3): a sine line
 * through the middle of the view that runs while animated and grows with the recorded volume.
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
            float y = mid + (float) Math.sin(x / 20.0 + phase) * mid / 2f * (0.2f + Math.min(volume, 100) / 125f);
            canvas.drawLine(x - 1, prevY, x, y, paint);
            prevY = y;
        }
    }

    // Loudness the wave's height follows (0 = still), and the running phase of the animation.
    private int volume;
    private float phase;
    private boolean running;
    private boolean paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            phase += 0.3f;
            invalidate();
            if (running && !paused) postDelayed(this, 50);
        }
    };

    public void startAnim() {
        if (running) return;
        running = true;
        if (!paused) post(tick);
    }

    public void setVolume(int volume) {
        this.volume = volume;
        invalidate();
    }

    /** Flattens the wave to its resting height; it keeps moving while the animation runs. */
    public void setVolumeStill() {
        setVolume(0);
    }

    public void onPause() {
        paused = true;
        removeCallbacks(tick);
    }

    public void onResume() {
        paused = false;
        if (running) post(tick);
    }

    public void release() {
        running = false;
        removeCallbacks(tick);
    }
}
