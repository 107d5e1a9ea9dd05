/*
 * Drives an automatic "load more" footer for a list view wrapped by a LoadMoreAdapter.
 * attachPtrFrame stores the pull-to-refresh frame and installs a scroll listener on the adapter.
 * That listener forwards each event to an optional outside listener and moves the state to
 * REFRESHING once the last visible row reaches the preload window. Every state change goes through
 * setState, which redraws the footer: refreshing states show the spinner and call onLoading, while
 * finished or disabled hide it.
 */
package com.calmeto.views.ptr.loadmore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeto.views.CircularBar;
import com.calmeto.views.cube.ptr.PtrFrameLayout;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.calmeto.views.ptr.loadmore.adapter.LoadMoreAdapter;

import calmeto.R;

public class AutoLoadMoreHandler<H extends ViewGroup, T extends LoadMoreAdapter<H>> {

    public static final int DEFAULT_PRELOAD_COUNT = 3;

    // 内部状态
    public enum State {
        FINISHED, REFRESHING, DISABLED, ENABLED, FORCE_REFRESH
    }

    private Context context;
    private T adapter;
    private PtrFrameLayout ptrFrame;
    private View footerView;
    private View loadingView;
    private TextView footerText;
    private CircularBar progressBar;

    // 自动加载的回调
    private PtrAutoLoadMoreLayout.RefreshLoadCallback refreshLoadCallback;
    // 滚动的回调
    private OnScrollListener<H> scrollListener;

    private State state = State.ENABLED;
    private int preloadCount = DEFAULT_PRELOAD_COUNT;
    /**
     * Set while the spinner is shown, so repeated refreshing states call onLoading only once until
     * hideLoading clears it.
     */
    private boolean loading = false;
    /**
     * When true, the footer appearance setters below do nothing.
     */
    private boolean frozen = false;

    public AutoLoadMoreHandler(Context context, T adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    // 请求刷新
    private void triggerRefresh() {
        setState(State.REFRESHING);
    }

    public void disable() {
        setState(State.DISABLED);
    }

    public void enable() {
        setState(State.ENABLED);
    }

    public State getState() {
        return state;
    }

    public int getPreloadCount() {
        return preloadCount;
    }

    /**
     * FINISHED is not in the scroll listener's skip list, so this hides the spinner and lets the
     * next scroll into the preload window trigger again.
     */
    public void finishLoad() {
        setState(State.FINISHED);
    }

    /**
     * 强制刷新
     **/
    public void forceRefresh() {
        setState(State.FORCE_REFRESH);
    }

    private synchronized void showLoading() {
        if (!loading) {
            loadingView.setVisibility(View.VISIBLE);
            progressBar.startAnimation();
            loading = true;
            if (refreshLoadCallback != null) {
                refreshLoadCallback.onLoading(ptrFrame);
            }
        }
    }

    private synchronized void hideLoading() {
        if (loading) {
            loadingView.setVisibility(View.GONE);
            progressBar.stopAnimation();
            loading = false;
        }
    }

    /**
     * Matches exact positions only, rowCount - preloadCount - i for i from 0 to preloadCount - 1;
     * with 20 rows and preloadCount 3 that is 17, 16 and 15, and a preloadCount of 0 never
     * matches.
     */
    private boolean isPreloadPosition(int lastVisibleItem) {
        for (int i = 0; i < preloadCount; i++) {
            if (lastVisibleItem == adapter.getRowCount() - preloadCount - i)
                return true;
        }
        return false;
    }

    private void attachScrollListener() {
        if (adapter.addFooterAtInit()) {
            initFooter();
        }

        adapter.setOnScrollListener(new OnScrollListener<H>() {
            @Override
            public void onScroll(H view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (AutoLoadMoreHandler.this.scrollListener != null) {
                    AutoLoadMoreHandler.this.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }

                // ptrFrame is read here, so attachPtrFrame must have set it before scroll events
                // arrive; no new load is requested while one is pending or the frame is pulling to
                // refresh.
                if (AutoLoadMoreHandler.this.state == State.DISABLED
                        || AutoLoadMoreHandler.this.state == State.REFRESHING
                        || AutoLoadMoreHandler.this.state == State.FORCE_REFRESH
                        || ptrFrame.isRefreshing()) {
                    return;
                }
                // Skips lists that fit fully on screen; with first 10 and 6 visible out of 30, the
                // last visible row is 15.
                if (visibleItemCount < totalItemCount && visibleItemCount > 0) {
                    int lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
                    if (totalItemCount > 0 && isPreloadPosition(lastVisibleItem)) {
                        triggerRefresh();
                    }
                }
            }
        });
    }

    @SuppressLint("InflateParams")
    private void initFooter() {
        // The footer is built only once; later calls just hide the spinner again.
        if (footerView == null) {
            // The adapter's view is passed only for layout parameters and the footer is not
            // attached here; addFooterView attaches it.
            footerView = LayoutInflater.from(context).inflate(R.layout.load_more_footer, adapter.getView(), false);
            loadingView = footerView.findViewById(R.id.loading_layout);
            footerText = (TextView) footerView.findViewById(R.id.footer_text);
            progressBar = (CircularBar) footerView.findViewById(R.id.progress_bar);
            adapter.addFooterView(footerView, null, false);
        }

        // 初始化时隐藏加载进度条
        loadingView.setVisibility(View.GONE);
    }

    /**
     * 更新状态
     **/
    private void updateFooter() {
        // Builds the footer lazily when the adapter did not add it at init.
        if (footerView == null) {
            this.initFooter();
        }
        switch (state) {
            case FORCE_REFRESH:
            case REFRESHING:
                showLoading();
                break;
            case FINISHED:
            case DISABLED:
                hideLoading();
                break;
            // ENABLED leaves the footer unchanged, so a spinner shown by an earlier refresh stays
            // visible.
            case ENABLED:
            default:
                break;
        }
    }

    private void setState(State state) {
        // While DISABLED, finish and scroll-triggered refresh requests are dropped, so only enable
        // or forceRefresh leave that state.
        if (this.state == State.DISABLED && (state == State.FINISHED || state == State.REFRESHING)) {
            return;
        }
        this.state = state;
        updateFooter();
    }

    /**
     * footerView and footerText stay null until initFooter runs, so these setters need the footer
     * to exist first.
     */
    public void setFooterBackgroundColor(int color) {
        if (!frozen) {
            footerView.setBackgroundColor(color);
        }
    }

    public void setFooterText(int resId) {
        if (!frozen) {
            footerText.setText(resId);
        }
    }

    public void setFooterText(String text) {
        if (!frozen) {
            footerText.setText(text);
        }
    }

    public void setFooterTextColor(int color) {
        if (!frozen) {
            footerText.setTextColor(color);
        }
    }

    public void setScrollListener(OnScrollListener<H> scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setRefreshLoadCallback(PtrAutoLoadMoreLayout.RefreshLoadCallback refreshLoadCallback) {
        this.refreshLoadCallback = refreshLoadCallback;
    }

    /**
     * 预加载的位置
     **/
    public void setPreloadCount(int preloadCount) {
        this.preloadCount = preloadCount;
    }

    /**
     * Call this once the adapter is ready, because it may build the footer right away and it
     * installs the scroll trigger.
     */
    public void attachPtrFrame(PtrFrameLayout ptrFrame) {
        this.ptrFrame = ptrFrame;
        attachScrollListener();
    }
}
