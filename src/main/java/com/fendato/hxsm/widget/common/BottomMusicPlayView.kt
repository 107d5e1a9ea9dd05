/*
 * Bottom mini-player bar that mirrors the shared playback state held by MusicPlayManager and
 * PlayerManager. The constructors record typeBottom and run init, which inflates the layout, wires
 * throttled click handlers and registers a progress listener. Each progress tick advances the
 * circular bar and the preview countdown, and a bus event on "music_play_stage" swaps in a Lottie
 * loader while a track prepares. Callers use show() to create the cover rotation animator and
 * updateData() to refresh icon, cover, name and rotation. updatePlayView and updateRemixView
 * recompute which controls are visible and are re-run by every event source.
 */
package com.fendato.hxsm.widget.common

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.common.music_manage.MusicPlaybackController
import com.fendato.hxsm.common.music_manage.VipAuditionEndManage
import com.fendato.hxsm.exoplayer.OnPlayProgressListener
import com.fendato.hxsm.exoplayer.PlayerManager
import com.fendato.hxsm.exoplayer.manager.MusicPlayStage
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.ClickThrottle
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils.addOssPrefix
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.widget.progress_bar.CircularProgressBar
import com.calmeto.utils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import app.analytics.SleepEventReporter
import aspect.ClickAspect

/**
 * Every constructor needs typeBottom, so the view is built in code, and all of them chain down to
 * the five-argument one.
 */
@SuppressLint("ViewConstructor")
class BottomMusicPlayView : FrameLayout {

    /**
     * typeBottom defaults to 1, which init treats as the variant with the fixed green background
     * and the 64.7 dp bottom margin.
     */
    constructor(c: Context, typeBottom: Int = 1) : this(c, null, typeBottom)
    constructor(context: Context?, attrs: AttributeSet?, typeBottom: Int) : this(
        context,
        attrs,
        0,
        typeBottom
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, typeBottom: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0,
        typeBottom
    )

    /**
     * context is force-unwrapped, so a null context throws here. mTypeBottom must be assigned
     * before init() because init reads it for the background and margins, and its own initializer
     * has already set it to 0 by this point.
     */
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
        typeBottom: Int
    ) : super(context!!, attrs, defStyleAttr, defStyleRes) {
        this.mTypeBottom = typeBottom
        init()
    }

    /**
     * Passed to the analytics calls. A null value is reported as an empty string through
     * orEmpty().
     */
    var sourceName: String? = ""
    var contentView: ConstraintLayout? = null
    var bottomRootView: ViewGroup? = null
    var blurView: View? = null
    var loadingView: LottieAnimationView? = null
    var noVipCountDownTextView: TextView? = null

    private fun init() {
        // Inflated without a parent and attached later with explicit LayoutParams. If the layout
        // root is not a ConstraintLayout, the safe cast yields null and all of the wiring below is
        // skipped.
        contentView = View.inflate(context, R.layout.view_bottom_play_music, null) as? ConstraintLayout
        contentView?.let { contentView ->
            bottomRootView = contentView.findViewById(R.id.bottom_root)
            loadingView = contentView.findViewById(R.id.lottie_anim)
            noVipCountDownTextView = contentView.findViewById<TextView>(R.id.no_vip_count_down)
            // Clicks are throttled to 300 ms. The music screen opens only when a current track
            // exists; otherwise the click is just tracked.
            bottomRootView?.setOnClickListener(ClickThrottle.throttleClick(View.OnClickListener { view ->
                ClickAspect.trackClick(view)
                SleepEventReporter.trackBottomMusicPlayClick(sourceName.orEmpty())
                MusicPlayManager.getPlaybackState().current?.let { bean ->
                    SleepNavigator.openMusicActivity(
                        contentView.context, bean, MusicPlayManager.getPlaylist()
                    )
                }
            }, 300L, false))
            ivPlayView = contentView.findViewById(R.id.iv_music_play)
            circular = contentView.findViewById(R.id.circular)
            PlayerManager.getInstance().addPlayProgressListener(object : OnPlayProgressListener {
                override fun onPlayProgress(currentDuration: Long, totalDuration: Long) {
                    // Ticks are ignored unless MusicPlayManager reports playing.
                    if (MusicPlayManager.isPlaying(true) && contentView.context != null) {
                        // Percentage of the track played, computed in double. For example, 15_000
                        // of 60_000 ms gives 25.0. A totalDuration of 0 gives Infinity or NaN.
                        val circularProgress = (currentDuration / 1.0 / totalDuration) * 100
                        circular?.progress = circularProgress.toFloat()

                        // Long integer division truncates the countdown. At 42_500 ms it shows
                        // (60_000 − 42_500) / 1_000 = 17, and past 60 s the value goes negative.
                        if (MusicPlayManager.getCurrentNeedVip() == true) {
                            noVipCountDownTextView?.takeIf { it.visibility != View.VISIBLE }
                                ?.visibility = View.VISIBLE
                            // Seconds left of the 60 s preview
                            noVipCountDownTextView?.setText("${(60_000 - currentDuration) / 1_000}")
                        } else {
                            noVipCountDownTextView?.visibility = View.GONE
                            ivPlayView?.visibility = View.VISIBLE
                        }
                        updateRemixView()
                        // This runs on the same tick when the track is still playing and
                        // shouldBlockVip() is false. It posts the pause event, reports the demo
                        // end, pauses, plays the audition-end cue and switches the button to the
                        // play icon, in that order.
                        if (MusicPlayManager.isPlaying(true) && !MusicPlayManager.shouldBlockVip()) {
                            LiveEventBus.get<Boolean>("PLAY_MUSIC_NO_VIP_PAUSE").post(true)
                            SleepEventReporter.trackDemoMusicPlayEnd(MusicPlayManager.getPlaybackState().current)
                            MusicPlayManager.pauseCurrentRemix()
                            VipAuditionEndManage.playAuditionEnd()
                            setPlayViewUi()
                        }
                    }
                }
            })

            // Toggles based on PlayerManager.isPlaying(), not MusicPlayManager.isPlaying, and uses
            // the same 300 ms throttle.
            circular?.setOnClickListener(ClickThrottle.throttleClick(View.OnClickListener { view ->
                ClickAspect.trackClick(view)
                SleepEventReporter.trackBottomMusicPlayButtonClick(sourceName.orEmpty())
                if (PlayerManager.getInstance().isPlaying()) {
                    MusicPlayManager.pauseCurrentRemix()
                    setPlayViewUi()
                } else {
                    // If checkVipAccess returns false, nothing is played and the icon stays
                    // unchanged.
                    if (MusicPlayManager.checkVipAccess(contentView.context)) {
                        MusicPlayManager.playCurrentOrPause(false)
                        MusicPlayManager.getPlaybackState().current?.let { bean ->
                            SleepEventReporter.trackMusicPlayPv(bean)
                        }
                        setPauseViewUi()
                    }
                }
            }, 300L, false))
            ivPic = contentView.findViewById(R.id.iv_music)
            tvMusicName = contentView.findViewById(R.id.tv_music_name)

            blurView = contentView.findViewById(R.id.shape_bg_view)
            // Only type 1 gets this fixed colour; other types keep the layout's own background.
            if (mTypeBottom == 1) {
                blurView?.setBackgroundColor(ColorUtils.getColor(R.color.color_435d51))
            }
            // -1 is MATCH_PARENT. Both branches yield a 54 dp height.
            val mParams = FrameLayout.LayoutParams(
                -1,
                DensityUtils.dp2px(
                    contentView.context,
                    if (mTypeBottom == 1) 54f else 54f
                )
            )
            mParams.gravity = Gravity.BOTTOM
            // Type 1 sits 64.7 dp above the bottom edge; other types sit flush with it.
            mParams.setMargins(
                0,
                0,
                0,
                DensityUtils.dp2px(contentView.context, if (mTypeBottom == 1) 64.7f else 0f)
            )
            addView(contentView, mParams)
        }
        // Syncs the controls once before any event arrives. The observers below are bound to the
        // host activity's lifecycle, and the cast throws ClassCastException if a non-null context
        // is not an AppCompatActivity.
        updatePlayView()
        (context as AppCompatActivity?)?.let { activity ->
            LiveEventBus.get("music_play_stage", MusicPlayStage::class.java)
                .observe(activity) { stage ->
                    if (MusicPlayManager.isPlaying(false) && stage.isPreparing()) {
                        // While playing and preparing, the Lottie loader takes the place of both
                        // the progress ring and the play icon.
                        loadingView?.visibility = VISIBLE
                        circular?.visibility = INVISIBLE
                        ivPlayView?.visibility = INVISIBLE
                    } else {
                        loadingView?.visibility = INVISIBLE
                        circular?.visibility = VISIBLE
                        ivPlayView?.visibility = VISIBLE
                    }
                    updatePlayView()
                }
            // The payload is ignored; the event only triggers a refresh.
            LiveEventBus.get("REMIX_STATUS", MusicPlayStage::class.java)
                .observe(activity) {
                    updatePlayView()
                }
        }
        // post defers the hide until the view's message queue runs. It only hides the loader if
        // playback is already active at construction time.
        loadingView?.let {
            if (MusicPlayManager.isPlaying(true)) {
                it.post {
                    it.visibility = GONE
                }
            }
        }
    }

    /**
     * Created lazily by show() to rotate ivPic, and paused or resumed by updateData.
     */
    var anim: ObjectAnimator? = null
    var ivPic: ImageView? = null
    var circular: CircularProgressBar? = null
    var ivPlayView: ImageView? = null
    var tvMusicName: TextView? = null

    /**
     * 1 selects the bottom-navigation variant; any other value uses the flush, taller layout.
     */
    var mTypeBottom: Int = 0

    /**
     * Shows the pause icon, meaning playback is active. It uses 2 dp padding and no margin, the
     * mirror of setPlayViewUi.
     */
    private fun setPauseViewUi() {
        ivPlayView?.let {
            it.setImageResource(R.drawable.iv_bottom_music_pause)
            val params = it.layoutParams as MarginLayoutParams?
            params?.setMargins(
                0,
                0,
                0,
                0
            )
            it.setPadding(
                DensityUtils.dp2px(it.context, 2f),
                DensityUtils.dp2px(it.context, 2f),
                DensityUtils.dp2px(it.context, 2f),
                DensityUtils.dp2px(it.context, 2f)
            )
        }
    }

    /**
     * Shows the play icon with a 2 dp left margin and no padding, undoing what setPauseViewUi
     * applies.
     */
    private fun setPlayViewUi() {
        ivPlayView?.let {
            it.setImageResource(R.drawable.iv_bottom_music_play)
            val params = it.layoutParams as MarginLayoutParams?
            params?.setMargins(
                DensityUtils.dp2px(it.context, 2f),
                0,
                0,
                0
            )
            it.setPadding(
                0,
                0,
                0,
                0
            )
        }
    }

    /**
     * Used when there is no bottom navigation. It resizes the bar to 54 or 55 dp, clears its
     * margins, and for non-1 types shrinks the blur to 48 dp with an 8 dp top margin. It then
     * hides the whole view unless PlayerManager is playing.
     */
    fun onBlurViewNoNav() {
        contentView?.let { contentView ->
            val params: ViewGroup.LayoutParams? = contentView.let {
                val params = contentView.layoutParams as LayoutParams?
                params?.let {
                    params.height =
                        DensityUtils.dp2px(context, if (mTypeBottom == 1) 54f else 55f)
                    if (mTypeBottom != 1) {
                        blurView?.let { blurView ->
                            val blurParams = blurView.layoutParams as ConstraintLayout.LayoutParams
                            blurParams.height =
                                DensityUtils.dp2px(context, 48f)
                            blurParams.setMargins(
                                0,
                                DensityUtils.dp2px(context, 8f),
                                0,
                                0
                            )
                            blurView.layoutParams = blurParams
                        }
                    }
                    params.setMargins(
                        0,
                        0,
                        0,
                        0
                    )
                }
                params
            }
            contentView.layoutParams = params
        }
        bottomRootView?.setBackgroundColor(Color.TRANSPARENT)
        blurView?.visibility = VISIBLE
        if (PlayerManager.getInstance().isPlaying()) {
            visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }

    /**
     * Suppresses the lint check on the visibility assignment.
     */
    @SuppressLint("WrongConstant")
    fun show(show: Boolean) {
        // With no current track, nothing changes, including visibility.
        if (MusicPlayManager.getPlaybackState().current == null) {
            return
        }
        visibility = if (show) VISIBLE else GONE
        if (show) {
            // Built only once. start() followed by pause() leaves it at 0°, ready for updateData
            // to resume it.
            if (null == anim) {
                anim = ObjectAnimator.ofFloat(ivPic, "rotation", 0f, 360f)
                    .setDuration(7000)
                anim?.repeatCount = ValueAnimator.INFINITE
                anim?.repeatMode = ValueAnimator.RESTART
                anim?.interpolator = LinearInterpolator()
                anim?.start()
                anim?.pause()
            }
        }
    }

    /**
     * Full refresh of the bar. It finishes with updatePlayView, which can override the
     * visibilities set here.
     */
    fun updateData() {
        if (MusicPlayManager.isPlaying(true)) {
            setPauseViewUi()
        } else {
            setPlayViewUi()
        }
        // Built from url only for the log line; the cover below is loaded from coverUrl.
        val image = MusicPlayManager.getPlaybackState().current?.url?.addOssPrefix()
        LogUtils.a("播放--${image}")
        ivPic?.let {
            Glide.with(it.context)
                .load(
                    MusicPlayManager.getPlaybackState().current?.coverUrl?.addOssPrefix()
                )
                .into(it)
        }
        // The "open VIP" overlay replaces the controls only when the track is VIP,
        // App.isAuthSupported() is false and shouldBlockVip() is false.
        if (MusicPlayManager.getPlaybackState().current?.isVipMusic == true && !App.isAuthSupported()&&!MusicPlayManager.shouldBlockVip()) {
            (findViewById<View>(R.id.go_open_vip_view))?.visibility = View.VISIBLE
            findViewById<View>(R.id.iv_music_play)?.visibility =
                View.GONE
            findViewById<View>(R.id.circular)?.visibility =
                View.GONE
        } else {
            findViewById<View>(R.id.go_open_vip_view)?.visibility =
                View.GONE
            findViewById<View>(R.id.iv_music_play)?.visibility =
                View.VISIBLE
            findViewById<View>(R.id.circular)?.visibility =
                View.VISIBLE
        }

        // INVISIBLE keeps the badge's space so the layout does not shift.
        val vipMusicView: View? = findViewById(R.id.iv_vip_music)
        vipMusicView?.visibility =
            if (MusicPlayManager.getPlaybackState().current?.isVipMusic == true) View.VISIBLE else View.INVISIBLE

        tvMusicName?.let { it.text = MusicPlayManager.getPlaybackState().current?.name }

        LogUtils.a("播放-- StarrySky.with().isPlaying()=${PlayerManager.getInstance().isPlaying()}")
        // Has no effect until show(true) has created the animator.
        if (MusicPlayManager.isPlaying(true)) {
            anim?.resume()
        } else {
            anim?.pause()
        }
        updatePlayView()
    }

    /**
     * Visibility rules in priority order: first a VIP track that is not blocked, then playing,
     * then idle. The idle branch leaves the ring and the VIP overlay as they were.
     */
    fun updatePlayView() {
        updateRemixView()
        if (MusicPlayManager.getPlaybackState().current?.isVipMusic == true && !MusicPlayManager.shouldBlockVip()) {
            findViewById<View>(R.id.go_open_vip_view)?.visibility = View.VISIBLE
            findViewById<View>(R.id.iv_music_play)?.visibility =
                View.GONE
            findViewById<View>(R.id.circular)?.visibility =
                View.GONE
            noVipCountDownTextView?.visibility = View.GONE
        } else if (MusicPlayManager.isPlaying(true) == true) {
            findViewById<View>(R.id.go_open_vip_view)?.visibility = View.GONE
            findViewById<View>(R.id.circular)?.visibility = View.VISIBLE
            if (MusicPlayManager.getCurrentNeedVip() == true) {
                findViewById<View>(R.id.iv_music_play)?.visibility =
                    View.GONE
                noVipCountDownTextView?.visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.iv_music_play)?.visibility =
                    View.VISIBLE
                noVipCountDownTextView?.visibility = View.GONE
            }
        } else {
            noVipCountDownTextView?.visibility = View.GONE
            findViewById<View>(R.id.iv_music_play)?.visibility =
                View.VISIBLE
        }
    }

    fun updateRemixView() {
        // Declared non-null, so this throws if the inflated layout lacks iv_remix. It runs on
        // every progress tick.
        val ivRemix: ImageView = findViewById(R.id.iv_remix)
        if (MusicPlayManager.getPlaybackState().current?.isUserRemix == true) {
            ivRemix.visibility = View.VISIBLE
            // The icon reflects whether any controller is playing, not only the current track.
            if (MusicPlaybackController.isAnyPlaying()) {
                ivRemix.setImageResource(R.drawable.iv_bottom_open_remix)
            } else {
                ivRemix.setImageResource(R.drawable.iv_bottom_remix)
            }
        } else {
            ivRemix.visibility = View.GONE
        }
    }
}
