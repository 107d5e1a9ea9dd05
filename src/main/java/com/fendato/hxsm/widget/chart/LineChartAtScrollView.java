/*
 * Lets a line chart keep horizontal drags from an enclosing ViewPager2, and makes the chart
 * intercept every touch for itself. A down finds the nearest ViewPager2 ancestor and blocks
 * interception by it and by the direct parent. Moves turn pager swiping off and let the direct
 * parent intercept only for mostly vertical drags. Up or cancel turns swiping back on.
 */
package com.fendato.hxsm.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;

public class LineChartAtScrollView extends LineChart {

    private int startX;
    private int startY;
    /**
     * The ViewPager2 ancestor found on the last down that had one; it persists across gestures and
     * is null until one is found.
     */
    private ViewParent viewPager2;

    public LineChartAtScrollView(Context context) {
        super(context);
    }

    public LineChartAtScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChartAtScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true for every event routes touches to this chart's own handling instead of to
        // any child views.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                // Walk up the hierarchy to find the enclosing ViewPager2
                ViewParent tempParent = getParent();
                // Every ancestor up to the top of the hierarchy is checked.
                while (tempParent != null) {
                    if (tempParent instanceof ViewPager2) {
                        viewPager2 = (ViewParent) tempParent;
                        ((ViewPager2) viewPager2).requestDisallowInterceptTouchEvent(true);
                        break;
                    }
                    tempParent = tempParent.getParent();
                }
                // Blocks the direct parent too, whether or not a pager was found above it.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                // With dx 2 and dy 30, 20 is not above 30, so the drag counts as vertical; dx 4
                // would give 40 and make it horizontal.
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
                        // On a vertical drag the direct parent may intercept, yet pager swiping
                        // still stays disabled.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Turning swiping back on here restores paging once the finger lifts or the
                // gesture is cancelled.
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
        return super.dispatchTouchEvent(ev);
    }
}
