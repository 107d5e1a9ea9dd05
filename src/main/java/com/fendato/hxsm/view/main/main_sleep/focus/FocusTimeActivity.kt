/*
 * Runs a timed focus session: it reads the session length in minutes from MMKV, counts it down on
 * screen, and plays a looping muted video or a slowly scaling cover image alongside background
 * music. When the countdown ends, or the user stops after at least three minutes, it adds the
 * minutes to today's stored total, posts a notification and opens a web report page. A separate
 * 4.5-second idle timer fades the full controls (clContent) out and a minimal overlay (clHide) in,
 * and taps reverse this. pauseTime always holds the milliseconds left at the last tick, and pause,
 * resume, time changes, music changes and reports all reuse it. focusState is true while counting;
 * the view model supplies the music list and the push ids that are scheduled and cancelled around
 * the session.
 */
package com.fendato.hxsm.view.main.main_sleep.focus

import app.analytics.SleepEventReporter
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import aspect.ClickAspect
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.dialog.CustomDialog
import com.fendato.hxsm.common.music_manage.MusicPlayerOtherManage
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivityFocusTimeBinding
import com.fendato.hxsm.databinding.DialogCommonTitleDescConfirmBinding
import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.bean.PushMsg
import com.fendato.hxsm.model.bean.SelectFocusScene
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DateTimeUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.LocalNotificationUtils
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.CommonWebViewActivity
import com.fendato.hxsm.widget.dialog.UpdateFocusTimeFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import java.util.Locale
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class FocusTimeActivity : BaseActivity<ActivityFocusTimeBinding>() {
    /**
     * Cover-image scale animation, created only for non-video scenes; it is cancelled when a video
     * scene starts and in onDestroy.
     */
    var animatorSet: AnimatorSet? = null
    /**
     * Last fade animator on clContent; hideContent and showContent cancel it if it is still
     * running so two fades never fight over the same alpha.
     */
    private var contentAlpha: ObjectAnimator? = null
    /**
     * Main session countdown. showTime replaces this reference without cancelling the old timer,
     * so callers that restart it cancel it first.
     */
    internal var cutDownTimer: CountDownTimer? = null
    /**
     * Elapsed focus in ms, computed as focus_time minutes × 60000 − pauseTime; e.g. 25 minutes
     * with 10:00 left gives 1,500,000 − 600,000 = 900,000 ms, which is 15 minutes.
     */
    internal var focusUseTime: Long = 0
    internal var focusVideoBean: MainRecommendVideoBean? = null
    /**
     * Set once the session ends (timer finished, report opened or stop confirmed) so onPause stops
     * posting the come-back notification.
     */
    internal var isFinish: Boolean = false
    /**
     * Set by the music sheet's third callback; onResume then restarts the countdown from pauseTime
     * if focusState is still true.
     */
    internal var isOpenVip: Boolean = false
    /**
     * Remaining milliseconds from the most recent tick of cutDownTimer, not a pause timestamp.
     */
    internal var pauseTime: Long = 0
    private var sceneId: Int? = null
    private var textAlpha: ObjectAnimator? = null
    /**
     * Receives every formatted tick so tvHideTime on the minimal overlay shows the same countdown
     * as tvTime.
     */
    internal var timeCallback: TimeCallback? = null
    /**
     * Idle timer that hides the controls; see initAlpha.
     */
    internal var timer: CountDownTimer? = null
    private val mViewModel by lazyWithFirstAccessCheck { ViewModelProvider(this).get(FocusVM::class.java) }
    /**
     * Session length in minutes as a string; doTransaction stores and uses "3" when it is null or
     * empty.
     */
    internal var time: String? = MMKVUtils.getString("focus_time")
    internal var focusState: Boolean = true
    /**
     * Id of the last scheduled push as stored in MMKV; the !! throws during construction if
     * getString returns null for this key.
     */
    private var lastFocusId: String = MMKVUtils.getString("focus_id")!!
    private var nextFocusId: String = MMKVUtils.getString("next_focus_id")!!
    /**
     * Snapshot of the "date,minutes" daily total taken at creation; calFocusTime reads this
     * snapshot, not the value it writes back.
     */
    private var focusDayTime: String? = MMKVUtils.getString("focus_day_time")

    internal fun hideContent() {
        // Any fade still running is cancelled first so the new animators start from a settled
        // alpha.
        if (contentAlpha?.isRunning == true) {
            contentAlpha?.cancel()
        }
        if (textAlpha?.isRunning == true) {
            textAlpha?.cancel()
        }
        // 背景内容透明度动画
        val contentAnimator: ObjectAnimator? = ObjectAnimator.ofFloat(mBinding.clContent, "alpha", 1f, 0f)
        contentAnimator?.setDuration(500)
        contentAnimator?.start()
        contentAlpha = contentAnimator

        val textAnimator =
            ObjectAnimator.ofFloat(mBinding.clHide, "alpha", 0f, 1f)
        textAnimator.setDuration(1000)
        textAnimator.start()
        textAlpha = textAnimator

        // clHide is made visible after its fade-in has started from alpha 0, so it appears
        // gradually instead of popping in.
        mBinding.clHide.setVisible(true)
    }

    private fun initAlpha() {
        // One-shot 4.5 s timer whose ticks are ignored. Because start() restarts it from the full
        // duration, showContent, resume and onNewIntent each push the auto-hide back by another
        // 4.5 s.
        timer = object : CountDownTimer(4500, 1000) {
            override fun onTick(l: Long) {
            }

            override fun onFinish() {
                hideContent()
            }
        }
        timer?.start()
    }

    /**
     * Shows the lottieTime hint only on the first session: the flag is written false right after,
     * so later sessions skip it.
     */
    private fun initAnim() {
        mBinding.lottieFocus.playAnimation()
        val update =
            MMKVUtils.getBoolean("first_focus_update_time", true) ?: true
        if (update) {
            mBinding.lottieTime.setVisible(true)
            mBinding.lottieTime.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    // The hint hides itself as soon as its animation ends.
                    mBinding.lottieTime.setVisible(false)
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
            mBinding.lottieTime.playAnimation()
            MMKVUtils.put("first_focus_update_time", false)
        }
    }

    /**
     * Adds the given minutes to today's stored total and saves it. Example: with the snapshot
     * "D,40" where D equals DateTimeUtils.getTodayDate(), calFocusTime(25) returns 65 and stores "D,65"; if
     * the date differs or the snapshot is empty, the total restarts at 25. Because the snapshot is
     * never refreshed, two calls in one activity both add to the same starting value.
     */
    internal fun calFocusTime(time: Int): Int {
        var time = time
        //time单位分钟
        val focusDayTime = focusDayTime
        if (focusDayTime != null && !focusDayTime.isEmpty()) {
            val times = focusDayTime.split(",").toTypedArray()
            if (times[0] == DateTimeUtils.getTodayDate()) {
                time += times[1].toInt()
            }
        }
        // The result is always written back under today's date, which replaces any older day's
        // entry.
        MMKVUtils.put(
            "focus_day_time",
            DateTimeUtils.getTodayDate() + "," + time
        )
        return time
    }

    private fun initClick() {
        // Opens the time-change sheet. The idle timer is stopped so the controls stay up while the
        // sheet is open, and the current music's videoUrl is looked up for the sheet; it stays
        // null until the music list has loaded.
        mBinding.tvTime.setOnClickListener { view ->
            ClickAspect.trackViewClick(view)
            timer?.cancel()
            val musics = mViewModel.getMusicListData().value
            val data = musics?.firstOrNull {
                musics.isNotEmpty() && it.musicId == focusVideoBean?.musicId
            }
            val url =
                data?.videoUrl
            SleepEventReporter.trackEventWithParams(
                "conc_time_click",
                mapOf("current_cenc_time" to (time!!.toInt() - (pauseTime / (60 * 1000)).toInt() - 1).toString())
            )
            // The first callback receives the new length t in minutes and restarts the countdown
            // from t × 60000 ms; the second runs on dismissal and brings the controls back.
            UpdateFocusTimeFragment.newInstance(url, { t ->
                if (SystemUtils.isClickTooFrequent()) return@newInstance
                cutDownTimer?.cancel()
                time = MMKVUtils.getString("focus_time")
                SleepEventReporter.trackEventWithParams("conc_time_slect", mapOf("time" to time.toString()))
                // This local shadows the field; the field picks up the new remaining time on the
                // new timer's first tick.
                val pauseTime = t.toInt() * 60000L
                showTime(pauseTime, mBinding.tvTime)
                showContent()

                // The failure push is rescheduled using the new length plus one minute.
                mViewModel.pushLazyMsg(
                    PushMsg(
                        0,
                        t.toInt() + 1,
                        "专注失败",
                        "有点不完美，专注被提前终止了",
                        mViewModel.msgOption()
                    )
                )

            }, {
                showContent()
            }).show(supportFragmentManager, "update_focus_time")
        }

        // Pause/resume toggle. The branch reads focusState before the flip at the end of the
        // listener.
        mBinding.slPause.setOnClickListener { view ->
            ClickAspect.trackViewClick(view)
            // Pausing forces the controls fully visible, stops both timers and the media, shows
            // the close button, disables time changes and records the elapsed time.
            if (focusState) {
                if (textAlpha?.isRunning == true) {
                    textAlpha?.cancel()
                }
                if (contentAlpha?.isRunning == true) {
                    contentAlpha?.cancel()
                }
                mBinding.clContent.alpha = 1f
                mBinding.clHide.setVisible(false)
                mBinding.tvPause.text = "继续"
                cutDownTimer?.cancel()
                mBinding.slClose.setVisible(true)
                mBinding.tvTime.isEnabled = false
                timer?.cancel()
                mBinding.videoPlayer.onVideoPause()
                MusicPlayerOtherManage.pausePlayback()
                val time = MMKVUtils.getString("focus_time")
                focusUseTime = (time!!.toInt() * 60000L - pauseTime)
                SleepEventReporter.trackEventWithParams(
                    "conc_pause_click",
                    mapOf("cenc_time" to (focusUseTime / (60 * 1000)).toInt().toString())
                )
                mBinding.lottieFocus.pauseAnimation()
            } else {
                // Resuming starts a new countdown from the remaining pauseTime and restarts the
                // idle timer.
                mBinding.tvPause.text = "暂停"
                showTime(pauseTime, mBinding.tvTime)
                mBinding.slClose.setVisible(false)
                mBinding.tvTime.isEnabled = true
                timer?.start()
                mBinding.videoPlayer.onVideoResume()
                MusicPlayerOtherManage.resumePlayback()
                SleepEventReporter.trackEvent("conc_continue_click")
                mBinding.lottieFocus.resumeAnimation()
            }
            focusState = !focusState
        }

        // Stop button, which is visible only while paused.
        mBinding.slClose.setOnClickListener { view ->
            ClickAspect.trackViewClick(view)
            SleepEventReporter.trackEvent("conc_stop_click")
            val time = MMKVUtils.getString("focus_time")
            focusUseTime = (time!!.toInt() * 60000L - pauseTime)
            // 不足3分钟时先弹窗挽留，否则直接生成专注报告
            if (focusUseTime < 180000) {
                SleepEventReporter.trackEvent("conc_retain_pop_view")
                showFocus()
            } else {
                isFinish = true
                // The daily total includes this session; hours are shown by integer division when
                // it is over 60, so 125 minutes shows as 2 hours, and 60 or less shows as minutes.
                val focusDayTime = calFocusTime((focusUseTime / (60 * 1000)).toInt())
                LocalNotificationUtils.showNotification(
                    "沉浸式学习已完成",
                    "今日累计专注 ${
                        if (focusDayTime > 60) "${focusDayTime / 60}小时"
                        else "$focusDayTime 分钟"
                    }",
                    mContext,
                    NotificationCompleteReceiver::class.java
                )
                SleepEventReporter.trackEventWithParams("local_push_show", mapOf("source" to "专注场景生成报告"))
                SleepEventReporter.trackEventWithParams(
                    "conc_report_view",
                    mapOf(
                        "conc_time" to (focusUseTime / (60 * 1000)).toInt().toString(),
                        "conc_music" to focusVideoBean?.musicName.toString()
                    )
                )
                SleepEventReporter.trackEventWithParams(
                    "conc_time",
                    mapOf(
                        "time" to (focusUseTime / (60 * 1000)).toInt(),
                        "music_name" to focusVideoBean?.musicName.toString(),
                        "stop_cenc_source" to "用户提前结束专注"
                    )
                )
                // The report URL is formatted from Constants.FOCUS_REPORT_URL with elapsed minutes, video name,
                // music name, cover, scene id and the daily total.
                val intent = Intent(mContext, CommonWebViewActivity::class.java)
                intent.putExtra("title", "")
                intent.putExtra(
                    "url", StringUtils.format(
                        Constants.FOCUS_REPORT_URL,
                        (focusUseTime / (60 * 1000)).toInt(),

                        focusVideoBean?.videoName,
                        focusVideoBean?.musicName,
                        focusVideoBean?.videoCover,
                        focusVideoBean?.id,
                        calFocusTime((focusUseTime / (60 * 1000)).toInt())
                    )
                )
                startActivity(intent)
                // The activity finishes after starting the report so the session cannot continue
                // behind it.
                finish()
            }
        }

        // Tapping the minimal overlay restores the controls, and showContent restarts the idle
        // timer.
        mBinding.clHide.setOnClickListener { view ->
            ClickAspect.trackViewClick(view)
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            SleepEventReporter.trackEventWithParams("conc_screen_click", mapOf("status" to "沉浸式专注"))
            showContent()
        }

        // Same time-change flow as tvTime, started from the minimal overlay, without the click
        // event; dismissing the sheet returns to the hidden state instead of the controls.
        mBinding.tvHideTime.setOnClickListener { view ->
            ClickAspect.trackViewClick(view)
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            timer?.cancel()
            val musics = mViewModel.getMusicListData().value
            val data = musics?.firstOrNull {
                musics.isNotEmpty() && it.musicId == focusVideoBean?.musicId
            }
            val url =
                data?.videoUrl
            UpdateFocusTimeFragment.newInstance(url, { t ->
                if (SystemUtils.isClickTooFrequent()) return@newInstance
                cutDownTimer?.cancel()
                time = MMKVUtils.getString("focus_time")
                SleepEventReporter.trackEventWithParams("conc_time_slect", mapOf("time" to time.toString()))
                val pauseTime = t.toInt() * 60000L
                showTime(pauseTime, mBinding.tvTime)
                showContent()

                mViewModel.pushLazyMsg(
                    PushMsg(
                        0,
                        t.toInt() + 1,
                        "专注失败",
                        "有点不完美，专注被提前终止了",
                        mViewModel.msgOption()
                    )
                )

            }, {
                hideContent()
            }).show(supportFragmentManager, "update_focus_time")
        }

        // A tap on the controls while counting hides them at once; while paused it does nothing,
        // so the pause and stop buttons stay reachable.
        mBinding.clContent.setOnClickListener { view ->
            ClickAspect.trackViewClick(view)
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            if (focusState) {
                SleepEventReporter.trackEventWithParams("conc_screen_click", mapOf("status" to "非沉浸式专注"))
                timer?.cancel()
                hideContent()
            }
        }
    }

    /**
     * Reverse of hideContent: clContent fades in over 1 s and clHide fades out over 0.5 s, after
     * cancelling any fade still running.
     */
    internal fun showContent() {
        if (contentAlpha?.isRunning == true) {
            contentAlpha?.cancel()
        }
        if (textAlpha?.isRunning == true) {
            textAlpha?.cancel()
        }
        // 背景内容透明度动画
        val contentAnimator = ObjectAnimator.ofFloat(mBinding.clContent, "alpha", 0f, 1f)
        contentAnimator.setDuration(1000)
        contentAnimator.start()
        contentAlpha = contentAnimator

        val textAnimator = ObjectAnimator.ofFloat(mBinding.clHide, "alpha", 1f, 0f)
        textAnimator.setDuration(500)
        textAnimator.start()
        textAlpha = textAnimator
        // clHide is hidden immediately after its fade starts, so it stops taking taps right away.
        mBinding.clHide.setVisible(false)
        // Restarting the idle timer hides the controls again after 4.5 s.
        timer?.start()
    }

    /**
     * Retention dialog for stops under three minutes; canceledOnTouchOutside(false) keeps it open on
     * an outside tap, so the user chooses one of the two buttons.
     */
    private fun showFocus() {
        val confirmDialog = CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(R.layout.dialog_common_title_desc_confirm).doTransaction { binding, dialog ->
            binding.titleText.text = "确定提前结束吗"
            binding.descText.text = "专注时长小于3分钟无法生产专注报告，确定提前结束吗？"
            binding.leftText.text = "结束"
            binding.rightText.text = "继续专注"
            // Continue: focusState was false after the pause, so flipping it makes it true again,
            // and the resume steps from the pause button are repeated.
            binding.rightText.setOnClickListener { view ->
                ClickAspect.trackViewClick(view)
                if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                dialog.dismissAllowingStateLoss()
                focusState = !focusState
                SleepEventReporter.trackEvent("conc_retain_pop_continue_click")
                mBinding.tvPause.text = "暂停"
                showTime(pauseTime, mBinding.tvTime)
                mBinding.slClose.setVisible(false)
                mBinding.tvTime.isEnabled = true
                timer?.start()
                mBinding.videoPlayer.onVideoResume()
                MusicPlayerOtherManage.resumePlayback()
                mBinding.lottieFocus.resumeAnimation()
            }
            // End without a report: posts the failure notification, logs the elapsed minutes and
            // finishes.
            binding.leftText.setOnClickListener { view ->
                ClickAspect.trackViewClick(view)
                if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                isFinish = true
                SleepEventReporter.trackEvent("conc_retain_pop_stop_click")
                LocalNotificationUtils.showNotification(
                    "专注失败",
                    "有点不完美，专注被提前终止了",
                    mContext,
                    NotificationEndReceiver::class.java
                )
                SleepEventReporter.trackEventWithParams("local_push_show", mapOf("source" to "专注状态中断"))
                // This local holds the focus_time string; the field is reached through the
                // labelled this to compute elapsed time.
                val pauseTime = MMKVUtils.getString("focus_time")
                focusUseTime = (pauseTime!!.toInt() * 60000L - this@FocusTimeActivity.pauseTime)
                SleepEventReporter.trackEventWithParams(
                    "conc_time",
                    mapOf(
                        "time" to (focusUseTime / (60 * 1000)).toInt(),
                        "music_name" to focusVideoBean?.musicName.toString(),
                        "stop_cenc_source" to "用户提前结束专注"
                    )
                )
                finish()
                dialog.dismissAllowingStateLoss()
            }
        }.gravity(Gravity.CENTER).dialogWindowAnimation(R.style.dialog_center_in_center_out).canceledOnTouchOutside(false).build()
        confirmDialog.show(supportFragmentManager, "second_confirm")
        return
    }

    /**
     * Counts down time ms in 1 s ticks. Each tick formats the remaining time, updates the overlay
     * through timeCallback and the given view, and stores the remainder in pauseTime.
     */
    internal fun showTime(time: Long, view: TextView) {
        cutDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(l: Long) {
                val format = formattedTime(l)
                timeCallback?.timeCall(format)
                view.text = format
                pauseTime = l
            }

            // Natural end: the whole configured length counts as focus time, whatever pauses
            // happened.
            override fun onFinish() {
                isFinish = true
                val stringTime = MMKVUtils.getString("focus_time")
                focusUseTime = stringTime!!.toInt() * 60000L
                val focusTime = calFocusTime((focusUseTime / (60 * 1000)).toInt())
                LocalNotificationUtils.showNotification(
                    "沉浸式学习已完成",
                    "今日累计专注 ${
                        if (focusTime > 60) "${focusTime / 60}小时"
                        else "$focusTime 分钟"
                    }",
                    mContext,
                    NotificationCompleteReceiver::class.java
                )
                SleepEventReporter.trackEventWithParams("local_push_show", mapOf("source" to "专注场景生成报告"))
                SleepEventReporter.trackEventWithParams(
                    "conc_report_view",
                    mapOf(
                        "conc_time" to (focusUseTime / (60 * 1000)).toInt().toString(),
                        "conc_music" to focusVideoBean?.musicName.toString()
                    )
                )
                SleepEventReporter.trackEventWithParams(
                    "conc_time",
                    mapOf(
                        "time" to (focusUseTime / (60 * 1000)).toInt(),
                        "music_name" to focusVideoBean?.musicName.toString(),
                        "stop_cenc_source" to "专注自动结束生成报告"
                    )
                )
                val intent = Intent(mContext, CommonWebViewActivity::class.java)
                intent.putExtra("title", "")
                intent.putExtra(
                    "url",
                    StringUtils.format(
                        Constants.FOCUS_REPORT_URL,
                        (focusUseTime / (60 * 1000)).toInt(),
                        focusVideoBean?.videoName,
                        focusVideoBean?.musicName,
                        focusVideoBean?.videoCover,
                        focusVideoBean?.id,
                        calFocusTime((focusUseTime / (60 * 1000)).toInt())
                    )
                )
                startActivity(intent)
                finish()
            }
        }.start()
    }

    private fun subscribeUI() {
        mViewModel.getMusicListData().observe(this) { musics ->
            val data = musics.firstOrNull {
                it.musicId == focusVideoBean?.musicId
            }
            // 当前音乐可用时不处理，否则切换到第一首免费音乐
            if (data != null && (data.musicType != 2 || App.isVip())) {
                return@observe
            }
            // Otherwise the first musicType 1 entry is posted on "select_focus_music", which
            // initSelectVideoObserver picks up to switch the scene; nothing is posted if no such
            // entry exists.
            val realMusic =
                musics.firstOrNull { it.musicType == 1 }
            realMusic?.let {
                LiveEventBus.get<MainRecommendVideoBean>("select_focus_music").post(realMusic)
            }
        }

        // The first id received is adopted and persisted. A different later id cancels the push
        // for the previous id and persists the new one.
        mViewModel.focusId.observe(this) { focusId ->
            if (lastFocusId.isEmpty()) {
                lastFocusId = focusId
                MMKVUtils.put("focus_id", focusId)
            } else {
                if (lastFocusId != focusId) {
                    mViewModel.cancelPushLazyMsg(listOf(lastFocusId))
                    lastFocusId = focusId
                    MMKVUtils.put("focus_id", focusId)
                }
            }
        }

        // The next push id is kept both in the field and in MMKV so a later session can cancel it
        // in doTransaction.
        mViewModel.nextFocusId.observe(this) { nextFocusId ->
            this@FocusTimeActivity.nextFocusId = nextFocusId
            MMKVUtils.put("next_focus_id", nextFocusId)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_focus_time
    }

    /**
     * Setup order matters: the bean is read before the music list request, the selection observer
     * is registered before media starts, and timeCallback is set before showTime so the first tick
     * already reaches tvHideTime.
     */
    override fun doTransaction() {
        initStatusAndNavigationBar()
        focusVideoBean = intent.getSerializableExtra("focus_bean") as? MainRecommendVideoBean
        mBinding.tvMusicName.text = focusVideoBean?.musicName
        sceneId = focusVideoBean?.id
        mViewModel.getMusicListData(focusVideoBean?.id)
        initSelectVideoObserver()
        initVideoAndMusic()
        initAnim()
        initClick()
        initTimeCallback()
        // A missing or empty length defaults to 3 minutes and is saved, so later reads of
        // focus_time with !! find a value.
        val time = if (time.isNullOrEmpty()) {
            MMKVUtils.put("focus_time", "3")
            this.time = "3"
            "3"
        } else {
            time
        }
        showTime(time!!.toInt() * 60000.toLong(), mBinding.tvTime)
        initAlpha()

        // Pushes left by a previous session (ids read from MMKV) are cancelled before the new
        // failure push is scheduled for length + 1 minutes.
        if (lastFocusId.isNotEmpty()) {
            mViewModel.cancelPushLazyMsg(listOf(lastFocusId, nextFocusId))
        }
        mViewModel.pushLazyMsg(
            PushMsg(
                0,
                time.toInt() + 1,
                "专注失败",
                "有点不完美，专注被提前终止了",
                mViewModel.msgOption()
            )
        )
        subscribeUI()
    }

    /**
     * Cancels the push tracked by lastFocusId and stops the music together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        animatorSet?.cancel()
        cutDownTimer?.cancel()
        timer?.cancel()
        mViewModel.cancelPushLazyMsg(listOf(lastFocusId))
        MusicPlayerOtherManage.stopPlayback()
    }

    /**
     * Back is ignored; the session ends through the timer, the report or the retention dialog.
     */
    override fun onBackPressed() {}

    /**
     * Re-entering the activity shows the full controls and restarts the idle timer only while
     * counting.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        timer?.cancel()
        mBinding.clContent.alpha = 1f
        mBinding.clHide.alpha = 0f
        if (focusState) {
            timer?.start()
        }

    }

    /**
     * Every pause of an unfinished session posts the come-back notification.
     */
    override fun onPause() {
        super.onPause()
        if (!isFinish) {
            LocalNotificationUtils.showNotification(
                "快回到幻休睡眠！",
                "你正在沉浸式工作（学习/冥想），快回来",
                mContext,
                NotificationReceiver::class.java
            )

            SleepEventReporter.trackEventWithParams("local_push_show", mapOf("source" to "专注状态面临中断"))
        }
    }

    /**
     * Media resumes only while counting. After the music sheet's upgrade path set isOpenVip, the
     * countdown restarts from pauseTime and the controls are re-enabled; super.onResume is called
     * last.
     */
    override fun onResume() {
        if (focusState) {
            MusicPlayerOtherManage.resumePlayback()
            mBinding.videoPlayer.currentPlayer.onVideoResume(false)
        }
        if (isOpenVip && focusState) {
            isOpenVip = false
            cutDownTimer?.cancel()
            mBinding.tvPause.text = "暂停"
            showTime(pauseTime, mBinding.tvTime)
            mBinding.slClose.setVisible(false)
            mBinding.tvTime.isEnabled = true
            timer?.start()
        }
        super.onResume()
    }

    /**
     * Handles a music/scene selection: it keeps counting from the current remaining time, puts the
     * UI in the hidden state, starts the new media, saves the scene under the original sceneId and
     * broadcasts it.
     */
    private fun initSelectVideoObserver() {
        LiveEventBus.get<MainRecommendVideoBean?>("select_focus_music")
            .observe(this) { data: MainRecommendVideoBean? ->
                focusVideoBean = data
                mBinding.tvMusicName.text = data?.musicName
                cutDownTimer?.cancel()
                mBinding.tvPause.text = "暂停"
                mBinding.clHide.setVisible(true)
                mBinding.slClose.setVisible(false)
                mBinding.clContent.alpha = 0f
                mBinding.clHide.alpha = 1f
                mBinding.tvTime.isEnabled = true
                // Restarting from pauseTime means a music change never resets the session length.
                showTime(pauseTime, mBinding.tvTime)
                focusState = true
                initVideoAndMusic(data)

                val focusScene = SelectFocusScene().apply {
                    id = sceneId
                    videoData = data
                }
                MMKVConstant.getInstance().saveSelectFocusScene(focusScene)

                LiveEventBus.get<SelectFocusScene>("UPDATE_FOCUS_VIDEO_DATA").post(focusScene)
            }
    }

    private fun initStatusAndNavigationBar() {
        StatusBarUtils.setFullScreen(this)
    }

    private fun initTimeCallback() {
        timeCallback = object : TimeCallback {
            override fun timeCall(time: String) {
                mBinding.tvHideTime.text = time
            }
        }
    }

    /**
     * Plays the given bean, or focusVideoBean when none is given. A musicType 2 item plays nothing
     * for non-VIP users; subscribeUI then posts a free replacement.
     */
    private fun initVideoAndMusic(data: MainRecommendVideoBean? = null) {
        val selectData = data ?: focusVideoBean
        if ((data?.musicType == 2 || selectData?.musicType == 2) && !App.isVip())
            return
        if (selectData == null) return
        val musicItemBean = MusicItemBean.transMain(selectData)
        if (selectData.isVideo) {
            val url = selectData.videoUrl?.let {
                ExpandUtils.addOssPrefix(it)
            }
            mBinding.videoPlayer.loadCoverImage(url, 0)
            val builder = GSYVideoOptionBuilder()
            // Options: mp4 extension forced, touch disabled, looping, cache while playing unless
            // the file is local, and autoplay once prepared.
            builder.setOverrideExtension("mp4")
                .setIsTouchWiget(false)
                .setUrl(url)
                .setPlayTag("mainVideo")
                .setPlayPosition(10002)
                .setCacheWithPlay(!selectData.isLocal)
                .setLooping(true)
                .setStartAfterPrepared(true)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String, vararg objects: Any) {
                        super.onPrepared(url, *objects)
                        // The video is muted on prepare so only MusicPlayerOtherManage's track is
                        // heard.
                        GSYVideoManager.instance().setNeedMute(true)
                    }

                    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                    }
                })
                .setLockClickListener { _, _ -> }
                .build(mBinding.videoPlayer)
            // The first load waits 500 ms before starting playback; a switch from the selection
            // observer starts immediately.
            mBinding.videoPlayer.postDelayed({ mBinding.videoPlayer.startPlayLogic() }, if (data != null) 0L else 500L)
            mBinding.videoPlayer.visibility = View.VISIBLE
            mBinding.ivCover.visibility = View.INVISIBLE

            MusicPlayerOtherManage.playBackgroundMusic(musicItemBean)
            // Cancels the cover animation left from a previous image scene.
            animatorSet?.cancel()
        } else {
            mBinding.videoPlayer.visibility = View.INVISIBLE
            mBinding.ivCover.visibility = View.VISIBLE
            Glide.with(this).load(ExpandUtils.addOssPrefix(selectData.videoCover))
                .into(mBinding.ivCover)

            // Image scene: the cover scales 1 → 1.5 → 1 on both axes over 40 s, linearly, and
            // repeats.
            animatorSet = AnimatorSet()
            val scaleXAnim: ObjectAnimator =
                ObjectAnimator.ofFloat(mBinding.ivCover, "scaleX", 1f, 1.5f, 1f)
            val scaleYAnim: ObjectAnimator =
                ObjectAnimator.ofFloat(mBinding.ivCover, "scaleY", 1f, 1.5f, 1f)
            scaleXAnim.setRepeatCount(20000)
            scaleYAnim.setRepeatCount(20000)
            animatorSet?.setDuration(40000)
            animatorSet?.setInterpolator(LinearInterpolator())
            animatorSet?.play(scaleXAnim)?.with(scaleYAnim)
            animatorSet?.start()

            MusicPlayerOtherManage.playBackgroundMusic(musicItemBean)
        }

        // The listener is reattached on every call, so the callbacks capture the latest
        // musicItemBean. The current item is marked isSelect before the sheet opens.
        mBinding.llMusic.setOnClickListener { view ->
            ClickAspect.trackViewClick(view)
            val musics = mViewModel.getMusicListData().value
            val data = musics?.firstOrNull {
                musics.isNotEmpty() && it.musicId == focusVideoBean?.musicId
            }
            if ((musics ?: emptyList()).isNotEmpty()) {
                data?.select = true
                SleepEventReporter.trackEventWithParams(
                    "conc_music_select_click",
                    mapOf("current_cenc_music" to (data?.musicName ?: ""))
                )
            }
            FocusSelectMusicFragment.newInstance(
                focusVideoBean?.videoName ?: "",
                mViewModel.getMusicListData().value ?: arrayListOf(),
                {
                    // First callback: stop audio and pause video.
                    MusicPlayerOtherManage.stopPlayback()
                    mBinding.videoPlayer.onVideoPause()
                },
                {
                    // Second callback: replays the captured music and video, then pauses them
                    // again if the session is paused.
                    MusicPlayerOtherManage.playBackgroundMusic(musicItemBean)
                    mBinding.videoPlayer.onVideoResume()
                    if (!focusState) {
                        MusicPlayerOtherManage.pausePlayback()
                        mBinding.videoPlayer.onVideoPause()
                    }
                },
                {
                    // Third callback: shows the paused layout and stops both timers without
                    // flipping focusState; onResume uses isOpenVip to restart counting.
                    isOpenVip = true
                    mBinding.clContent.alpha = 1f
                    mBinding.clHide.setVisible(false)
                    mBinding.tvPause.text = "继续"
                    cutDownTimer?.cancel()
                    mBinding.slClose.setVisible(true)
                    mBinding.tvTime.isEnabled = false
                    timer?.cancel()
                }
            ).show(supportFragmentManager, "focus_select_music_fragment")
        }
    }

    /**
     * Truncates to whole seconds and formats mm:ss; e.g. 754,300 ms → 754 s → "12:34". Minutes are
     * not capped, so 100 minutes or more prints three digits.
     */
    internal fun formattedTime(millis: Long): String {
        val totalSeconds = (millis / 1000).toInt() // 将毫秒转换为秒
        val minutes = totalSeconds / 60 // 计算分钟数
        val seconds = totalSeconds % 60 // 计算秒数

        return String.format(
            Locale.getDefault(),
            "%02d:%02d",
            minutes,
            seconds
        ) // 格式化为 mm:ss
    }

    /**
     * Receives each formatted countdown string; initTimeCallback routes it to tvHideTime.
     */
    interface TimeCallback {
        fun timeCall(time: String)
    }
}
