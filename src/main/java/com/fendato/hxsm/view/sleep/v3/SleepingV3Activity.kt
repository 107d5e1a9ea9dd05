/*
 * Runs the screen shown while a sleep session is being tracked: it starts or restores the session
 * record, plays sleep music on a countdown, raises the wake-up alarm and ends the session into an
 * upload. The session lives in mViewModel.sleepUpload, and the sound-classifier callbacks write
 * their results into it. Each change is also saved as JSON under "sleep_sleep_upload", so a
 * session restarted with the "code_operate" extra can reload it. Ending goes endSleep →
 * startUserUpload → the upload-result LiveData → subscribeUIUpload, which posts completion events
 * and finishes the screen. onDestroy cancels the service, the alarms, the timers and the
 * notification set up along the way.
 */
package com.fendato.hxsm.view.sleep.v3

import app.analytics.SleepEventReporter
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.PowerManager
import android.view.View

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.RomUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.vm.check_thread.activityNotCheckMainScope
import com.fendato.hxsm.base.vm.check_thread.activityScope
import com.fendato.hxsm.common.MusicDefaults
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.common.music_manage.MusicPlayerAlarmManage
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivitySleepingV3Binding
import com.fendato.hxsm.exoplayer.OnPlayProgressListener
import com.fendato.hxsm.exoplayer.PlayerManager
import com.fendato.hxsm.exoplayer.manager.MusicPlayStage
import com.fendato.hxsm.model.bean.EntreSleepPageBean
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.entity.sleep.SleepAudio
import com.fendato.hxsm.model.entity.sleep.SleepSettingInfo
import com.fendato.hxsm.model.entity.sleep_upload.ApneaData
import com.fendato.hxsm.model.entity.sleep_upload.NoiseList
import com.fendato.hxsm.model.entity.sleep_upload.SleepAllInfo
import com.fendato.hxsm.model.entity.sleep_upload.SleepList
import com.fendato.hxsm.model.event.ChangeSleepLengthEvent
import com.fendato.hxsm.model.event.CurrentSleepTimeEvent
import com.fendato.hxsm.model.event.SleepingEndEvent
import com.fendato.hxsm.receiver.LowerVolumeAlarmReceiver
import com.fendato.hxsm.receiver.NotificationClickReceiver
import com.fendato.hxsm.service.SleepingService
import com.fendato.hxsm.utils.ActivityWatcher
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.TimeUtils
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.push.PushMsgSetting
import com.fendato.hxsm.view.push.PushMsgVM
import com.fendato.hxsm.view.sleep.SleepAnalysisHelper
import com.fendato.hxsm.view.sleep.SleepBottomCopyWriting
import com.fendato.hxsm.view.sleep.SleepPermissionUtils
import com.fendato.hxsm.view.sleep.SleepingVM
import com.fendato.hxsm.view.sleep.TensorHelper
import com.fendato.hxsm.view.sleep.optimizationguide.SleepOptimizationGuideFragment
import com.fendato.hxsm.view.vip.VipActivity
import com.calmeto.rxbus.RxBus
import com.calmeto.rxbus.RxBusCallback
import com.calmeto.utils.DateUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

import kotlin.math.abs
import kotlin.random.Random

class SleepingV3Activity : BaseActivity<ActivitySleepingV3Binding>() {
    /**
     * Caps and keys shared by the audio-saving logic and the music-tips prompt.
     */
    companion object {
        /**
         * 普通录音文件的最大数量
         */
        const val MAX_AUDIO_NUMBER = 15
        const val MAX_SNORE_AUDIO_NUMBER = 100 // 打鼾音频最大数量
        /**
         * Seven days in milliseconds: 1000 × 60 × 60 × 24 × 7 = 604,800,000.
         */
        const val SHOW_PLAY_MUSIC_INTERVAL = 1000L * 60 * 60 * 24 * 7
        const val SHOW_PLAY_MUSIC_TIPS = "SHOW_PLAY_MUSIC_TIPS"
    }

    /**
     * Read from the "ENTRE_SLEEP_TAG" extra in doTransaction. Its type value 2 changes how finish
     * and initMusicPlayer treat the music player.
     */
    private var entreSleepPageBean: EntreSleepPageBean? = null
    internal val mViewModel: SleepingVM by activityNotCheckMainScope()
    internal val mPushMsgVM: PushMsgVM by activityScope()
    /**
     * Created on first use and bound to the same view model and binding as the screen; initGetUp
     * also uses it to dismiss its dialog.
     */
    internal val mClickListener by lazy {
        SleepClickListenerV3(this, mViewModel, mBinding)
    }
    /**
     * Music countdown length in seconds, set by startSleepMusicAndTimer as minutes × 60, for
     * example 30 → 1800.
     */
    private var countMax = 0
    /**
     * Elapsed countdown passed back when music resumes; at 0, startSleepMusic asks
     * playCurrentOrPause to start from the beginning.
     */
    private var countAlready = 0
    /**
     * Toggle state for musicPlay: true means the next tap resumes music, false means it pauses.
     */
    var restorePlay = false
    internal val mSleepAnalysisHelper by lazy {
        SleepAnalysisHelper()
    }

    /**
     * The classifier helper gets five callback objects, each holding this activity, so detection,
     * saving and the dB line all report back here.
     */
    private val mTensorHelper by lazy {
        TensorHelper(
            DbLineCallbackV3(this),
            SaveDbCallbackV3(this),
            RecordSleepCallbackV3(this),
            AudioTypeCheckerV3(this),
            SleepAudioSaverV3(this)
        )
    }

    /**
     * isShowAlarmClock is read once, on first access, which comes from startSleepMusicAndTimer in
     * doTransaction; later changes to the flag do not reach the helper.
     */
    val sleepCountDownTimerHelper: SleepCountDownTimerHelperV3 by lazy {
        val showAlarmClock = mViewModel.isShowAlarmClock
        SleepingV3CountDownTimerHelper(this, showAlarmClock)
    }
    /**
     * Guards endSleep against running twice. It is cleared again only when ending throws, so the
     * user can pull to end once more.
     */
    private var isEnd = false
    private val powerManager by lazy {
        applicationContext.getSystemService(Context.POWER_SERVICE) as? PowerManager
    }
    var audioDb = 0
    private val alarmManager by lazy { getSystemService(Context.ALARM_SERVICE) as? AlarmManager }
    /**
     * One shared PendingIntent (request code 1, same receiver intent) is used both to set and to
     * cancel the volume alarm, so cancel matches the alarm that was set.
     */
    private val lowerVolumePendingIntent by lazy {
        PendingIntent.getBroadcast(
            this, 1,
            Intent(this, LowerVolumeAlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE
        )
    }
    var videoUrl: String = ""//播放闹钟视频地址

    /**
     * Set to false the first time musicPlay resumes music.
     */
    private var firstEntreSleeping = true
    @JvmField
    var bottomCopyWriting = SleepBottomCopyWriting()
    var getUpSettingInfo: SleepSettingInfo? = null // 起床设置信息
    private val animatorSet = AnimatorSet()

    override fun getLayoutResId(): Int {
        return R.layout.activity_sleeping_v3
    }

    /**
     * Permission and battery banners wait 2 s and then check the activity is still alive, so they
     * are skipped if the screen closed in the meantime.
     */
    override fun initView() {
        super.initView()
        ThreadUtils.runOnUiThreadDelayed({
            if (isActivityAlive()) {
                initPermissions()
                isCharge()
            }
        }, 2000L)
    }

    override fun doTransaction() {
        //隐藏面板
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar().keyboardEnable(true).init()

        // Marks a session as in progress in storage; endSleep sets it back to false.
        MMKVUtils.put("sleep_sleep_interrupt", true)
        mBinding.layoutSleepScroll.setListener(mClickListener)
        entreSleepPageBean = intent?.getSerializableExtra("ENTRE_SLEEP_TAG") as? EntreSleepPageBean
        // Increments the stored entry counter on every entry, then writes the bean back; without
        // the write-back the change would not be kept.
        val firstEntreSleep = MMKVConstant.getInstance().firstEntreSleepBean
        firstEntreSleep.numberOfEntries = firstEntreSleep.numberOfEntries + 1
        MMKVConstant.getInstance().firstEntreSleepBean = firstEntreSleep
        // Only builds a session when the view model has none, so a view model that survives keeps
        // its current record.
        if (mViewModel.sleepUpload == null) {
            // 恢复中断前保存的睡眠记录
            val continueRecord = intent?.getBooleanExtra("code_operate", false) ?: false
            val oldData = MMKVUtils.getString("sleep_sleep_upload")
            // Restores only when the caller asked to continue and saved JSON exists; an empty or
            // missing string starts a new session.
            if (continueRecord && !oldData.isNullOrEmpty()) {
                mViewModel.sleepUpload = JsonUtils.fromJson(oldData, SleepAllInfo::class.java)
                mViewModel.isIntercupt = true
            } else {
                // A new session starts with a sleep entry of type 1 and a noise entry of 0, both
                // stamped at the start time. It is saved at once so a crash can be resumed.
                val time = System.currentTimeMillis()
                val timeStr = DateUtils.formatMillis(time, "yyyy-MM-dd HH:mm:ss")
                mViewModel.sleepUpload = SleepAllInfo().apply {
                    startTimeMillis = time
                    startTime = timeStr
                    sleepList.add(SleepList().apply {
                        this.time = timeStr
                        type = 1
                    })
                    noiseList.add(NoiseList().apply {
                        this.time = timeStr
                        value = 0
                    })
                }
                MMKVUtils.put("sleep_sleep_upload", JsonUtils.toJson(mViewModel.sleepUpload))
                mViewModel.isIntercupt = false
            }
        }

        // Must be loaded before isHideAlarm, initUIValue and startResp, which all read
        // getUpSettingInfo.
        getUpSettingInfo = MMKVConstant.getInstance().sleepGetUp
        getUpSettingInfo?.let { sleepSettingInfo ->
            if (sleepSettingInfo.musicBean == null) {
                sleepSettingInfo.musicBean = MusicDefaults.createWakeUpMusic()!!
            }
            // An alarm time passed in by the caller overrides the stored time and turns the
            // reminder on for this session only; the change is not written back to storage here.
            if (!entreSleepPageBean?.alarmTime.isNullOrEmpty()) {
                sleepSettingInfo.time = entreSleepPageBean?.alarmTime
                sleepSettingInfo.setRemindSwitch(true)
            }
        }

        ActivityWatcher.getInstance().register(this)
        isHideAlarm()

        initUIValue()
        startSleepMusicAndTimer()

        // Starts the wake-up countdown from the settings just prepared; the false flag differs
        // from the true passed when the alarm time changes later in subscribeUI.
        sleepCountDownTimerHelper.startResp(getUpSettingInfo, false)
        initMusicPlayer()

        // Pulling the door view is the user's way to end the session.
        mBinding.pullDoorMain.setListener {
            endSleep()
        }
        //初始化自动降低音量广播
        initAlarmReceiver()
        subscribeUI()

        mViewModel.getSleepTabData()
        mViewModel.getHasReport()

        entreSleepPageBean?.let {
            mViewModel.getSleepMusicList(it)
        }
        mViewModel.fadeInOutTextAnim()
        showOptimizationDialog()
        mBinding.tvDebugLog.setVisible(mViewModel.isSleepLogSwitch)
        // The callbacks are installed before startAudioClassifier so the first results already
        // have somewhere to go. This one only writes a line of debug text and switches to the UI
        // thread to do it, because classifier results can arrive on another thread.
        mTensorHelper.setInferFun { classifyBean ->
            val record = if (classifyBean != null) {
                if (classifyBean.classifyName.isNullOrEmpty().not()) {
                    "识别类型=${classifyBean.classifyName}，[${classifyBean.start / 16000f}-${classifyBean.end / 16000f}]"
                } else {
                    "没有识别有效声音"
                }
            } else {
                "没有识别有效声音"
            }
            ThreadUtils.runOnUiThread {
                mBinding.tvDebugLog.text = "${DateUtils.formatNow("HH:mm:ss")}:${record}"
            }
        }
        // Apnea results overwrite the three fields of the existing ApneaData, or of a new one, and
        // the whole session is saved again.
        mTensorHelper.setApneaFun { totalCount, maxTime, dangerous ->
            val apneaData = (mViewModel.sleepUpload?.apneaData ?: ApneaData()).apply {
                this.totalCount = totalCount
                this.maxTime = maxTime
                this.dangerous = dangerous
            }
            mViewModel.sleepUpload?.setApneaData(apneaData)
            MMKVUtils.put("sleep_sleep_upload", JsonUtils.toJson(mViewModel.sleepUpload))
        }
        // Appends each whole-sound volume value, creating the list if it is null, then saves the
        // whole session so a restore keeps it.
        mTensorHelper.setWholeSoundVolumeFun {
            mViewModel.sleepUpload?.apply {
                if (wholeAudioVolumeList == null) {
                    wholeAudioVolumeList = arrayListOf()
                }
                wholeAudioVolumeList.add(it)
            }
            MMKVUtils.put("sleep_sleep_upload", JsonUtils.toJson(mViewModel.sleepUpload))
        }
        //开始录音分类
        startAudioClassifier()
        //取消推送
        val pushId = MMKVUtils.getString("push_sleep_msg_id")
        if (!pushId.isNullOrEmpty()) {
            MMKVUtils.remove("push_sleep_msg_id")
            mPushMsgVM.cancelPush(JsonUtils.fromJson(pushId, Array<String>::class.java)?.asList())
        }
        // Queues the sleep-stage push messages with a deep link that reopens sleep in interrupt
        // mode, which matches the restore path above.
        mPushMsgVM.pushLazyMsg(
            PushMsgSetting.SleepPush.pushMsgList(),
            "huanxiu://app.example?route=index&to=sleep&sleep_interrupt=true",
            {}
        )
        // The service starts last, after the session record and the classifier are set up.
        startSleepingService()
    }

    /**
     * 启动录音服务
     */
    private fun startSleepingService() {
        val intent = Intent(this, SleepingService::class.java)
        // From Android 8.0 (API 26) a background service must be started as a foreground service;
        // below that startService is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android 8.0使用startForegroundService在前台上开启服务
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    /**
     * Ends the session once. Sessions longer than 30 minutes (1 minute with the debug flag) save
     * audio and upload; shorter ones report "不满足时长", delete all audio and close.
     */
    private fun endSleep() {
        if (isEnd) return
        MMKVUtils.put("sleep_sleep_interrupt", false)
        isEnd = true
        stopAudioClassifier()
        //取消推送
        mPushMsgVM.cancelPushByGlobal(PushMsgSetting.SleepPush.cancelAllPushList())
        MMKVUtils.remove("push_sleep_msg_id")
        // With no session record there is nothing to save, but the classifier and pushes are
        // already stopped and isEnd stays true.
        mViewModel.sleepUpload ?: return
        val debug = MMKVUtils.getBoolean("debug_create_report", false) ?: false
        try {
            var currentTimes = System.currentTimeMillis()
            val startTimeMillis = mViewModel.sleepUpload?.startTimeMillis ?: currentTimes
            // Despite its name this holds the session length in ms. For example, started at 23:00
            // and ended at 23:40 gives 2,400,000, which is above 1,800,000, so a report is built.
            val endTimeMillis = currentTimes - startTimeMillis
            when {
                endTimeMillis > (if (debug) 1000 * 60 else 1000 * 60 * 30) -> {
                    if (debug) {
                        // In debug mode the end time is moved one hour later, so a one-minute test
                        // yields an hour-long report.
                        currentTimes += 1000 * 60 * 60
                    }
                    //生成睡眠周期报告
                    mViewModel.sleepUpload?.endTimeMillis = currentTimes
                    mViewModel.sleepUpload?.endTime = DateUtils.formatMillis(currentTimes, "yyyy-MM-dd HH:mm:ss")
                    //提交预音频处理
                    mViewModel.sleepUpload!!.submitPreprocess()
                    val newAudioList = mViewModel.sleepUpload!!.allAudioList
                    LogUtils.d("结束睡眠，当前录音数量=${newAudioList.size}")
                    // The start time to the minute keys both the stored sleep-date list and the
                    // saved audio info.
                    val saveDateKey = DateUtils.formatMillis(startTimeMillis, "yyyy-MM-dd HH:mm")
                    // The upload statistics type is 2 when no audio was kept and 1 when audio
                    // files were saved.
                    if (newAudioList.size <= 0) {
                        startUserUpload(2)
                    } else {
                        //保存所有音频文件
                        SystemUtils.appendSleepDate(saveDateKey)
                        mViewModel.sleepUpload!!.saveAudioInfo(
                            saveDateKey,
                            newAudioList
                        )
                        startUserUpload(1)
                    }
                }
                else -> {
                    SleepEventReporter.trackStopSleep(false, 1, 0, "不满足时长")
                    mViewModel.jumpFinish()
                    finish()
                    //删除掉所有音频文件
                    mViewModel.sleepUpload?.deleteAllAudioFile()
                }
            }
        } catch (e: Exception) {
            LogUtils.e(e)
            isEnd = false
        }
    }

    /**
     * The volume-lowering alarm is armed only when startSleepMusicAndTimer stored a positive
     * per-minute step; startGetUpMusic removes the key.
     */
    private fun initAlarmReceiver() {
        if ((MMKVUtils.getFloat("lower_volume_range") ?: 0f) > 0) {
            startLowerVolumnAlarm()
        }
    }

    /**
     * Sets up the looping alarm video from the stored wake-up settings, falling back to default
     * wake-up music when none is set.
     */
    private fun initVideoView() {
        mBinding.detailPlayerAlarm.setVisible(true)
        val sleepConfig = MMKVConstant.getInstance().sleepGetUp
        sleepConfig?.let {
            if (sleepConfig.musicBean == null) {
                sleepConfig.musicBean = MusicDefaults.createWakeUpMusic()!!
            }
        }
        // Local music uses its video path as stored; remote music gets a prefix added by
        // ExpandUtils.addOssPrefix.
        videoUrl = if (sleepConfig?.musicBean?.isLocal == true) {
            sleepConfig.musicBean?.videoUrl
        } else {
            sleepConfig?.musicBean?.videoUrl?.let { ExpandUtils.addOssPrefix(it) }
        }.toString()
        GSYVideoManager.instance().enableRawPlay(applicationContext)
        LogUtils.d("getUpSettingInfo.getPlayPath()=${getUpSettingInfo?.playPath}videoUrl=${videoUrl}")
        mBinding.detailPlayerAlarm.loadCoverImage(videoUrl, 0)
        //只有网络视频，本地视频先不考虑
        mBinding.detailPlayerAlarm.setNeedLoading(sleepConfig?.musicBean != null && sleepConfig.musicBean?.isLocal == false)
        GSYVideoOptionBuilder().setLooping(true).setAutoFullWithSize(true)
            .setShowFullAnimation(false).setPlayPosition(100091)
            .setUrl(videoUrl)
            .setCacheWithPlay(sleepConfig?.musicBean != null && sleepConfig.musicBean?.isLocal == false)
            .setVideoTitle("测试视频")
            .setVideoAllCallBack(object : GSYSampleCallBack() {})
            .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            }
            .build(mBinding.detailPlayerAlarm)
        mBinding.detailPlayerAlarm.setBottomProgressBarDrawable(null)
    }

    private fun updateAlarmClockUI() {
        // Shows "闹钟 " followed by the alarm time in bold. It is called again whenever a
        // CurrentSleepTimeEvent changes the time.
        mBinding.layoutSleepScroll.tvAlarmClock.text = SpanUtils().append("闹钟 ").append("${getUpSettingInfo?.time}").setBold().create()
    }

    private fun initUIValue() {
        updateTimeUI()
        updateAlarmClockUI()
    }

    /***
     * 暂停助眠音乐并清除定时
     */
    fun stopAudio(isPlayerSleepMusic: Boolean) {
        MusicPlayManager.stopRemixPlayback()
        sleepCountDownTimerHelper.clearSleepMusicTimer()
        //显示播放按钮
        mBinding.layoutSleepScroll.ivPlayMusic.setImageResource(R.drawable.ic_play_music_top)
    }

    /**
     * Resumes through playCurrentOrPause(false) and shows the pause icon. This does not restart
     * the countdown, unlike the resume path in musicPlay.
     */
    fun resumeAudio() {
        MusicPlayManager.playCurrentOrPause(false)
        mBinding.layoutSleepScroll.ivPlayMusic.setImageResource(R.drawable.ic_pause_music_top)
    }

    /**
     * Maps the stored countdown label to minutes, for example "45分钟" → 45. Null or any other label
     * falls back to 30.
     */
    private fun getMin(value: String?): Int {
        return when (value) {
            "5分钟" -> 5
            "10分钟" -> 10
            "15分钟" -> 15
            "30分钟" -> 30
            "45分钟" -> 45
            "60分钟" -> 60
            else -> 30
        }
    }

    /**
     * Also called on ChangeSleepLengthEvent, so changing the length restarts the timer from 0.
     */
    private fun startSleepMusicAndTimer() {
        val min = getMin(MMKVUtils.getString("sleep_count_down"))
        countMax = min * 60
        // Stores the volume step per minute as |volume| / minutes, for example a volume of 1.0
        // over 30 minutes gives about 0.033.
        MMKVUtils.put("lower_volume_range", abs(PlayerManager.getInstance().volume) / min)
        sleepCountDownTimerHelper.startSleepMusicTimer(countMax, 0)
    }

    /**
     * The range key is removed first and in every case, so the lower-volume alarm is no longer
     * armed after this point even when no alarm sounds.
     */
    internal fun startGetUpMusic(needNotification: Boolean = false) {
        MMKVUtils.remove("lower_volume_range")
        // Returns without an alarm when there is no setting, the reminder is off, or today is not
        // a sleep day. the range removal above runs in every case.
        if (getUpSettingInfo == null || getUpSettingInfo?.remindSwitch != 1
            || TimeUtils.isSleepDay(System.currentTimeMillis()).not()
        ) {
            return
        }
        //降低播放音量
        MusicPlayerAlarmManage.playback?.setVolume(0.1f)
        stopAudio(false)
        // Wakes and dims the screen for at most 10 minutes (600,000 ms). The lock is released only
        // when that timeout runs out, because no reference is kept.
        val mWakeLock = powerManager?.newWakeLock(
            PowerManager.ACQUIRE_CAUSES_WAKEUP
                    or PowerManager.SCREEN_DIM_WAKE_LOCK, "TAG"
        )
        mWakeLock?.acquire(10 * 60 * 1000L)
        initVideoView()
        mBinding.layoutSleepScroll.tvGetUpTime.visibility = View.VISIBLE
        // The wake time is shown as the current HH:mm and replaces the normal clock, which is
        // hidden.
        mBinding.layoutSleepScroll.tvGetUpTime.text = "${DateUtils.formatNow("HH")}:${
            DateUtils.formatNow("mm")
        }"
        mBinding.layoutSleepScroll.tvTime.visibility = View.GONE
        mBinding.detailPlayerAlarm.visibility = View.VISIBLE
        mBinding.detailPlayerAlarm.startPlayLogic()
        getUpSettingInfo?.musicBean?.let {
            MusicPlayerAlarmManage.playAlarm(it)
        }
    }

    /**
     * Play button handler. If the current song needs VIP for its own playback check, music stops.
     * Otherwise, if it needs VIP, the VIP page opens and restorePlay does not flip. Otherwise
     * music resumes or pauses depending on restorePlay.
     */
    fun musicPlay() {
        if (MusicPlayManager.isCurrentNeedVip(true)) {
            stopAudio(true)
            sleepCountDownTimerHelper.clearSleepMusicTimer()
        } else {
            if (MusicPlayManager.isCurrentNeedVip(false)) {
                SleepEventReporter.trackSleepMusicPlayButtonClick(true)
                VipActivity.startActivity(mContext, "播放付费音乐", Constants.VipVideoIndexEnum.SLEEP_RECORD_INDEX.index)//仅播放显示开通
                return
            }
            // Resuming continues the countdown from countMax and countAlready instead of starting
            // a new one.
            if (restorePlay) {
                firstEntreSleeping = false
                startSleepMusic(true)
                SleepEventReporter.trackSleepMusicPlayButtonClick(true)
                sleepCountDownTimerHelper.startSleepMusicTimer(countMax, countAlready)
            } else {
                stopAudio(true)
                SleepEventReporter.trackSleepMusicPlayButtonClick(false)
                sleepCountDownTimerHelper.clearSleepMusicTimer()
            }
        }
        // Flipped after each branch except the VIP-page return, so taps alternate between pause
        // and resume.
        restorePlay = !restorePlay
    }

    /**
     * Plays only when asked and when the current song does not need VIP; countAlready == 0 is
     * passed to playCurrentOrPause as its flag.
     */
    private fun startSleepMusic(isPlayerSleepMusic: Boolean) {
        if (isPlayerSleepMusic) {
            if (!MusicPlayManager.isCurrentNeedVip(false)) {
                MusicPlayManager.playCurrentOrPause(countAlready == 0)
            }
        }
    }

    /**
     * Entry type 2 stops music and restores remix playback before the screen closes.
     */
    override fun finish() {
        if (entreSleepPageBean?.type == 2) {
            MusicPlayManager.stop()
            MusicPlayManager.stopRemixAndResume()
        }
        super.finish()
    }

    /**
     * Clears everything the session started: alarm audio, animations, the dB view, timers, the
     * RxBus subscriptions, the classifier, the recording service, notification 666, the volume
     * alarm and the watcher. Alarm-player volume goes back to 1.
     */
    override fun onDestroy() {
        super.onDestroy()
        MusicPlayerAlarmManage.stopAlarm()
        animatorSet.cancel()
        mBinding.layoutSleepScroll.dbLineView.release()
        stopAudio(false)
        sleepCountDownTimerHelper.clearAllTimer()
        MusicPlayerAlarmManage.playback?.setVolume(1f)
        RxBus.getDefault().unsubscribe(this)
        stopAudioClassifier()
        //取消录音服务
        stopService(Intent(this, SleepingService::class.java))
        //取消起床提醒通知
        val mNotifyMgr: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotifyMgr.cancel(666)
        alarmManager?.cancel(lowerVolumePendingIntent)
        ActivityWatcher.getInstance().unregister()
    }

    override fun onPause() {
        super.onPause()
        mBinding.layoutSleepScroll.dbLineView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.layoutSleepScroll.dbLineView.onResume()
        SleepEventReporter.apply {
            currentPage = "睡眠分析页"
            trackPageView("睡眠分析页")
        }
        //通知栏模块
        if (mViewModel.isShowNotificationView
            && SleepPermissionUtils
                .isNotificationGranted()
        ) {
            mViewModel.isShowNotificationView = false
            mBinding.layoutSleepScroll.llPermission.setVisible(false)
        }
        // Refreshes the song title and play/pause icon on every resume, since playback may have
        // changed while the screen was in the background; with no title it shows "选择助眠音乐".
        MusicPlayManager.getPlaybackState().current?.name.let {
            mBinding.layoutSleepScroll.tvMusicName.text = if (it.isNullOrEmpty()) {
                "选择助眠音乐"
            } else it
        }
        mBinding.layoutSleepScroll.ivPlayMusic.setImageResource(
            if (!MusicPlayManager.isPlaying(true)) {
                R.drawable.ic_play_music_top
            }else{
                R.drawable.ic_pause_music_top
            }
        )
    }

    private fun isHideAlarm() {
        // Shows the alarm row only when the view model allows the alarm clock and the wake-up
        // setting has openUp set; a null setting hides it.
        val isShow = mViewModel.isShowAlarmClock && getUpSettingInfo?.openUp == true
        mBinding.layoutSleepScroll.llActivitySleepingAlarmClock.setVisible(isShow)
    }

    /**
     * Shows the charge banner for 5 s when SystemUtils reports first=false and a level of 40 or
     * less; the hide is skipped if the activity is gone.
     */
    private fun isCharge() {
        val batteryStatus = SystemUtils.getBatteryStatus(this)
        if (!batteryStatus.first && batteryStatus.second <= 40) {
            mBinding.layoutSleepScroll.llCharge.setVisible(true)
            ThreadUtils.runOnUiThreadDelayed({
                if (isActivityAlive()) {
                    mBinding.layoutSleepScroll.llCharge.setVisible(false)
                }
            }, 5000L)
        }
    }

    private fun initPermissions() {
        val sleepPermissionsStatus = SleepPermissionUtils.getPermissionStatus()
        // Status 0 hides the banner; any other status shows it with the status text.
        if (sleepPermissionsStatus.status == 0) {
            mBinding.layoutSleepScroll.llPermission.setVisible(false)
        } else {
            mBinding.layoutSleepScroll.llPermission.setVisible(true)
            mBinding.layoutSleepScroll.tvPermission.text = sleepPermissionsStatus.text
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //通知栏模块
        if (requestCode == 1025) {
            initPermissions()
        }
    }

    /**
     * Sets one exact alarm 60 s from now that also fires in idle mode; subscribeUILowerVolume sets
     * it again after each lower-volume event.
     */
    private fun startLowerVolumnAlarm() {
        alarmManager?.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + 60 * 1000L,
            lowerVolumePendingIntent
        )
    }

    /**
     * Back goes to the home screen instead of finishing, so tracking keeps running; a failure to
     * start home is ignored.
     */
    override fun onBackPressed() {
        val home = Intent(Intent.ACTION_MAIN)
        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        home.addCategory(Intent.CATEGORY_HOME)
        try {
            startActivity(home)
        } catch (e: Exception) {
        }
    }

    /**
     * Despite the name this leaves the dB line visible, resets audioDb to 0 and puts the line into
     * its still state.
     */
    internal fun stopDbLineView() {
        audioDb = 0
        mBinding.layoutSleepScroll.dbLineView.setVisible(true)
        mBinding.layoutSleepScroll.dbLineView.startAnim()
        mBinding.layoutSleepScroll.dbLineView.setVolumeStill()
    }

    /**
     * 显示优化省电过多的弹窗
     */
    private fun showOptimizationDialog() {
        // Either way the play-music tip follows: at once, or after the guide fragment calls back.
        if (!isShowOptimizationDialog()) {
            mViewModel.showPlayMusicTips()
            return
        }
        val tag = "sleep_optimization_guide"
        val fragment = SleepOptimizationGuideFragment.newInstance {
            mViewModel.showPlayMusicTips()
        }
        fragment.show(supportFragmentManager, tag)
        SleepEventReporter.trackEvent("sleep_analysis_allow_Backgrounder_pop_view")
    }

    /**
     * 是否显示关闭后台限制弹窗
     */
    private fun isShowOptimizationDialog(): Boolean {
        //仅部分机型显示入口
        if (!RomUtils.isHuawei() &&
            !RomUtils.isOppo() &&
            !RomUtils.isXiaomi() &&
            !RomUtils.isVivo()
        ) {
            return false
        }
        //授权过后就不要再显示了
        if (MMKVUtils.getBoolean("user_setted_optimization_background", false) == true) {
            return false
        }
        val hasShortcut = MMKVUtils.getBoolean("set_optimization_background", false) ?: false
        val interrupt = MMKVUtils.getBoolean("interrupt_set_optimization_background", false) ?: false
        // For example, shortcut set and no interrupt → false. Shortcut set and interrupt set → the
        // interrupt flag is cleared and true is returned, so it shows once per interrupt.
        if (!interrupt && hasShortcut) {
            return false
        }
        if (interrupt) {
            MMKVUtils.put("interrupt_set_optimization_background", false)
        }
        return true
    }

    @SuppressLint("NotificationTrampoline")
    private fun notifyGetUpNotification() {
        val mNotifyMgr: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        //通知栏
        val mBuilder = NotificationCompat.Builder(
            this,
            "com.fendato.hxsm.service"
        )
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("起床提醒")
            .setContentText("该起床啦，美好的一天开始咯！")
        val intentClick = Intent(this, NotificationClickReceiver::class.java)
        val pendingIntent =
            PendingIntent.getBroadcast(
                this@SleepingV3Activity,
                0,
                intentClick,
                PendingIntent.FLAG_IMMUTABLE
            )
        mBuilder.setContentIntent(pendingIntent)
        mBuilder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
        mBuilder.setOngoing(false) // 允许滑动删除
        mBuilder.setAutoCancel(true) // 允许点击删除
        mBuilder.setSound(null)
        mBuilder.setVibrate(null)
        val mBuild = mBuilder.build()
        // FLAG_AUTO_CANCEL and a null sound are also set on the built Notification, on top of the
        // builder calls.
        mBuild.flags = mBuild.flags or Notification.FLAG_AUTO_CANCEL
        mBuild.sound = null
        mNotifyMgr.notify(666, mBuild)
    }

    /**
     * Switches the screen into wake-up mode. Music and the wake countdown stop, the notification
     * is posted, the get-up controls appear and startGetUpMusic runs, which may still return early
     * without an alarm.
     */
    internal fun initGetUp() {
        stopAudio(false)
        mBinding.layoutSleepScroll.layoutMusicControl.visibility = View.GONE

        mBinding.layoutSleepScroll.tvAlarm.setTextColor(Color.WHITE)
        val drawable = resources.getDrawable(R.drawable.ic_sleep_scroll_alarm, null)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mBinding.layoutSleepScroll.tvAlarm.setCompoundDrawables(null, drawable, null, null)
        sleepCountDownTimerHelper.clearResp()
        notifyGetUpNotification()
        mBinding.layoutSleepScroll.llGetUp.visibility = View.VISIBLE
        mBinding.layoutSleepScroll.llSmartWake.visibility = View.GONE
        mBinding.layoutSleepScroll.llActivitySleepingAlarmClock.visibility = View.GONE
        mBinding.layoutSleepScroll.llAlarmAction.visibility = View.VISIBLE
        mBinding.layoutSleepScroll.layoutSleepTips.visibility = View.GONE
        startGetUpMusic()
        mBinding.layoutSleepScroll.llPermission.visibility = View.GONE
        mClickListener.dismissDialog()
    }

    /**
     * Snooze-style return from wake-up. It restores the alarm row, stops the alarm player and,
     * when the loop list is not empty, restarts the wake countdown with the helper's
     * mModifyDisposableAlarm.
     */
    fun againSmart() {
        mBinding.layoutSleepScroll.llGetUp.visibility = View.GONE
        mBinding.layoutSleepScroll.llSmartWake.visibility = View.VISIBLE
        mBinding.layoutSleepScroll.llSmartWake.visibility = View.GONE
        val isShow = mViewModel.isShowAlarmClock && getUpSettingInfo?.openUp == true
        mBinding.layoutSleepScroll.llActivitySleepingAlarmClock.setVisible(isShow)
        mBinding.layoutSleepScroll.llAlarmAction.visibility = View.GONE
        MusicPlayerAlarmManage.playback?.stop()
        var currentMusic: MusicItemBean? = mViewModel.loopMusicList.firstOrNull()
        if (currentMusic != null) {
            val musicPlayStage = PlayerManager.getInstance().getPlayStageLD().value
            val playingMusic = musicPlayStage?.songInfo?.musicOriginInfo
            // 正在播放的不是本地音乐时以它为准
            if (playingMusic?.isLocal != true) {
                currentMusic = playingMusic
            }
            currentMusic?.hasVideo
            sleepCountDownTimerHelper.clearSleepMusicTimer()
            sleepCountDownTimerHelper.startResp(getUpSettingInfo, sleepCountDownTimerHelper.mModifyDisposableAlarm, false)
        }
    }

    internal fun initGetUpAgain() {
        mBinding.layoutSleepScroll.llGetUp.visibility = View.VISIBLE
        mBinding.layoutSleepScroll.llSmartWake.visibility = View.GONE
    }

    /**
     * Stops VIP-only music at entry; for entry type 2 it syncs the play icon with the player's
     * current stage.
     */
    private fun initMusicPlayer() {
        if (MusicPlayManager.isCurrentNeedVip(true)) {
            stopAudio(true)
        }
        if (entreSleepPageBean?.type == 2) {
            updateMusicPlayer(PlayerManager.getInstance().getPlayStageLD().value)
        }
        //播放中并且可恢复播放
        if (PlayerManager.getInstance().isPrepared() && entreSleepPageBean?.type == 2) {
            PlayerManager.getInstance().getCurrentSongInfo()
        }
    }

    private fun subscribeUI() {
        // An invalid login closes this screen.
        LiveEventBus.get<Boolean>("LOGIN_INVALID").observe(this) {
            ActivityUtils.finishActivity(this)
        }
        PlayerManager.getInstance().addPlayProgressListener(object : OnPlayProgressListener {

            // Checked on every progress tick; a song that needs VIP stops only while this page is
            // on top, so other pages keep playing it.
            override fun onPlayProgress(currPosition: Long, bufferPosition: Long) {
                val songInfo = PlayerManager.getInstance().getCurrentSongInfo()
                // Remix playback stops only when the song needs VIP to continue and
                // ActivityUtils.getTopActivity() returns this page.
                if (songInfo?.isNeedVipContinuePlay == true
                    && ActivityUtils.getTopActivity() == this@SleepingV3Activity
                ) {
                    MusicPlayManager.stopRemixPlayback()
                }
            }
        }, toString())
        mViewModel.observerMusicListLD().observe(this) {
            subscribeUIMusicList(this)
        }
        LiveEventBus.get("music_play_stage", MusicPlayStage::class.java).observe(this) {
            updateMusicPlayer(it)
        }
        mViewModel.observerUploadResultLD().observe(this) {
            subscribeUIUpload(this)
        }
        // A new alarm time updates the setting and the label, then restarts the wake countdown
        // with the true flag.
        RxBus.getDefault().subscribe(this, CurrentSleepTimeEvent::class.java,
            object : RxBusCallback<CurrentSleepTimeEvent>() {
                override fun onEvent(currentSleepTimeEvent: CurrentSleepTimeEvent) {
                    getUpSettingInfo?.setTime(currentSleepTimeEvent.currentTime)
                    updateAlarmClockUI()
                    sleepCountDownTimerHelper.startResp(getUpSettingInfo, true)
                }
            })
        RxBus.getDefault().subscribe(this, ChangeSleepLengthEvent::class.java,
            object : RxBusCallback<ChangeSleepLengthEvent>() {
                override fun onEvent(event: ChangeSleepLengthEvent?) {
                    startSleepMusicAndTimer()
                }
            })
        // Each lower-volume event goes through subscribeUILowerVolume, which decides whether to
        // set the alarm again.
        LiveEventBus.get<Any>("auto_lower_volumn").observe(this) {
            subscribeUILowerVolume(this)
        }
    }

    /**
     * Runs only when the loop list has a first item, and then only queries isPlayingSmart.
     */
    private fun subscribeUIMusicList(sleepingV3Activity: SleepingV3Activity) {
        if (sleepingV3Activity.mViewModel.loopMusicList.firstOrNull() != null) {
            val musicPlayStage = PlayerManager.getInstance().getPlayStageLD().value
            sleepingV3Activity.sleepCountDownTimerHelper.isPlayingSmart()
        }
    }

    /**
     * Counts lower-volume events in a row where nothing is playing. Once the count passes 30 the
     * alarm is cancelled. Otherwise it is set again while volume is above 0 and cancelled at 0;
     * any event during playback resets the count.
     */
    private fun subscribeUILowerVolume(sleepingV3Activity: SleepingV3Activity) {
        if (!PlayerManager.getInstance().isPlaying()) {
            sleepingV3Activity.mViewModel.autoLowerVolumeCount++
        } else {
            sleepingV3Activity.mViewModel.autoLowerVolumeCount = 0
        }
        val currentVolume = PlayerManager.getInstance().volume

        if (sleepingV3Activity.mViewModel.autoLowerVolumeCount > 30) {
            sleepingV3Activity.alarmManager?.cancel(sleepingV3Activity.lowerVolumePendingIntent)
            return
        }
        if (currentVolume > 0) {
            sleepingV3Activity.startLowerVolumnAlarm()
        } else {
            sleepingV3Activity.alarmManager?.cancel(sleepingV3Activity.lowerVolumePendingIntent)
        }
    }

    /**
     * Does nothing while isPlayingSmart is true. Otherwise it reports play time for a playing
     * stage and syncs the play/pause icon.
     */
    private fun updateMusicPlayer(musicPlayStage: MusicPlayStage?) {
        val songInfo = musicPlayStage?.songInfo
        if (sleepCountDownTimerHelper.isPlayingSmart()) {
            return
        }
        if (musicPlayStage?.isPlayingStage() == true) {
            SleepEventReporter.trackMusicPlayTime(musicPlayStage.songInfo?.musicOriginInfo)
        }
        mBinding.layoutSleepScroll.ivPlayMusic.setImageResource(
            if (!MusicPlayManager.isPlaying(true)) {
                R.drawable.ic_play_music_top
            }else{
                R.drawable.ic_pause_music_top
            }
        )
    }

    /**
     * After a 1 s delay, if still alive: reports the alarm scene when alarmFlag is not 0, posts
     * "get_report" and SleepingEndEvent, returns RESULT_OK with code_type "OK" and finishes.
     */
    private fun subscribeUIUpload(sleepingV3Activity: SleepingV3Activity) {
        ThreadUtils.runOnUiThreadDelayed({
            if (sleepingV3Activity.isActivityAlive()) {
                if (sleepingV3Activity.sleepCountDownTimerHelper.alarmFlag != 0) {
                    SleepEventReporter.trackEventWithParams(
                        "clock_stop_sleep",
                        mapOf("clock_scene" to sleepingV3Activity.sleepCountDownTimerHelper.alarmFlagStr)
                    )
                }
                LiveEventBus.get<Boolean>("get_report").post(true)
                RxBus.getDefault().post(SleepingEndEvent())
                val intent = Intent()
                intent.putExtra("code_type", "OK")
                sleepingV3Activity.setResult(RESULT_OK, intent)
                sleepingV3Activity.finish()
            }
        }, 1000L)
    }

    /**
     * Decides whether a new clip of this type may be saved. Snore (type 2) allows 100 clips and
     * other types 15; a null list counts as empty.
     */
    internal fun isAddAudio(type: Int, sleepAudioList: List<SleepAudio>?): Boolean {
        //判断录音文件数量是否达到上限，未达到则直接保存
        val maxSize =
            if (type == 2) MAX_SNORE_AUDIO_NUMBER else MAX_AUDIO_NUMBER
        if ((sleepAudioList?.size ?: 0) < maxSize) {
            return true
        }
        // From here the list is full and taken as non-null, because a null list already returned
        // true above.
        val lastAudio = sleepAudioList!!.last()
        val diff = System.currentTimeMillis() - lastAudio.timeMillis
        // The normal threshold is 10–15 minutes and the snore threshold 2–5 minutes, drawn again
        // on each call.
        var threshold = (Random.nextInt(6) + 10) * 60 * 1000
        val thresholdSnore = (Random.nextInt(4) + 2) * 60 * 1000
        if (type == 2) {
            threshold = thresholdSnore
        }
        LogUtils.d("AudioRecorder", "检查是否写入文件，文件已达上限，与最后一次保存相差=$diff,阈值=$threshold")
        // For example, type 1 with 15 clips, the last saved 12 minutes ago and a threshold of 11
        // minutes: the oldest clip is removed and its file deleted, and true is returned. Within
        // the threshold the new clip is dropped. The list is expected to be an ArrayList.
        if (diff > threshold) {
            //直接删除第一个就好
            val audioInfo = sleepAudioList.first()
            (sleepAudioList as ArrayList<SleepAudio>).remove(audioInfo)
            FileUtils.delete(audioInfo.audioPath)
            return true
        }
        return false
    }

    /**
     * Shows the "reporting" view and then uploads the session with the given statistics type; the
     * result comes back through observerUploadResultLD.
     */
    private fun startUserUpload(statisticsType: Int) {
        showReportingView()
        mViewModel.userUpload(mViewModel.sleepUpload, statisticsType)
    }

    /**
     * Hides the clock, alarm and wake-time views so only the reporting text is shown.
     */
    private fun showReportingView() {
        mBinding.layoutSleepScroll.tvAlarm.visibility = View.GONE
        mBinding.layoutSleepScroll.llActivitySleepingAlarmClock.visibility = View.GONE
        mBinding.layoutSleepScroll.tvTime.visibility = View.GONE
        mBinding.layoutSleepScroll.tvGetUpTime.visibility = View.GONE
        mBinding.tvReporting.setVisible(true)
    }

    /**
     * Writes the same HH:mm into both the clock and the wake-time view; tvGetUpTime stays hidden
     * until wake-up mode.
     */
    internal fun updateTimeUI() {
        val currentTime = System.currentTimeMillis()
        val hour = DateUtils.formatMillis(currentTime, "HH")
        val minute = DateUtils.formatMillis(currentTime, "mm")
        mBinding.layoutSleepScroll.tvTime.text = "$hour:$minute"
        mBinding.layoutSleepScroll.tvGetUpTime.text = "$hour:$minute"
    }

    /**
     * 初始化声音识别
     */
    fun startAudioClassifier() {
        // Without every sleep permission the classifier does not start, so no sounds are
        // classified or saved.
        if (!SleepPermissionUtils.isAllGranted()) {
            return
        }
        mTensorHelper.startAudioClassifier(this)
        val isSleepLog = mViewModel.isSleepLogSwitch
        if (isSleepLog) {
            mBinding.tvDebugLog.text = "新算法开始初始化,当前模型使用的是：新模型"
        }
    }

    /**
     * Stops classification, puts the dB line into its still state and clears curRecordSleep. It
     * can run twice, from endSleep and again from onDestroy.
     */
    private fun stopAudioClassifier() {
        mTensorHelper.stopAudioClassifier()
        stopDbLineView()
        LogUtils.d("stopAnim")
        mSleepAnalysisHelper.curRecordSleep = false
    }
}
