// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer, not served): a
// FrameLayout that shows the subclass's getLayoutId() layout and goes through the player states without
// decoding anything (there is no renderer or media device behind it). startPlayLogic reports
// onStartPrepared and onPrepared, then reports progress once a second while "playing".
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mLooping;
    protected boolean mStartAfterPrepared = true;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected long mCurrentPosition;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected LockClickListener mLockClickListener;
    protected Drawable mBottomProgressDrawable;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING) return;
            // The position advances 1000 ms per tick of the clock rather than following any media.
            // Progress, buffered progress and duration always go out as 0, where the library
            // reports the media's real values.
            mCurrentPosition += 1000;
            if (mGSYVideoProgressListener != null) {
                mGSYVideoProgressListener.onProgress(0, 0, mCurrentPosition, 0);
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Returns 0, so init inflates nothing. The library's player returns its standard layout and
     * inflates it.
     */
    public int getLayoutId() {
        return 0;
    }

    protected void init(Context context) {
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mCurrentState = CURRENT_STATE_NORMAL;
        GSYVideoManager.register(this);
        return true;
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) return;
        GSYVideoManager.register(this);
        mCurrentState = CURRENT_STATE_PREPAREING;
        mCurrentPosition = 0;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        mHandler.post(() -> {
            if (mCurrentState != CURRENT_STATE_PREPAREING) return;
            mCurrentState = mStartAfterPrepared ? CURRENT_STATE_PLAYING : CURRENT_STATE_PAUSE;
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            startProgress();
        });
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            mCurrentState = CURRENT_STATE_PAUSE;
            mHandler.removeCallbacks(progressTick);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * The seek flag is ignored here; the library's player seeks back to the saved position when it
     * is true.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
            startProgress();
        }
    }

    public void release() {
        mHandler.removeCallbacks(progressTick);
        mCurrentState = CURRENT_STATE_NORMAL;
        GSYVideoManager.unregister(this);
    }

    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PREPAREING;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    /**
     * Looping is only stored. Nothing here ever reaches completion, so the state never becomes
     * auto-complete and nothing replays, unlike the library.
     */
    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        mStartAfterPrepared = startAfterPrepared;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public Drawable getBottomProgressBarDrawable() {
        return mBottomProgressDrawable;
    }

    public void setBottomProgressBarDrawable(Drawable drawable) {
        mBottomProgressDrawable = drawable;
    }

    private void startProgress() {
        mHandler.removeCallbacks(progressTick);
        if (mCurrentState == CURRENT_STATE_PLAYING) mHandler.postDelayed(progressTick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(progressTick);
    }
}
