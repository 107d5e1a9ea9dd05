/*
 * Runs a set of one-second countdown timers for a sleep session and reports their events through
 * abstract callbacks that a subclass implements. startResp sets the response timer to count down
 * to the wake-up time, or pushes that time ten days out when no alarm applies. In the last twenty
 * minutes the response timer can hand over to the smart-alarm timer instead. The nap timer and the
 * response timer's finish both set the shared alarmFlag, and both reset isNeedPlayWeatherFlag to
 * 0. The per-second update timer counts that flag up to 10 to trigger the weather announcement,
 * and counts seconds for the five-minute activation upload.
 */
package com.fendato.hxsm.view.sleep.v3

import app.analytics.SleepEventReporter
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.common.music_manage.MusicPlayerAlarmManage
import com.fendato.hxsm.model.bean.TiktokActivation
import com.fendato.hxsm.model.entity.sleep.SleepSettingInfo
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.countdowntimer.CountDownTimer2
import com.fendato.hxsm.utils.countdowntimer.OnCountDownTimerListener
import com.fendato.hxsm.common.music_manage.MusicPlaybackController
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.main_sleep.alarm.SpeakTTS

/**
 流程：
 1. 无闹钟：在计算出的时长上再延后 10 天
 2. 有闹钟：startResp 计时到闹钟响；闹钟前 20 分钟内进入智能闹钟
 */
abstract class SleepCountDownTimerHelperV3(
    // 是否开启闹钟
    val isShowAlarmClock: Boolean
) {
    /**
     * Stored by startResp; the timers here never read it back.
     */
    var mGetUpSettingInfo: SleepSettingInfo? = null
    var mModifyDisposableAlarm: Boolean = false

    // 闹钟 flag：0 已结束；1 普通闹钟；2 智能闹钟中
    var alarmFlag = 0
    /**
     * The getter returns the first label only when alarmFlag is 1, so both 0 and 2 give the
     * smart-alarm label.
     */
    var alarmFlagStr = ""
        get() = if (alarmFlag == 1) "普通闹钟" else "智能闹钟"

    /**
     * Each timer is built once on first use with a 24-hour default; the music and response timers
     * get a new total through setTotalTime before every start.
     */
    private val mSleepMusicTimer: CountDownTimer2 by lazy {
        val timer = CountDownTimer2(24 * 60 * 60 * 1000, 1000)
        timer.setListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                sleepMusicTickListener(millisUntilFinished)
            }

            override fun onFinish() {
                sleepMusicFinishListener()
            }

            override fun onCancel() {
            }

        })
        return@lazy timer
    }
    private val mSleepRespTimer: CountDownTimer2 by lazy {
        val timer = CountDownTimer2(24 * 60 * 60 * 1000, 1000)
        timer.setListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                // Enters the smart alarm once remaining time is at most 1,200,000 ms (20 minutes),
                // and only if the smart alarm is not already running, so later ticks do not start
                // it again.
                if (millisUntilFinished <= 1200000 && !mSmartAlarm.isStarted() && mIsNeedSmart && millisUntilFinished >= 0) {
                    // The smart alarm lasts at most one minute; with 45,000 ms left it is given
                    // 45,000 ms, so it cannot run past the set alarm time.
                    if (millisUntilFinished >= 60000) {
                        mSmartAlarm.setTotalTime(60 * 1000L)
                    } else {
                        mSmartAlarm.setTotalTime(millisUntilFinished)
                    }
                    mSmartAlarm.start()
                    alarmingTickListener(true)
                    sleepRespFinishListener()
                }
                sleepRespTickListener()
            }

            override fun onFinish() {
                alarmFlag = 1
                // Setting 0 restarts the weather count in the update timer, so the weather is
                // spoken on its tenth tick after the alarm rings.
                isNeedPlayWeatherFlag = 0
                alarmingTickListener(false)
                sleepRespFinishListener()
            }

            override fun onCancel() {

            }

        })
        return@lazy timer
    }
    internal val mSmartAlarm: CountDownTimer2 by lazy {
        val timer = CountDownTimer2(60 * 1000L, 1000)
        timer.setListener(object : OnCountDownTimerListener {
            // This flag lives in the listener object, which the lazy timer creates only once, so
            // the 5% volume step happens on the first tick for the whole life of this helper.
            var isUnSetVolume = false
            override fun onTick(millisUntilFinished: Long) {
                // 播放器存在时把音量设为 1
                MusicPlayerAlarmManage.playback?.setVolume(1.0F)
                if (!isUnSetVolume) {
                    // 首次 tick 时把音量比例设为 0.05
                    isUnSetVolume = true
                    MusicPlaybackController.setVolumePercent(5)
                }
                // Every tick sets 2, which marks the smart alarm as running for alarmFlagStr and
                // for subclasses.
                alarmFlag = 2
                alarmingTickListener(true)
            }

            // Clearing the flag to 0 marks the alarm as over, and the player volume is set back to
            // 1.0 before the subclass is notified.
            override fun onFinish() {
                alarmFlag = 0
                MusicPlayerAlarmManage.playback?.setVolume(1.0F)
                smartAlarmFinish()
            }

            override fun onCancel() {

            }
        })
        return@lazy timer
    }
    private val mTakeNapTimer: CountDownTimer2 by lazy {
        val timer = CountDownTimer2(24 * 60 * 60 * 1000, 1000)
        timer.setListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                // A nap replaces any running smart alarm; each tick stops it and keeps alarmFlag
                // at 1.
                mSmartAlarm.stop()
                alarmFlag = 1
                takeNapTickListener(millisUntilFinished)
            }

            override fun onFinish() {
                takeNapFinishListener()
                alarmFlag = 0
                // When the nap ends, the weather count restarts from 0, as it does at the alarm's
                // finish.
                isNeedPlayWeatherFlag = 0
            }

            override fun onCancel() {

            }

        })
        return@lazy timer
    }

    // 每秒更新的计时器（睡眠 5 分钟上传、天气播报）
    private val mUpdateTimer by lazy {
        // Ticks for 24 hours; onFinish does nothing, so ticking stops after that unless the timer
        // is restarted.
        val millis24 = 24 * 60 * 60 * 1000
        val timer = CountDownTimer2(millis24.toLong(), 1000)
        timer.setListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                updateTimeListener()
                // One tick per second, so a count of 300 means about five minutes of sleep; the
                // check uses equality, so it runs once per count.
                tiktokActivationSeconds += 1
                // 开始睡眠超过 300S 时上传 tiktok 埋点
                if (tiktokActivationSeconds == 300) {
                    val string = MMKVUtils.getString("tiktok_activation")
                    // No stored record means a first session: a record marked as uploaded and
                    // recording is saved before uploadSleepActive.
                    if (string.isNullOrEmpty()) {
                        // 埋点 1
                        val tiktokActivation = TiktokActivation()
                        tiktokActivation.isUpload = true
                        tiktokActivation.isBelongRecording = true
                        MMKVUtils.put(
                            "tiktok_activation",
                            JsonUtils.toJson(tiktokActivation)
                        )
                        uploadSleepActive()
                    } else {
                        val data =
                            JsonUtils.fromJson(string, TiktokActivation::class.java)
                        // A stored record counts only if it came from recording and has not been
                        // uploaded yet; it is then marked uploaded so later sessions skip it.
                        if (data.isBelongRecording && !data.isUpload) {
                            // 埋点 2
                            SleepEventReporter.trackEvent("mrk_record_sleep_time_gt_5min")
                            data.isUpload = true
                            MMKVUtils.put("tiktok_activation", JsonUtils.toJson(data))
                            uploadSleepActive()
                        }
                    }
                }
                // 更新底部文字
                updateBottomTextListener(millisUntilFinished / 1000)
                // 播放天气的计时器（开始后 10 秒进行天气播报）
                if (isNeedPlayWeatherFlag != -1) {
                    // -1 switches counting off. Any other value rises by one each second, and on
                    // reaching 10 it is set back to -1 so the weather is spoken once.
                    isNeedPlayWeatherFlag += 1
                    if (isNeedPlayWeatherFlag == 10 && isOpenWeather) {
                        isNeedPlayWeatherFlag = -1
                        SpeakTTS.listen()
                        SpeakTTS.speakWeather(MMKVUtils.getString("WEATHER_RESULT") ?: "")
                    }
                }
            }

            override fun onFinish() {

            }

            override fun onCancel() {

            }

        })
        return@lazy timer
    }

    /**
     * Read on every response tick; startResp sets it before starting the timer.
     */
    var mIsNeedSmart = true

    // 开始 Resp，包括睡眠计时的智能闹钟
    fun startResp(
        data: SleepSettingInfo?,
        modifyDisposableAlarm: Boolean,
        isNeedSmart: Boolean = true
    ) {
        this.mGetUpSettingInfo = data
        this.mModifyDisposableAlarm = modifyDisposableAlarm
        // 是否开启闹钟天气播报
        isOpenWeather = MMKVUtils.getBoolean("IS_OPEN_ALARM_WEATHER") ?: false
        if (isOpenWeather) {
            // 预创建
            SpeakTTS.sInstance
        }
        mIsNeedSmart = MMKVUtils.getBoolean("open_smart_alarm") ?: false && isNeedSmart
        // 是否存在闹钟
        var needAlarm = isShowAlarmClock && data?.openUp == true
        // A one-off alarm change forces the alarm on, even when the alarm clock is hidden or the
        // setting has it off.
        if (modifyDisposableAlarm) needAlarm = true

        // 无闹钟时延后 10 天
        var alarmTime = KtUtils.getInstance().getMillisUntil(data?.time ?: "")
        if (!needAlarm) {
            // 24*60*60*1000 is 86,400,000 as an Int, and the 10L makes the product 864,000,000 ms
            // as a Long, so the far-off deadline does not overflow.
            alarmTime += 24 * 60 * 60 * 1000 * 10L
        }
        // Stops the running response timer first, so the new total replaces the old countdown
        // instead of running beside it.
        clearResp()
        LogUtils.d("还有多久闹铃:${alarmTime}")
        mSleepRespTimer.setTotalTime(alarmTime)
        mSleepRespTimer.start()
        // The update timer is started only once, so repeated startResp calls keep its seconds
        // count and weather state.
        if (!mUpdateTimer.isStarted()) {
            mUpdateTimer.start()
        }
    }

    /**
     * 清除所有
     */
    fun clearAllTimer() {
        // Stops all five timers; the smart alarm is stopped on its own here because clearResp does
        // not stop it.
        clearSleepMusicTimer()
        clearResp()
        clearTakeNapTimer()
        clearSmartAlarm()
        clearUpdateTime()
    }

    ////////////////////////////////////////睡眠计时///////////////////////////////////

    // 清除睡眠计时器
    fun clearResp() {
        mSleepRespTimer.stop()
    }

    fun clearSleepMusicTimer() {
        mSleepMusicTimer.stop()
    }

    fun clearSmartAlarm() {
        mSmartAlarm.stop()
    }

    fun clearUpdateTime() {
        mUpdateTimer.stop()
    }

    /**
     * True while the smart alarm's one-minute countdown is running.
     */
    fun isPlayingSmart() = mSmartAlarm.isStarted()

    ////////////////////////////////////////睡眠音乐计时////////////////////////////////////

    // 开始睡眠音乐计时器
    fun startSleepMusicTimer(timerTime: Int, currentPlayTime: Int) {
        clearSleepMusicTimer()
        // Remaining music time in seconds, turned into milliseconds; for example 1800 and 600 give
        // 1,200,000 ms.
        mSleepMusicTimer.setTotalTime((timerTime - currentPlayTime) * 1000L)
        mSleepMusicTimer.start()
    }

    ////////////////////////////////////////小睡计时////////////////////////////////////

    // 是否需要播报天气
    private var isPlayWeather = false

    // 播报天气的计数 flag（-1 为不播报）
    internal var isNeedPlayWeatherFlag = -1

    /**
     * Restarts the nap from the full length each time and cuts off any weather speech that is in
     * progress.
     */
    fun startTakeNapTimer() {
        clearTakeNapTimer()
        if (isOpenWeather) {
            SpeakTTS.stop()
        }
        // 300,600 ms is just over five minutes.
        mTakeNapTimer.setTotalTime(300600L)
        mTakeNapTimer.start()
    }

    private fun clearTakeNapTimer() {
        mTakeNapTimer.stop()
    }

    ////////////////////////////////////////抽象方法////////////////////////////////////////

    /**
     * tick 提醒 listener
     */
    abstract fun sleepRespTickListener()

    /**
     * finish 提醒 listener
     */
    abstract fun sleepRespFinishListener()

    /**
     * 在睡眠状态下，闹铃提醒 tick listener
     * @param isSmart 是否是智能闹钟
     */
    abstract fun alarmingTickListener(isSmart: Boolean)

    /**
     * 智能闹钟计时结束时触发 finish
     */
    abstract fun smartAlarmFinish()

    /**
     * 在睡眠状态下，音乐播放 FinishListener
     */
    abstract fun sleepMusicFinishListener()

    /**
     * 音乐播放提醒的 listener
     */
    abstract fun sleepMusicTickListener(millisUntilFinished: Long)

    /**
     * 小睡提醒 listener
     */
    abstract fun takeNapTickListener(millisUntilFinished: Long)

    abstract fun takeNapFinishListener()

    ////////////////////////////////////////上传、更新////////////////////////////////////////

    /**
     * 睡眠上传
     */
    abstract fun uploadSleepActive()

    // 睡眠计时
    internal var tiktokActivationSeconds = 0

    /**
     * Called at the start of every update-timer tick, before the activation and weather checks.
     */
    abstract fun updateTimeListener()

    /**
     * @param millisUntilFinished 剩余秒
     */
    abstract fun updateBottomTextListener(millisUntilFinished: Long)

    /**
     * Set by startResp from the stored weather setting; the nap start and the weather check read
     * it.
     */
    internal var isOpenWeather = false
}
