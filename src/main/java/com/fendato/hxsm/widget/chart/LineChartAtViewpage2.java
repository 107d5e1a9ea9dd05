/*
 * Lets a line chart inside a ViewPager2 keep horizontal drags for itself. On down it saves the
 * start point, locates the nearest ViewPager2 ancestor and blocks interception by it and by the
 * direct parent. On move it disables pager swiping and reopens the direct parent to interception
 * only for mostly vertical travel. On up or cancel it turns swiping back on, and hitting the
 * horizontal scroll limit withdraws the no-intercept request.
 */
package com.fendato.hxsm.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;

public class LineChartAtViewpage2 extends LineChart {

    private int startX;
    private int startY;
    /**
     * Kept from the last down that found a pager ancestor; pager calls are skipped while it is
     * null.
     */
    private ViewParent viewPager2;

    public LineChartAtViewpage2(Context context) {
        super(context);
    }

    public LineChartAtViewpage2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChartAtViewpage2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                // Walk up the hierarchy to find the enclosing ViewPager2
                ViewParent tempParent = getParent();
                // The climb goes up one ancestor per pass, and the first ViewPager2 met stops it.
                while (tempParent != null) {
                    if (tempParent instanceof ViewPager2) {
                        viewPager2 = (ViewParent) tempParent;
                        ((ViewPager2) viewPager2).requestDisallowInterceptTouchEvent(true);
                        break;
                    }
                    tempParent = tempParent.getParent();
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                // Ten times the horizontal travel is weighed against the vertical: dx 1 and dy 8
                // give 10 > 8, so the drag still counts as horizontal.
                if (Math.abs(endX - startX) * 10 > Math.abs(endY - startY)) {
                    if(viewPager2 != null) {
                        ((ViewPager2) viewPager2).requestDisallowInterceptTouchEvent(true);
                        ((ViewPager2) viewPager2).setUserInputEnabled(false);
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                } else {
                    if(viewPager2 != null) {
                        ((ViewPager2) viewPager2).setUserInputEnabled(false);
                        // Only in this branch may the direct parent intercept again.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Turning swiping back on at gesture end keeps the pager usable for later touches.
                if(viewPager2 != null) {
                    ((ViewPager2) viewPager2).setUserInputEnabled(true);
                }
                if(viewPager2 != null) {
                    ((ViewPager2) viewPager2).setUserInputEnabled(true);
                    ((ViewPager2) viewPager2).requestDisallowInterceptTouchEvent(true);
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        // The event itself is still handled by the chart's normal dispatch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // A clamped horizontal over-scroll means the chart cannot move further that way, so
        // ancestors may take over.
        if(clampedX){
            super.requestDisallowInterceptTouchEvent(false);
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }
}
