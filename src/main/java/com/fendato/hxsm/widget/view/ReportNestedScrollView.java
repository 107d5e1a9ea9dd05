/*
 * Decides, on each touch move, whether the parent view may intercept the gesture. The start point
 * is stored on down in screen coordinates. A mostly horizontal move checks whether the finger is
 * over a child registered through the setters, or over a RecyclerviewAtViewPager2 found inside the
 * recommend group. If so, the parent stays blocked; if not, the parent may intercept. Every event
 * still goes on to NestedScrollView.
 */
package com.fendato.hxsm.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.fendato.hxsm.view.user.search.RecyclerviewAtViewPager2;
import com.fendato.hxsm.widget.chart.LineChartAtScrollView;
import com.calmeto.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportNestedScrollView extends NestedScrollView {

    private LineChartAtScrollView lineChartAtScrollView;
    private ViewGroup recommendViewGroup;
    private ViewGroup recordViewGroup;
    private ViewGroup recordNoiseViewGroup;
    private RecyclerviewAtViewPager2 selectDateView;
    /**
     * Cache of RecyclerviewAtViewPager2 views found under recommendViewGroup. forData fills it
     * when a horizontal move finds it empty, and entries are only ever added.
     */
    private List<RecyclerviewAtViewPager2> recyclerviewAtViewPager2List=new ArrayList<>();
    /**
     * Raw screen coordinates of the last ACTION_DOWN; each move is measured against this point,
     * not against the previous move.
     */
    private int startX;
    private int startY;

    public ReportNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public ReportNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Depth-first walk that appends every RecyclerviewAtViewPager2 at any depth, also descending
     * into those views; non-ViewGroup children are skipped.
     */
    private void forData(ViewGroup view){
        int childCount = view.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if(view.getChildAt(i) instanceof ViewGroup){
                if (view.getChildAt(i) instanceof RecyclerviewAtViewPager2) {
                    recyclerviewAtViewPager2List.add((RecyclerviewAtViewPager2) view.getChildAt(i));
                }
                forData((ViewGroup) view.getChildAt(i));
            }
        }
    }
    /**
     * Returns true on the first cached view that contains the point; an empty cache yields false.
     */
    private boolean forTouchRecyclerviewAtViewPager2( int endX, int endY){
        if(recyclerviewAtViewPager2List.size()>0){
            for(int i=0;i<recyclerviewAtViewPager2List.size();i++){
                if(isTouchPointInView(recyclerviewAtViewPager2List.get(i),endX,endY)){
                    return true;
                }
            }
        }
        return false;
    }
    //判断触摸点坐标是否在view上
    private boolean isTouchPointInView(View view, int endX, int endY) {
        // The view's on-screen rectangle comes from getLocationOnScreen plus its measured size, so
        // it matches the raw event coordinates. Edges count as inside, and a null view never
        // matches, so unset targets drop out of the checks.
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (endY >= top && endY <= bottom && endX >= left
                && endX <= right) {
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getRawX();
                startY = (int) ev.getRawY();
                // The parent is blocked from the start of each gesture; later moves may release
                // it.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getRawX();
                int endY = (int) ev.getRawY();
                // A move counts as horizontal only when its horizontal distance exceeds 3.5 times
                // the vertical one. From down, dx 40 and dy 10 gives 40 > 35, so it is horizontal;
                // dx 30 and dy 10 gives 30 > 35, false, so the parent stays blocked.
                if(Math.abs(endX-startX)>3.5*Math.abs(endY-startY)){
                    try {
                        if (recommendViewGroup != null||lineChartAtScrollView!=null||recordViewGroup!=null||selectDateView!=null||recordNoiseViewGroup!=null) {
                            if(recyclerviewAtViewPager2List.size()==0){
                                if(recommendViewGroup!=null){
                                    forData(recommendViewGroup);
                                }
                            }
                            boolean b = forTouchRecyclerviewAtViewPager2(endX, endY);
                            boolean children= isTouchPointInView(lineChartAtScrollView, endX, endY)||b||isTouchPointInView(recordViewGroup, endX, endY)||isTouchPointInView(selectDateView, endX, endY)||isTouchPointInView(recordNoiseViewGroup, endX, endY);
                            LogUtils.a("scrolxxsa=$0"+children+"isTouchPointInView(selectDateView, endX, endY)="+isTouchPointInView(selectDateView, endX, endY));
                            // True keeps the horizontal drag for the child under the finger; false
                            // lets the parent intercept it.
                            getParent().requestDisallowInterceptTouchEvent(children);
                        }else {
                            if (selectDateView != null) {
                                boolean b = isTouchPointInView(selectDateView, endX, endY);
                                getParent().requestDisallowInterceptTouchEvent(b);
                            }else {
                                getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        // If anything fails during the check, the parent stays blocked, the same
                        // outcome as for a vertical move.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }


                }else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            // No break here, so up falls through to cancel and both block the parent again.
            case MotionEvent.ACTION_UP:


            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public LineChartAtScrollView getLineChartAtScrollView() {
        return lineChartAtScrollView;
    }

    public ViewGroup getRecommendViewGroup() {
        return recommendViewGroup;
    }

    public ViewGroup getRecordViewGroup() {
        return recordViewGroup;
    }

    public RecyclerviewAtViewPager2 getSelectDateView() {
        return selectDateView;
    }

    public void setSelectDateView(RecyclerviewAtViewPager2 selectDateView) {
        this.selectDateView = selectDateView;
    }
    public void setRecordNoiseViewGroup(ViewGroup recordNoiseViewGroup) {
        this.recordNoiseViewGroup = recordNoiseViewGroup;
    }

    public void setRecordViewGroup(ViewGroup recordViewGroup) {
        this.recordViewGroup = recordViewGroup;
    }

    public void setRecommendViewGroup(ViewGroup recommendViewGroup) {
        this.recommendViewGroup = recommendViewGroup;
    }

    public void setLineChartAtScrollView(LineChartAtScrollView lineChartAtScrollView) {
        this.lineChartAtScrollView = lineChartAtScrollView;
    }
}
