/*
 * Keeps drags on this chart from being taken by an enclosing ViewPager2. A touch down records the
 * start point, finds the nearest ViewPager2 ancestor and asks both it and the direct parent not to
 * intercept. Each move turns pager swiping off and compares horizontal with vertical travel to
 * decide whether the direct parent may intercept. Up or cancel turns swiping back on. The hover
 * and generic-motion overrides only log, and a horizontally clamped over-scroll withdraws the
 * no-intercept request.
 */
package com.fendato.hxsm.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

public class AAChartViewWeekMonth extends AAChartView {

    /**
     * Down position in whole pixels; every move in the same gesture measures its travel from here.
     */
    private int startX;
    private int startY;
    /**
     * Set only when a down event finds a pager ancestor, and kept between gestures; the null
     * checks skip pager calls until one is found.
     */
    private ViewParent viewPager2;

    public AAChartViewWeekMonth(@NonNull Context context) {
        super(context);
    }

    public AAChartViewWeekMonth(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AAChartViewWeekMonth(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                // Walk up the hierarchy to find the enclosing ViewPager2
                ViewParent tempParent = getParent();
                // Stops once there is no further parent.
                while (tempParent != null) {
                    if (tempParent instanceof ViewPager2) {
                        viewPager2 = (ViewParent) tempParent;
                        ((ViewPager2) viewPager2).requestDisallowInterceptTouchEvent(true);
                        break;
                    }
                    tempParent = tempParent.getParent();
                }
                // The direct parent may not be the pager, so it is asked separately from the first
                // event on.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                // Horizontal travel counts ten times over: dx 5 and dy 40 give 50 > 40, a
                // horizontal drag; dx 3 and dy 40 give 30, so the else branch runs.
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
                        // The drag is mostly vertical, so the direct parent may intercept again
                        // while pager swiping stays off.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Swiping must be turned back on when the gesture ends, or the pager would stay
                // frozen for later touches outside the chart.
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
        // The code above only adjusts ancestors; the event still takes the normal dispatch path.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        LogUtils.d("event11="+event.getAction());
        int source = event.getSource();
        if ((source & InputDevice.SOURCE_CLASS_POINTER) != 0) {
            switch (event.getAction()){
                case 7:
                    LogUtils.d("ACTION_HOVER_MOVE");
                case 8:
                    LogUtils.d("ACTION_SCROLL");
            }
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public void onHoverChanged(boolean hovered) {
        LogUtils.d("onHoverEvent");
        super.onHoverChanged(hovered);
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        LogUtils.d("onHoverEvent");
        return super.onHoverEvent(event);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // At the horizontal scroll limit the request is withdrawn so ancestors may intercept the
        // following events.
        if(clampedX){
            super.requestDisallowInterceptTouchEvent(false);
        }

        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }
}
