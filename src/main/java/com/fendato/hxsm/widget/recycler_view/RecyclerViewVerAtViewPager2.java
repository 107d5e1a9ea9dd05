package com.fendato.hxsm.widget.recycler_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list inside a ViewPager2 page: while a finger is down it keeps the pager from taking the gesture.
 */
public class RecyclerViewVerAtViewPager2 extends RecyclerView {
    public RecyclerViewVerAtViewPager2(Context context) {
        super(context);
    }

    public RecyclerViewVerAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }
}
