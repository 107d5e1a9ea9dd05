/*
 * Draws one white dot per page of an attached ViewPager2 and redraws when a page is selected.
 * attachToPager stores the pager, copies its current page and registers a callback that keeps that
 * index up to date. onDraw reads the page count from the adapter on every draw.
 */
package com.fendato.hxsm.view.bubblepagerindicator.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Dots under a ViewPager2, drawn centred, the current page's dot opaque.
 */
public class ScrollingPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 pager;
    private int current;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    public void attachToPager(ViewPager2 pager) {
        this.pager = pager;
        current = pager.getCurrentItem();
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before a pager is attached, or while it has no adapter, the count is 0 and nothing is
        // drawn.
        int count = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        // The radius is 3 dp. Dot centres are 4r apart, which leaves a gap of 2r between dots.
        float r = 3 * getResources().getDisplayMetrics().density;
        // This centres the row. For 3 dots with r = 6 px on a 300 px wide view, start is 150 - 24
        // = 126, so the centres fall at 126, 150 and 174.
        float start = getWidth() / 2f - (count - 1) * 2 * r;
        for (int i = 0; i < count; i++) {
            // Every dot other than the current page's is drawn at alpha 100 of 255.
            paint.setAlpha(i == current ? 255 : 100);
            canvas.drawCircle(start + i * 4 * r, getHeight() / 2f, r, paint);
        }
    }
}
