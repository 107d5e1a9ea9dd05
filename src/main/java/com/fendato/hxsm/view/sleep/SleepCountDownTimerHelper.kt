package com.fendato.hxsm.view.sleep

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
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.main_sleep.alarm.SpeakTTS

/**
 * Drives the alarm, nap, sleep-music and screen-refresh countdowns and reports their ticks and
 * ends to the subclass through the abstract callbacks.
 */
abstract class SleepCountDownTimerHelper {

    /**  是否开启了天气播报  */
    private var isOpenWeather = false

    private var isPlayWeather = false

    /**  闹钟正在响的flag 0代表停止了  第0【0=停止了，1=普通闹钟正在响，2=智能闹钟正在响】  */
    var alarmFlag = 0

    /**  闹铃是否智能响的Str  */
    var alarmFlagStr = ""
        get() = if (alarmFlag == 1) "普通闹钟" else "智能闹钟"

    /**  是否需要播放天气的flag 0代表播放 -1代表不播放  第一次赋值为0-》倒计时》9 代表播放  -1为以后静音设置为-1代表后不需要播放  */
    private var isNeedPlayWeatherFlag = -1

    /** 是否开启智能闹钟   */
    var mIsNeedSmart = true

    /**  智能闹铃  */

    private val mSmartAlarm:CountDownTimer2 by lazy {
        // Runs for at most one minute, ticking each second. Every tick forces the player to full
        // volume. Only the first tick lowers the volume to 0.05, guarded by isSetSmartVolume.
        CountDownTimer2(60000L, 1000L).apply {
            setListener(object :OnCountDownTimerListener{
                override fun onTick(millisUntilFinished: Long) {
                    MusicPlayerAlarmManage.playback?.setVolume(1.0f)
                    if (!isSetSmartVolume){
                        isSetSmartVolume = true
                        DensityUtils.setVolume(0.05f)
                    }
                    alarmFlag = 2 // 2 智能闹钟正在响
                    alarmingTickListener(true)

                }

                override fun onFinish() {
                    alarmFlag = 0
                    MusicPlayerAlarmManage.playback?.setVolume(1.0f)
                    smartAlarmFinish()

                }

                override fun onCancel() {
                }

            })
        }
    }

    abstract fun smartAlarmFinish()

    fun startSleepMusicTimer(totalTime:Int ,leftTime:Int){
        clearSleepMusicTimer()
        // Seconds to milliseconds. For example, totalTime 1800 and leftTime 600 give 1,200,000 ms.
        mSleepMusicTimer.setTotalTime((totalTime - leftTime) * 1000.toLong())
        mSleepMusicTimer.start()
    }
    private val mSleepMusicTimer:CountDownTimer2 by lazy {
        // The 24-hour length is only a default and is replaced by setTotalTime before start.
        CountDownTimer2(86400000L, 1000L).apply {
            setListener(object :OnCountDownTimerListener{
                override fun onCancel() {

                }

                override fun onTick(millisUntilFinished: Long) {
                    sleepMusicTickListener(millisUntilFinished)
                }

                override fun onFinish() {
                    sleepMusicFinishListener()
                }

            })
        }
    }

    var mGetUpSettingInfo: SleepSettingInfo? = null
    private var  tiktokActivationSeconds = 0

    /**  智能闹铃是否已调低过音量  */
    var isSetSmartVolume = false

    /**  小睡  */
    private val mTakeNapTimer:CountDownTimer2 by lazy {
        CountDownTimer2(86400000L, 1000L).apply {
            setListener(object :OnCountDownTimerListener{
                override fun onCancel() {

                }

                override fun onTick(millisUntilFinished: Long) {
                    // A running nap takes over from the smart alarm on every tick.
                    mSmartAlarm.stop()
                    alarmFlag = 1 // 闹铃正在响
                    takeNapTickListener(millisUntilFinished)
                }

                override fun onFinish() {
                    takeNapFinishListener()
                    alarmFlag = 0
                    // Setting 0 arms the weather countdown in mUpdateTimer.
                    isNeedPlayWeatherFlag = 0
                }

            })
        }
    }

    /**  响应一下  */
    private val mSleepRespTimer:CountDownTimer2 by lazy {
        CountDownTimer2(86400000L, 1000L).apply {
            setListener(object :OnCountDownTimerListener{
                override fun onCancel() {

                }

                override fun onTick(millisUntilFinished: Long) {
                    // Starts the smart alarm once the normal ring is 20 minutes away or less. The
                    // isStarted check keeps it to one start.
                    if (millisUntilFinished <= 20 * 60 * 1000 && !mSmartAlarm.isStarted && mIsNeedSmart && millisUntilFinished >= 0)  {
                        // Length is the lesser of 60 s and the time left. For example, 15 min left
                        // gives 60,000 ms and 30 s left gives 30,000 ms.
                        mSmartAlarm.setTotalTime(if (millisUntilFinished >= 60 * 1000) 60 * 1000.toLong() else millisUntilFinished)
                        mSmartAlarm.start()
                        alarmingTickListener(true)
                        // The subclass can get this callback here and again from onFinish.
                        sleepRespFinishListener()
                    }
                    sleepRespTickListener()
                }

                override fun onFinish() {
                    alarmFlag = 1 // 1  是普通闹钟正在响
                    isNeedPlayWeatherFlag = 0
                    alarmingTickListener(false)
                    sleepRespFinishListener()
                }

            })
        }
    }

    /**  update  */
    private val mUpdateTimer:CountDownTimer2 by lazy {
        CountDownTimer2(86400000L, 1000L).apply {
            setListener(object :OnCountDownTimerListener{
                override fun onTick(millisUntilFinished: Long) {
                    updateTimeListener()
                    tiktokActivationSeconds +=1
                    // The counter is never reset, so this fires only once per instance, after 300
                    // one-second ticks.
                    if (tiktokActivationSeconds == 5*60){
                        var json:String? = MMKVUtils.getString("tiktok_activation")
                        if (!json.isNullOrEmpty()){//不为空
                            val tiktokActivation:TiktokActivation = JsonUtils.fromJson(json, TiktokActivation::class.java)
                            if (tiktokActivation.isBelongRecording && !tiktokActivation.isUpload){
                                SleepEventReporter.trackEvent("mrk_record_sleep_time_gt_5min")
                                tiktokActivation.isUpload =true
                                MMKVUtils.put("tiktok_activation", JsonUtils.toJson(tiktokActivation))
                                uploadSleepActive()
                            }
                        } else {
                            // With no stored record, the record is written as already uploaded and
                            // no event is tracked.
                            val tiktokActivation = TiktokActivation()
                            tiktokActivation.isUpload = true
                            tiktokActivation.isBelongRecording = true
                            //首次上传5 分钟活跃
                            json = JsonUtils.toJson(tiktokActivation)
                            MMKVUtils.put("tiktok_activation", json)
                            uploadSleepActive()
                        }
                    }
                    updateBottomTextListener(millisUntilFinished/1000)
                    if (isNeedPlayWeatherFlag != -1){
                        // Counts ticks from arming. On the 10th tick, with weather on, it speaks
                        // once and disarms.
                        isNeedPlayWeatherFlag++
                        if (isNeedPlayWeatherFlag == 10 && isOpenWeather){
                            isNeedPlayWeatherFlag = -1
                            //第10s 播放天气
                            SpeakTTS.listen()
                            SpeakTTS.speakWeather(MMKVUtils.getString("WEATHER_RESULT") ?:"")
                        }
                    }

                }

                override fun onFinish() {

                }

                override fun onCancel() {

                }

            })
        }
    }

    abstract fun uploadSleepActive()
    abstract fun alarmingTickListener(isNeedUpdateBottomText:Boolean)
    abstract fun updateBottomTextListener(second:Long)
    abstract fun updateTimeListener()
    abstract fun takeNapFinishListener()

    fun startTakeNapTimer(){
        clearTakeNapTimer()
        // Stops any weather speech before the nap starts.
        if (isOpenWeather){
            SpeakTTS.stop()
        }
        // 300,600 ms, just over five minutes.
        mTakeNapTimer.setTotalTime(300600L)
        mTakeNapTimer.start()
    }
    abstract fun takeNapTickListener(millisUntilFinished:Long)

    abstract fun sleepMusicTickListener (millisUntilFinished:Long)

    abstract fun sleepMusicFinishListener()

    abstract fun sleepRespTickListener()

    abstract fun sleepRespFinishListener()
    /**停止小睡计时器 */
    private fun clearTakeNapTimer(){
        mTakeNapTimer.stop()
    }
    /**  停止所有计时器  */
    fun clearAllTimer(){
        clearSleepMusicTimer()
        clearResp()
        clearTakeNapTimer()
        clearSmartAlarm()
        clearUpdateTime()
    }
    /**停止响应计时器  */
    fun clearResp(){
        mSleepRespTimer.stop()
    }
    /** 停止播放睡眠音乐的计时器 */
   fun clearSleepMusicTimer(){
       mSleepMusicTimer.stop()
   }

   fun clearSmartAlarm(){
       mSmartAlarm.stop()
   }
    /** 停止刷新界面的计时器 */
    fun clearUpdateTime(){
        mUpdateTimer.stop()
    }
    /**智能闹铃在执行中  */
    val isPlayingSmart : Boolean
        get() = mSmartAlarm.isStarted

    /**开启响应计时器  */
    fun startResp(getUpSettingInfo:SleepSettingInfo?, toScene:String?="",isSmart:Boolean = true){
        this.mGetUpSettingInfo = getUpSettingInfo
        isOpenWeather = MMKVUtils.getBoolean("IS_OPEN_ALARM_WEATHER") ?: false
        //加入天气模块
        if (isOpenWeather){
            SpeakTTS.sInstance
        }

        // 是否开启智能闹钟
        val isOpenSmartAlarm = MMKVUtils.getBoolean("open_smart_alarm") ?: false
        LogUtils.d("是否开启了智能闹铃=$isOpenSmartAlarm")
        // Smart ringing needs both the stored switch and the caller's isSmart.
        mIsNeedSmart = isOpenSmartAlarm == true && isSmart ==true

        var durationMillis:Long = 0
        val sleepAlarmOpenStatus = KtUtils.getInstance().isSleepAlarmEnabled(toScene)

        durationMillis +=  KtUtils.getInstance().getMillisUntil(mGetUpSettingInfo?.time ?:"")
        if (!sleepAlarmOpenStatus){
            // If the alarm is off for this scene, the finish moves 864,000,000 ms (ten days)
            // later.
            durationMillis += 864000000L
        }
        // Stops the running countdown so the new duration replaces it.
        clearResp()
        LogUtils.d("还有多久闹铃:$durationMillis")
        mSleepRespTimer.setTotalTime(durationMillis)
        mSleepRespTimer.start()
        // Started only once, so repeated calls keep its tick counts for activation and weather.
        if (!mUpdateTimer.isStarted){
            mUpdateTimer.start()
        }
    }
}
