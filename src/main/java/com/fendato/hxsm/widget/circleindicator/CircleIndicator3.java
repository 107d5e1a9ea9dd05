/*
 * Shows one white dot per adapter item, drawing the selected dot opaque and the others at 40%
 * alpha.
 */
package com.fendato.hxsm.widget.circleindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * One dot per page of a ViewPager2, the current page's dot filled. The pager's adapter reports
 * changes through getAdapterDataObserver(), which rebuilds the dots.
 */
public class CircleIndicator3 extends LinearLayout {
    private ViewPager2 viewPager;
    private int selected;

    /**
     * Rebuilds only on a full change, an insert or a removal; a range change or a move leaves the
     * dots as they are.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            createDots();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            createDots();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            createDots();
        }
    };

    public CircleIndicator3(Context context) {
        this(context, null);
    }

    public CircleIndicator3(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * The adapter must be set before this call, or no dots are made; the caller must also register
     * getAdapterDataObserver() on the adapter for later updates.
     */
    public void setViewPager(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        createDots();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                animatePageSelected(position);
            }
        });
    }

    public RecyclerView.AdapterDataObserver getAdapterDataObserver() {
        return observer;
    }

    public void animatePageSelected(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }

    private void createDots() {
        removeAllViews();
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
        // Each dot is 6dp wide, with 3dp of margin on each side, so dot centres sit 12dp apart.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(0xFFFFFFFF);
            dot.setBackground(d);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, lp);
        }
        // Keeps the earlier selection but moves it onto the last dot if the list shrank: with
        // selected 4 and three pages it becomes 2; with no pages it is 0 and nothing is drawn.
        animatePageSelected(Math.min(selected, Math.max(count - 1, 0)));
    }
}
