/*
 * Provides a full-screen panel that the user drags upward to dismiss. While no animation runs,
 * onTouchEvent moves the content up with the finger. On release it starts a Scroller animation
 * that either carries the content off the top, which closes the panel, or returns it to rest.
 * computeScroll steps that animation frame by frame and, after a close finishes, calls
 * PullDoorScrollListener.complete. On each pass it also fades a fixed set of child views according
 * to the scroll offset.
 */
package com.fendato.hxsm.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.fendato.hxsm.R;
import com.fendato.hxsm.utils.DensityUtils;
import com.calmeto.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PullDoorView extends RelativeLayout {

    public static final float defaultAlpha = 0.95f;

    private Context mcontext;
    private Scroller scroller;
    private PullDoorScrollListener listener;

    private int lastDownY = 0;
    private int currentY;
    private int deltaY;
    /**
     * Screen size in pixels, read once from the default display in setupView and used for the drag
     * and fade thresholds.
     */
    private int screenWidth = 0;
    private int screenHeigh = 0;
    /**
     * Set when a release starts the closing animation; computeScroll clears it as soon as the
     * scroller finishes, so complete is called once per close.
     */
    private boolean closeFlag = false;
    private static final String upText = "滑动停止";
    private static final String downText = "滑动停止";
    private TextView tvActivitySleepingStop;
    /**
     * Filled on first use in updateScrollAlphaView and never refilled afterwards.
     */
    private List<View> scrollAlphaViews = new ArrayList<>();//需要滑动透明渐变的view数组
    private View reminderView;

    /**
     * 是否包裹高度加载view，默认是false
     */
    private boolean wrapHeight = false;

    public PullDoorView(Context context) {
        super(context);
        this.mcontext = context;
        setupView();
    }

    public PullDoorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mcontext = context;
        setupView();
    }

    @SuppressLint("NewApi")
    private void setupView() {

        // A linear interpolator keeps every bounce and close animation moving at constant speed.
        LinearInterpolator lin = new LinearInterpolator();
        scroller = new Scroller(mcontext, lin);

        WindowManager wm = (WindowManager) mcontext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenHeigh = dm.heightPixels;
        screenWidth = dm.widthPixels;

        this.setBackgroundColor(Color.argb(0, 0, 0, 0));
    }

    private void updateScrollAlphaView(float realAlpha) {
        // The child lookups run on first use rather than in setupView, because XML children are
        // not yet attached while the constructor runs; ids that are not found add null entries,
        // which the loop below skips.
        if (scrollAlphaViews.size() == 0) {
            reminderView = findViewById(R.id.layout_lighten_reminder);

            scrollAlphaViews.add(findViewById(R.id.inc_sleeping_center));
            scrollAlphaViews.add(findViewById(R.id.tv_activity_sleeping_rest));
            scrollAlphaViews.add(reminderView);
            scrollAlphaViews.add(findViewById(R.id.ll_activity_sleeping_alarm_clock));
            scrollAlphaViews.add(findViewById(R.id.tv_activity_sleeping_hour));
            scrollAlphaViews.add(findViewById(R.id.iv_colon));
            scrollAlphaViews.add(findViewById(R.id.tv_activity_sleeping_min));


        }
        for (View v : scrollAlphaViews) {
            if (v != null) {
                v.setAlpha(realAlpha);

            }
        }
    }

    @Override
    public void computeScroll() {
        // The fade distance is half the screen height minus 100 dp, and alpha = 1 - (scrollY /
        // distance + 0.05), clamped at 0; e.g. a 2000 px screen where 100 dp is 300 px gives 700,
        // so scrollY 350 yields 0.45 and rest yields 0.95.
        float reactHeight = screenHeigh / 2 - DensityUtils.dp2px(getContext(), 100f);
        float alpha = 1 - (getScrollY() / reactHeight + 0.05f);
        alpha = alpha < 0 ? 0 : alpha;
        if (tvActivitySleepingStop == null) {
            tvActivitySleepingStop = findViewById(R.id.tv_activity_sleeping_stop);
        }
        updateScrollAlphaView(alpha);

        // While the scroller is running, jump to its current position and post another frame; this
        // repeats until the animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();

        } else if (closeFlag && listener != null) {
            closeFlag = false;
            listener.complete();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // computeScrollOffset is true while an animation runs, so touches then go only to the
        // superclass; the call also advances the scroller's position.
        if (!scroller.computeScrollOffset()) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    lastDownY = (int) event.getY();
                    // Returning true on DOWN claims the gesture, so the later MOVE and UP events
                    // arrive here.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    currentY = (int) event.getY();
                    deltaY = currentY - lastDownY;
                    // The content follows the finger only after computeScroll has found the stop
                    // label.
                    if (tvActivitySleepingStop != null) {
                        // Beyond the threshold the content stops following the finger; within it
                        // only upward drags (negative deltaY) scroll, by exactly the drag
                        // distance.
                        if (Math.abs(deltaY) > (screenHeigh / 2 - DensityUtils.dp2px(getContext(), 100f))) {
                            if (!tvActivitySleepingStop.getText().equals(upText)) {
                                tvActivitySleepingStop.setText(upText);
                            }
                        } else {
                            if (deltaY < 0) {
                                scrollTo(0, -deltaY);
                            }
                            if (!tvActivitySleepingStop.getText().equals(upText)) {
                                tvActivitySleepingStop.setText(upText);
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    currentY = (int) event.getY();
                    deltaY = currentY - lastDownY;
                    // An upward release past the threshold scrolls on by a full view height
                    // (wrapHeight) or screen height in 450 ms and marks the close. A shorter
                    // release scrolls by -scrollY in 250 ms, which lands back at 0.
                    if (deltaY < 0) {
                        if (wrapHeight){   // 包裹view
                            if (Math.abs(deltaY) > getHeight()/2) {
                                startBounceAnim(getScrollY(), getHeight(), 450);
                                closeFlag = true;
                            } else {
                                LogUtils.debug("scrollResAlpha下弹动画"+getScrollY());
                                startBounceAnim(getScrollY(), -getScrollY(), 250);
                            }
                        }else {
                            if (Math.abs(deltaY) > (screenHeigh / 2 - DensityUtils.dp2px(getContext(), 100f))) {
                                startBounceAnim(getScrollY(), screenHeigh, 450);
                                closeFlag = true;
                            } else {
                                LogUtils.debug("scrollResAlpha下弹动画"+getScrollY());
                                startBounceAnim(getScrollY(), -getScrollY(), 250);

                            }
                        }
                    } else {
                        // A downward or zero drag always springs back to 0.
                        startBounceAnim(getScrollY(), -getScrollY(), 250);
                    }
                    break;
            }
            return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    public void resume() {

        LogUtils.debug("scroller.getCurrY()="+scroller.getCurrY());

        // Starts one height below rest (scrollY = -height) and moves by +height to 0 over 250 ms,
        // so the panel slides back into place.
        startBounceAnim(-getHeight(), getHeight(), 250);
    }

    public void setListener(PullDoorScrollListener listener) {
        this.listener = listener;
    }

    public void setWrapHeight(boolean wrapHeight) {
        this.wrapHeight = wrapHeight;
    }

    public interface PullDoorScrollListener {
        void complete();
    }

    public void startBounceAnim(int startY, int dy, int duration) {
        // dy is a relative distance, not a target position; invalidate leads to computeScroll,
        // which steps the animation.
        scroller.startScroll(0, startY, 0, dy, duration);
        invalidate();
    }
}
