/*
 * Shows a splash advertisement taken from the cached config, either as an image loaded with Glide
 * or as a video played through GSY, and closes itself if there is nothing to show or loading
 * fails. doTransaction chooses the path from the resource type. An image starts a three-second
 * countdown once it is drawn, while a video ends through its own completion or error callbacks.
 * Both paths post "ad_show" when the content is ready. Skip, timeout and failures go through
 * closeActivity, which posts "ad_close", while a tap on the ad opens its jump URL and posts
 * "CLOSE_START_PAGE" instead.
 */
package com.fendato.hxsm.view.ad

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import app.analytics.SleepEventReporter
import aspect.ClickAspect
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.databinding.ActivitySelfAdBinding
import com.fendato.hxsm.model.bean.ScreenAdv
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.countdowntimer.CountDownTimer2
import com.fendato.hxsm.utils.countdowntimer.OnCountDownTimerListener
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.widget.video.SampleCoverVideo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import route.WebLauncher

class SelfAdActivity : BaseActivity<ActivitySelfAdBinding>() {

    /**
     * Filled in doTransaction and read again by jumpTargetActivity for the click target.
     */
    private var mScreenAdv: ScreenAdv? = null

    /**
     * Built on first use, so the clearTimer call in onDestroy creates it even on the video path,
     * which never starts it; it runs 3000 ms with 1000 ms ticks.
     */
    private val mCountDownTimer by lazy(LazyThreadSafetyMode.NONE) {
        CountDownTimer2(3000, 1000).apply {
            setListener(object : OnCountDownTimerListener {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 2999 ms left shows as 2s.
                    val sec = millisUntilFinished / 1000
                    mBinding.tvSkip.text = "跳过 ${sec}s"
                }

                // Timing out ends the screen exactly as the skip button does, including the
                // "ad_close" post.
                override fun onFinish() {
                    closeActivity()
                }

                override fun onCancel() {
                }
            })
        }
    }

    /**
     * Not calling super swallows the back key, so the ad can only end by skip, timeout, playback
     * end, failure or a click.
     */
    override fun onBackPressed() {
    }

    private fun adShow() {
        LiveEventBus.get<Any>("ad_show").post(Any())
    }

    private fun clearTimer() {
        mCountDownTimer.stop()
    }

    /**
     * Used for every exit except an ad click: missing resource, load or play failure, timer end,
     * playback end and skip.
     */
    fun closeActivity() {
        LiveEventBus.get<Any>("ad_close").post(Any())
        finish()
    }

    /**
     * The click exit posts "CLOSE_START_PAGE" rather than "ad_close"; a null jumpUrl is passed to
     * WebLauncher unchanged.
     */
    private fun jumpTargetActivity() {
        WebLauncher.open(this, mScreenAdv?.jumpUrl)
        LiveEventBus.get<Any>("CLOSE_START_PAGE").post(Any())
        SleepEventReporter.trackEventWithParams("screen_ad_click", mapOf(
            "ad" to ("开屏广告")
        ))
        finish()
    }

    private fun loadVideo(videoUrl: String?) {
        // A missing video URL closes at once instead of inflating the player.
        if (videoUrl.isNullOrEmpty()) {
            closeActivity()
            return
        }
        // The player exists only after the stub is inflated; if the cast fails, videoView is null
        // and the let block below is skipped.
        val videoView = mBinding.viewStubVideo.viewStub?.inflate() as? SampleCoverVideo
        // 4: full-screen cropped show type
        GSYVideoType.setShowType(4)
        videoView?.let {
            it.loadCoverImage(videoUrl, 0, 0)
            it.visibility = View.VISIBLE

            val source1: String = videoUrl
            GSYVideoOptionBuilder().setUrl(source1)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        // For video, the skip label appears and "ad_show" is posted only once
                        // playback is prepared.
                        mBinding.tvSkip.setVisible(true)
                        adShow()
                    }

                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        closeActivity()
                    }

                    override fun onPlayError(url: String?, vararg objects: Any?) {
                        super.onPlayError(url, *objects)
                        closeActivity()
                    }

                    // Blank-area taps are throttled the same way as root clicks and then lead to
                    // the same jump.
                    override fun onClickBlank(url: String?, vararg objects: Any?) {
                        if (SystemUtils.isClickTooFrequent()) {
                            return
                        }
                        super.onClickBlank(url, *objects)
                        jumpTargetActivity()
                    }
                })
                .setCacheWithPlay(true)
                .setAutoFullWithSize(true)
                .build(it)

            // Playback starts only after build has applied the options to this view.
            it.startPlayLogic()
        }
    }

    private fun startTimer() {
        mBinding.tvSkip.setVisible(true)
        // Any countdown already running is stopped before a new one starts.
        clearTimer()
        mCountDownTimer.start()
    }

    override fun doTransaction() {
        // If the config or its screenAdv is null, resourceUrl is null and the activity closes
        // below.
        mScreenAdv = MMKVConstant.getInstance().getConfigDataBean()?.screenAdv
        val resourceUrl = mScreenAdv?.resourceUrl
        if (resourceUrl.isNullOrEmpty()) {
            closeActivity()
            return
        }

        StatusBarUtils.setFullScreen(this)
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // The params object is changed in place; if it is not margin params, the cast gives null
        // and the margin stays as laid out.
        val layoutParams = mBinding.tvSkip.layoutParams as? ViewGroup.MarginLayoutParams
        // Keeps the skip label below the status bar after going full screen, for example a 72 px
        // bar plus 15 dp (45 px at 3x density) gives 117 px.
        layoutParams?.topMargin = statusBarHeight + DensityUtils.dp2px(mContext, 15f)

        // resource type 2 is a video, anything else is shown as an image
        when (mScreenAdv?.resourceType) {
            2 -> {
                mBinding.ivBg.setVisible(false)
                // The stored URL gets the OSS prefix before loading, the same as the image branch
                // does.
                loadVideo(mScreenAdv?.resourceUrl?.let { ExpandUtils.addOssPrefix(it) })
            }
            else -> {
                mBinding.ivBg.setVisible(true)
                Glide.with(this)
                    .load(mScreenAdv?.resourceUrl?.let { ExpandUtils.addOssPrefix(it) })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(object : DrawableImageViewTarget(mBinding.ivBg) {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            super.onResourceReady(resource, transition)
                            // The countdown begins only when the image is actually drawn, so a
                            // slow download does not use up the three seconds.
                            startTimer()
                            adShow()
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            closeActivity()
                        }
                    })
            }
        }

        // A tap anywhere on the root opens the ad, with rapid repeat taps ignored.
        mBinding.root.setOnClickListener {
            ClickAspect.trackClick(it)
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            jumpTargetActivity()
        }
        mBinding.tvSkip.setOnClickListener {
            ClickAspect.trackClick(it)
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            closeActivity()
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 removes the exit animation; initView does the same for the entry.
        overridePendingTransition(0, 0)
    }

    override fun initView() {
        super.initView()
        overridePendingTransition(0, 0)
    }

    override fun getLayoutResId(): Int = R.layout.activity_self_ad

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer here keeps onFinish from calling closeActivity after the activity is
        // destroyed.
        clearTimer()
    }

}
