package com.fendato.hxsm.widget.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A video player with a cover image (a frame of the video) over it until the video plays, and,
 * for videos that must be fetched (setNeedLoading(true)), a spinner while it prepares.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private ImageView mCoverImage;
    private ProgressBar mLoadingView;
    private boolean needLoading;
    private View tvRefreshVideo;

    /**
     * Runs while the player prepares; once it plays or pauses the cover and spinner go away.
     */
    private final Runnable coverCheck = new Runnable() {
        @Override
        public void run() {
            int state = getCurrentState();
            if (state == CURRENT_STATE_PREPAREING) {
                postDelayed(this, 100);
                return;
            }
            boolean started = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE;
            mCoverImage.setVisibility(started ? GONE : VISIBLE);
            setLoadingVisible(false);
            if (tvRefreshVideo != null) tvRefreshVideo.setVisibility(state == CURRENT_STATE_ERROR ? VISIBLE : GONE);
        }
    };

    public SampleCoverVideo(Context context) {
        super(context);
        initCover(context);
    }

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        initCover(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCover(context);
    }

    private void initCover(Context context) {
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mCoverImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mLoadingView = new ProgressBar(context);
        mLoadingView.setVisibility(GONE);
        addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Shows the video's first frame; res (0 for none) stands in until it loads or if it fails.
     */
    public void loadCoverImage(String url, int res) {
        loadCoverImage(url, res, 0L);
    }

    /**
     * As above, with the frame taken at frameTimeMicros into the video.
     */
    public void loadCoverImage(String url, int res, long frameTimeMicros) {
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().frame(frameTimeMicros).centerCrop().placeholder(res).error(res))
                .into(mCoverImage);
        mCoverImage.setVisibility(VISIBLE);
    }

    public void loadCoverImage(String url, Drawable placeholder) {
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().frame(0L).centerCrop().placeholder(placeholder).error(placeholder))
                .into(mCoverImage);
        mCoverImage.setVisibility(VISIBLE);
    }

    public boolean isNeedLoading() {
        return needLoading;
    }

    public void setNeedLoading(boolean needLoading) {
        this.needLoading = needLoading;
    }

    /**
     * The spinner shows only for a video that needs loading.
     */
    public void setLoadingVisible(boolean visible) {
        mLoadingView.setVisibility(visible && needLoading ? VISIBLE : GONE);
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        setLoadingVisible(true);
        removeCallbacks(coverCheck);
        post(coverCheck);
    }

    /** The url this player was last set up with. */
    public String getUrl() {
        return mUrl;
    }

    /** Replaces the url the player compares against (callers pass "" before releasing it). */
    public void setSwitchUrl(String url) {
        mUrl = url;
    }

    /**
     * The view shown when the video fails to play; a tap on it hides it and starts the video again.
     */
    public void setTvRefreshVideo(View tvRefreshVideo) {
        this.tvRefreshVideo = tvRefreshVideo;
        tvRefreshVideo.setOnClickListener(v -> {
            v.setVisibility(GONE);
            startPlayLogic();
        });
    }
}
