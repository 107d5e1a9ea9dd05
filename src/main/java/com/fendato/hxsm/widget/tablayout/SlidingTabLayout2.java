/*
 * Builds one TextView tab per page of the attached ViewPager2 in a horizontally scrolling row, and
 * paints the bar under the current tab in onDraw. Selection moves both ways. A page change in the
 * pager sets currentTab through the callback registered in setViewPager, and a tab tap goes
 * through onTabClick to setCurrentTab, which moves the pager. currentTab is the one shared index:
 * updateTabs styles the tabs by it and onDraw places the bar by it. Call setViewPager after the
 * pager has its adapter, since the tabs are built from that adapter then; notifyDataSetChanged
 * rebuilds them later.
 */
package com.fendato.hxsm.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.fendato.hxsm.App;
import com.fendato.hxsm.widget.tablayout.listener.OnTabSelectListener;

/**
 * A row of text tabs over a ViewPager2 whose adapter is a SlidingAdapter, with a rounded bar under
 * the current tab. Sizes set from code are in dp (text sizes in sp); a tab tap selects the page,
 * except the tab needing login while nobody is logged in, which reports onTabLogin.
 */
public class SlidingTabLayout2 extends HorizontalScrollView {
    /**
     * The row that holds the tabs and is the only child of this scroll view; a tab's child index
     * equals its page position.
     */
    private final LinearLayout tabs;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    /**
     * Pixels per dp, read once; each dp field is multiplied by it where it is used.
     */
    private final float density;
    private ViewPager2 viewPager;
    private OnTabSelectListener listener;
    /**
     * Index of the selected tab and page; if it is past the last tab, no tab looks selected and no
     * bar is drawn.
     */
    private int currentTab;
    /**
     * This and the indicator and padding sizes below are in dp; the text sizes are in sp.
     */
    private float indicatorWidth = 14;
    private float indicatorHeight = 3;
    private float indicatorCornerRadius;
    private float indicatorMarginBottom;
    private float tabPadding = 10;
    private float aroundTabPadding;
    /**
     * Unlike the paddings, this is in pixels and is added to the first tab's left padding without
     * scaling.
     */
    private int tabMarginLeft;
    /**
     * Position of the tab that needs login; the default -1 matches no tab.
     */
    private int needLoginTab = -1;
    private int textSelectColor = 0xFFFFFFFF;
    private int textUnselectColor = 0xAAFFFFFF;
    private int textBold;
    private float textUnselectSize = 14;
    private float textSelectSize = 14;
    private float letterSpacing;

    public SlidingTabLayout2(Context context) {
        this(context, null);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // Lets onDraw run for this view so the bar gets painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        // Stretches the row to at least this view's width when the tabs together are narrower.
        setFillViewport(true);
        tabs = new LinearLayout(context);
        // Full height lets the tabs reach the bottom edge, where the bar sits.
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xFFFFFFFF);
    }

    public void setViewPager(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        // Swipes only restyle the tabs; the listener is not told about them.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                updateTabs();
            }
        });
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabs.removeAllViews();
        // The pager's adapter must be a SlidingAdapter, or this cast throws; with no pager or no
        // adapter the row stays empty.
        SlidingAdapter adapter = viewPager == null ? null : (SlidingAdapter) viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(adapter.getPageTitle(i));
            // position is a per-tab copy of i, so each click reports its own index.
            tab.setOnClickListener(v -> onTabClick(position));
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Reads the selection back from the pager, because the rebuilt tabs carry no state.
        currentTab = viewPager == null ? 0 : viewPager.getCurrentItem();
        updateTabs();
    }

    private void onTabClick(int position) {
        // This check runs first, so while nobody is logged in the locked tab is neither selected
        // nor reselected, even when it is already current.
        if (position == needLoginTab && !App.getIsLogin()) {
            if (listener != null) {
                listener.onTabLogin();
            }
            return;
        }
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        setCurrentTab(position);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    /**
     * Restyles every tab from the fields and redraws the bar; it runs after any change to the
     * selection, the paddings or the text settings.
     */
    private void updateTabs() {
        int count = tabs.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            boolean selected = i == currentTab;
            int side = (int) (tabPadding * density);
            // Example at density 3 with tabPadding 10, aroundTabPadding 4 and tabMarginLeft 5:
            // side is 30, the first tab gets 30+12+5 = 47 on the left, the last tab gets 30+12 =
            // 42 on the right, and middle tabs get 30 on each side; a single tab gets both extras.
            int left = side + (i == 0 ? (int) (aroundTabPadding * density) + tabMarginLeft : 0);
            int right = side + (i == count - 1 ? (int) (aroundTabPadding * density) : 0);
            tab.setPadding(left, 0, right, 0);
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? textSelectSize : textUnselectSize);
            // textBold 1 bolds only the selected tab and 2 bolds all of them; any other value
            // leaves every tab plain.
            tab.setTypeface(textBold == 1 && selected || textBold == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.setLetterSpacing(letterSpacing);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null for an index outside the row, for example before any tabs exist.
        View tab = tabs.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float w = indicatorWidth * density;
        // The bar is centred under the tab. At density 3 with indicatorWidth 14, a tab at left 100
        // that is 80 wide gives cx 140 and a bar from 119 to 161.
        float cx = tab.getLeft() + tab.getWidth() / 2f;
        // The bar's bottom sits indicatorMarginBottom dp above the view's bottom, and the bar
        // rises indicatorHeight dp from there.
        float bottom = getHeight() - indicatorMarginBottom * density;
        indicatorRect.set(cx - w / 2, bottom - indicatorHeight * density, cx + w / 2, bottom);
        float r = indicatorCornerRadius * density;
        canvas.drawRoundRect(indicatorRect, r, r, indicatorPaint);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Selects from code without telling the listener; the pager is moved too when one is attached.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabs();
    }

    public float getIndicatorWidth() {
        return indicatorWidth;
    }

    public void setIndicatorWidth(float indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        invalidate();
    }

    public float getIndicatorHeight() {
        return indicatorHeight;
    }

    public void setIndicatorHeight(float indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        invalidate();
    }

    public float getIndicatorCornerRadius() {
        return indicatorCornerRadius;
    }

    public void setIndicatorCornerRadius(float indicatorCornerRadius) {
        this.indicatorCornerRadius = indicatorCornerRadius;
        invalidate();
    }

    public int getIndicatorColor() {
        return indicatorPaint.getColor();
    }

    public void setIndicatorColor(int indicatorColor) {
        indicatorPaint.setColor(indicatorColor);
        invalidate();
    }

    /**
     * bottom, in dp, lifts the bar off the view's bottom edge.
     */
    public void setIndicatorMargin(float left, float top, float right, float bottom) {
        indicatorMarginBottom = bottom;
        invalidate();
    }

    public float getTabPadding() {
        return tabPadding;
    }

    public void setTabPadding(float tabPadding) {
        this.tabPadding = tabPadding;
        updateTabs();
    }

    public float getAroundTabPadding() {
        return aroundTabPadding;
    }

    public void setAroundTabPadding(float aroundTabPadding) {
        this.aroundTabPadding = aroundTabPadding;
        updateTabs();
    }

    /**
     * Takes pixels, not dp.
     */
    public void setmTabMarginLeft(int tabMarginLeft) {
        this.tabMarginLeft = tabMarginLeft;
        updateTabs();
    }

    public int getNeedLoginTab() {
        return needLoginTab;
    }

    /**
     * Needs no redraw, because it is only read when a tab is tapped.
     */
    public void setNeedLoginTab(int needLoginTab) {
        this.needLoginTab = needLoginTab;
    }

    public int getTextSelectColor() {
        return textSelectColor;
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabs();
    }

    public int getTextUnselectColor() {
        return textUnselectColor;
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabs();
    }

    /** 0: plain, 1: the selected tab bold, 2: every tab bold. */
    public int getTextBold() {
        return textBold;
    }

    public void setTextBold(int textBold) {
        this.textBold = textBold;
        updateTabs();
    }

    /**
     * Both sizes are in sp, and the selected tab takes selectSize.
     */
    public void setTextsize(float unselectSize, float selectSize) {
        textUnselectSize = unselectSize;
        textSelectSize = selectSize;
        updateTabs();
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
        updateTabs();
    }
}
