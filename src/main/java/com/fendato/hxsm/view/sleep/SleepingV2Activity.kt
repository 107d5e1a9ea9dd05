/*
 * Runs one sleep session screen, from start to the uploaded report. On creation, doTransaction
 * restores an interrupted session record from MMKV or creates a new one. It then starts sensor
 * collection, animations, the music countdown, audio classification, scheduled pushes and a
 * foreground service. The audio classifier's callbacks write apnea and volume data into the view
 * model's shared record, and the record is saved to MMKV after each write. Music stage events
 * drive updateMusicPlayer, which sets the covers, blur and video player. A finished long press on
 * the end area calls endSleep, which either uploads a report and finishes once the upload result
 * arrives, or finishes at once. onDestroy tears down the timers, players, service, notification
 * and alarm.
 */
package com.fendato.hxsm.view.sleep

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.PowerManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.core.app.NotificationCompat

import app.analytics.SleepEventReporter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RomUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.vm.check_thread.activityNotCheckMainScope
import com.fendato.hxsm.base.vm.check_thread.activityScope
import com.fendato.hxsm.common.MusicDefaults
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.common.music_manage.MusicPlayerAlarmManage
import com.fendato.hxsm.databinding.ActivitySleepingV2Binding
import com.fendato.hxsm.exoplayer.PlayerManager
import com.fendato.hxsm.exoplayer.SongInfo
import com.fendato.hxsm.exoplayer.control.PlayerControlListener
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
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.ClickThrottle
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.utils.SensorTracker
import com.fendato.hxsm.utils.TimeUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.view.main.main_sleep.LongPressTimer
import com.fendato.hxsm.view.push.PushMsgSetting
import com.fendato.hxsm.view.push.PushMsgVM
import jp.wasabeef.glide.transformations.BlurTransformation
import com.fendato.hxsm.view.sleep.optimizationguide.SleepOptimizationGuideFragment
import com.fendato.hxsm.view.vip.VipActivity
import com.calmeto.rxbus.RxBus
import com.calmeto.rxbus.RxBusCallback
import com.calmeto.utils.TimeFormat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.c_2
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

import kotlin.math.abs
import kotlin.random.Random

class SleepingV2Activity : BaseActivity<ActivitySleepingV2Binding>() {

    /**
     * Holds sleepUpload, the session record shared by doTransaction, the classifier callbacks,
     * endSleep and the upload. The record can be null until doTransaction assigns it.
     */
    val mViewModel: SleepingVM by activityNotCheckMainScope()

    internal val mPushMsgVM: PushMsgVM by activityScope()

    /**
     * Built lazily with the view model and binding. doTransaction registers it on the scroll
     * layout, and initGetUp asks it to dismiss any open dialog.
     */
    internal val mClickListener by lazy {
        SleepingClickListener(this, mViewModel, mBinding)
    }

    internal val mSleepAnalysisHelper by lazy {
        SleepAnalysisHelper()
    }

    private var isEnd = false

    fun getMClickListener(): SleepingClickListener = mClickListener

    /**
     * Total music countdown in seconds, written by startSleepMusicAndTimer as minutes times 60.
     * For example, the 30-minute label gives 1800. musicPlay passes it back to the timer helper
     * when playback resumes.
     */
    @JvmField
    var countMax = 0
    /**
     * Rotation animator for the music cover, created in initMusicCircleAnim. It is paused and
     * resumed as playback stops and starts, not recreated.
     */
    var musicCoverAnim: ObjectAnimator? = null
    /**
     * Long-press duration in milliseconds. It goes to LongPressTimer and is also the scale for the
     * hint alpha and the progress animation length.
     */
    private val pressTime = 1800
    /**
     * Progress-bar animator for the current press. setAlphaAndProgress creates it only while it is
     * null, and onCancel nulls it so the next press starts a fresh one.
     */
    private var processAlpha: ObjectAnimator? = null
    /**
     * Toggled by musicPlay. When true, the next tap resumes music and restarts the countdown; when
     * false, the next tap stops them. updateMusicPlayer and againSmart set it to true after
     * forcing a stop.
     */
    internal var restorePlay = false
    /**
     * Holds the 100 ms fade-out animator from onCancel, so a new press can cancel it before the
     * progress layer is shown again.
     */
    private var progressAlpha: ObjectAnimator? = null
    /**
     * Has three states. It is null before any pause was seen, true after updateMusicPlayer paused
     * the video, and false after a resume. initLoadBgOrVideo resumes instead of restarting when it
     * is true.
     */
    private var videoIsPause: Boolean? = null
    /**
     * Set by startGetUpMusic and cleared by againSmart. While it is true, cancelScreen keeps the
     * music controls hidden.
     */
    var isPlayingAlarm = false
    /**
     * Wake-up settings read from MMKV in doTransaction, where an alarm time from the intent may
     * override the stored time. CurrentSleepTimeEvent later replaces the time.
     */
    var getUpSettingInfo: SleepSettingInfo? = null
    private var textAlpha: ObjectAnimator? = null
    /**
     * Read from the intent extra, and null when absent or of another type. Type 2 makes
     * initMusicPlayer show the current track and makes finish restore remix playback.
     */
    private var entreSleepPageBean: EntreSleepPageBean? = null
    private var touchEndSleepAnim: ObjectAnimator? = null

    fun getMPushMsgVM(): PushMsgVM = mPushMsgVM

    fun getMSleepAnalysisHelper(): SleepAnalysisHelper = mSleepAnalysisHelper

    /**
     * The classifier is created lazily, with one callback object per concern, each holding this
     * activity. doTransaction must install the infer, apnea and volume lambdas before calling
     * startAudioClassifier.
     */
    private val mTensorHelper by lazy {
        TensorHelper(
            DbLineCallback(this),
            SavaDbCallback(this),
            RecordSleepCallback(this),
            AudioTypeChecker(this),
            SleepAudioSaver(this)
        )
    }
    /**
     * Typed Any because it holds either a drawable resource id (for the bundled asset track) or
     * the song's cover value, and Glide loads both.
     */
    var songCover: Any? = null
    /**
     * When true, the delayed fade posted by clearScreen returns without doing anything. It is set
     * through setCancelScreenStatus and reset by hideTouchEndSleepAnim.
     */
    private var cancelScreenStatus = false
    internal var musicCountDownStr = ""

    /**
     * Maps the stored countdown label to minutes. Null or any unlisted label falls back to 30, so
     * the result is never zero, and startSleepMusicAndTimer depends on that when it divides by it.
     */
    private fun getMin(label: String?): Int {
        return when (label) {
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
     * Decides whether a new recording may be saved. Sound type 2 uses a cap of 100 and every other
     * type uses 15. A null list counts as empty, so it returns true before the non-null assertion
     * is reached. Example: with 15 clips and the last one saved 12 minutes ago, a drawn threshold
     * of 11 minutes removes and deletes the oldest clip and returns true; a drawn threshold of 13
     * minutes returns false.
     */
    fun isAddAudio(soundType: Int, sleepAudioList: List<SleepAudio>?): Boolean {
        val maxNumber = if (soundType == 2) MAX_SNORE_AUDIO_NUMBER else MAX_AUDIO_NUMBER
        if ((sleepAudioList?.size ?: 0) < maxNumber) {
            return true
        }
        //已达上限时，距最后一次保存超过随机间隔才替换最早的录音
        val lastAudio = sleepAudioList!!.last()
        // The list's last element is taken as the most recent save, so the list must be kept in
        // save order.
        val interval = System.currentTimeMillis() - lastAudio.timeMillis
        // nextInt(6) yields 0 to 5, so the threshold is 10 to 15 minutes. The snore value yields 2
        // to 5 minutes. Both are computed in Int milliseconds, up to 900000.
        var threshold = (Random.nextInt(6) + 10) * 60 * 1000
        val snoreThreshold = (Random.nextInt(4) + 2) * 60 * 1000
        if (soundType == 2) {
            threshold = snoreThreshold
        }
        LogUtils.d(
            "AudioRecorder",
            "检查是否写入文件，文件已达上限，与最后一次保存相差=$interval,阈值=$threshold"
        )
        // Only strictly longer gaps count. The cast requires an ArrayList at runtime, and the
        // removal changes the caller's list in place. The removed entry's audioPath is passed to
        // FileUtils.delete.
        if (interval > threshold) {
            val firstAudio = sleepAudioList.first()
            (sleepAudioList as ArrayList<SleepAudio>).remove(firstAudio)
            FileUtils.delete(firstAudio.audioPath)
            return true
        }
        return false
    }

    /**
     * The concrete listener receives this activity. It owns the music countdown
     * (startSleepMusicTimer, clearSleepMusicTimer), the wake-up schedule (startResp, clearResp),
     * the isPlayingSmart state and the alarm flag used when the result is reported.
     */
    internal val sleepCountDownTimerHelper: SleepCountDownTimerHelper by lazy {
        SleepingV2CountDownListener(this@SleepingV2Activity)
    }

    /**
     * The nullable cast means startGetUpMusic simply skips the wake lock when the service is
     * unavailable.
     */
    private val powerManager by lazy {
        applicationContext.getSystemService(Context.POWER_SERVICE) as? PowerManager
    }
    @JvmField
    var countAlready = 0

    private val alarmManager: AlarmManager? by lazy {
        getSystemService(Context.ALARM_SERVICE) as? AlarmManager
    }

    /**
     * Uses a fixed request code and the same explicit intent, so each new schedule replaces the
     * previous alarm and cancel() matches it.
     */
    private val lowerVolumePendingIntent by lazy {
        PendingIntent.getBroadcast(
            this,
            0x01,
            Intent(this, LowerVolumeAlarmReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Reads the per-step volume written by startSleepMusicAndTimer, so it must run after that call
     * in doTransaction. A stored value of 0 or none leaves the alarm chain unstarted.
     */
    private fun initAlarmReceiver() {
        val lower = MMKVUtils.getFloat("lower_volume_range") ?: 0f
        if (lower > 0) {
            startLowerVolumnAlarm()
        }
    }

    /**
     * Sets one exact alarm a minute ahead that also fires in idle mode. The chain continues only
     * because the "auto_lower_volumn" observer in subscribeUI schedules the next one.
     */
    private fun startLowerVolumnAlarm() {
        alarmManager?.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + 60 * 1000L,
            lowerVolumePendingIntent
        )
    }

    internal var videoUrl = ""

    /**
     * Receives progress, completion and cancel callbacks from the LongPressTimer attached to the
     * end-sleep touch area in doTransaction.
     */
    private val longProgressListener =
        object : LongPressTimer.OnProgressChangeListener {
            override fun onProgressChange(time: Long) {
                // Running fade animators are cancelled first so that they do not fight the alpha
                // set by setAlphaAndProgress.
                if (textAlpha != null && textAlpha!!.isRunning) {
                    textAlpha!!.cancel()
                }
                if (progressAlpha != null && progressAlpha!!.isRunning) {
                    progressAlpha!!.cancel()
                }
                setAlphaAndProgress(time)
            }

            override fun onComplete() {
                processAlpha?.cancel()
                // The bar is forced to 100 because the animator was just cancelled and may not
                // have reached the end. endSleep then runs at most once because of its isEnd
                // guard.
                mBinding.layoutSleepScroll.pbEndSleep.progress = 100
                endSleep()
            }


            // Fades the progress layer out over 100 ms, resets the bar and the hint alpha, and
            // drops the progress animator. doTransaction also calls it once so the screen starts
            // in this reset state.
            override fun onCancel() {
                val animator =
                    ObjectAnimator.ofFloat(mBinding.layoutSleepScroll.layoutEndSleepProgress, "alpha", 1f, 0f)
                    .apply {
                        duration = 100
                    }
                animator.start()
                progressAlpha = animator
                initAlpha()
                processAlpha?.cancel()
                processAlpha = null
            }
        }
    /**
     * Latest decibel value, set through setAudioDb and reset to 0 by stopDbLineView.
     */
    internal var audioDb = 0
    /**
     * The looping background zoom. onDestroy cancels it.
     */
    private val animatorSet = AnimatorSet()

    @JvmField
    var bottomCopyWriting = SleepBottomCopyWriting()
    /**
     * Zooms the background from 1.0 to 1.5 and back. The set's 40 s duration overrides each
     * child's duration, so every pass takes 40 s, and each animator repeats 20000 times at a
     * linear pace.
     */
    private fun initBgAnim() {
        val scaleX = ObjectAnimator.ofFloat(mBinding.ivBg, "scaleX", 1.0f, 1.5f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(mBinding.ivBg, "scaleY", 1.0f, 1.5f, 1.0f)
        val translateX =
            ObjectAnimator.ofFloat(mBinding.ivBg, "translationX", 0f, DensityUtils.dp2px(this, 40f).toFloat(), 0f)
        val translateY =
            ObjectAnimator.ofFloat(mBinding.ivBg, "translationY", 0f, DensityUtils.dp2px(this, 20f).toFloat(), 0f)
        scaleX.repeatCount = 20000
        scaleY.repeatCount = 20000
        translateX.repeatCount = 20000
        translateY.repeatCount = 20000
        animatorSet.duration = 40000
        animatorSet.interpolator = LinearInterpolator()
        // Only the two scale animators are added to the set, and with() makes them run together.
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.start()
    }

    /**
     * Runs its body once per activity. isEnd is set before any return, so a second long press or a
     * null record leaves later calls as no-ops; a failed report step clears it for a retry.
     */
    private fun endSleep() {
        if (isEnd) return
        // Clears the in-progress marker that doTransaction set, once the user has ended the
        // session.
        MMKVUtils.put("sleep_sleep_interrupt", false)
        isEnd = true
        // Classification stops before the record is finalized, so the callbacks that write into
        // sleepUpload stop feeding it.
        stopAudioClassifier()
        //关闭推送设置
        mPushMsgVM.cancelPushByGlobal(PushMsgSetting.SleepPush.cancelAllPushList())
        MMKVUtils.remove("push_sleep_msg_id")

        if (mViewModel.sleepUpload == null) return
        // 是否是创建模式
        val isDebugCreate = MMKVUtils.getBoolean("debug_create_report", false) ?: false
        try {
            val currentTime = System.currentTimeMillis()
            val startTime = mViewModel.sleepUpload?.startTimeMillis ?: currentTime
            //不满足30分钟的话 不生成报告
            if (currentTime - startTime > (if (isDebugCreate) 1000 * 60 else 1000 * 60 * 30)) {
                if (isDebugCreate) {
                    mViewModel.sleepUpload?.endTimeMillis = currentTime + 1000 * 60 * 60
                    mViewModel.sleepUpload?.endTime =
                        TimeFormat.format(currentTime + 1000 * 60 * 60, "yyyy-MM-dd HH:mm:ss")
                } else {
                    mViewModel.sleepUpload?.endTimeMillis = currentTime
                    mViewModel.sleepUpload?.endTime = TimeFormat.format(currentTime, "yyyy-MM-dd HH:mm:ss")
                }
                // Preprocessing runs before allAudioList is read, so the audio count and saved
                // info reflect the prepared record.
                mViewModel.sleepUpload!!.submitPreprocess()
                val startDateStr = TimeFormat.format(startTime, "yyyy-MM-dd HH:mm")
                val audioList = mViewModel.sleepUpload!!.allAudioList
                LogUtils.d("结束睡眠，当前录音数量=${audioList.size}")
                // Upload state 2 means no recordings. State 1 first records the start date and
                // saves the audio info keyed by the "yyyy-MM-dd HH:mm" start string.
                if (audioList.size <= 0) {
                    startUserUpload(2)
                } else {
                    SystemUtils.appendSleepDate(startDateStr)
                    mViewModel.sleepUpload!!.saveAudioInfo(startDateStr, audioList)
                    startUserUpload(1)
                }
            } else {
                // A session that is too short is tracked as a stop. The view model is told to
                // leave, the activity finishes and the recorded audio files are deleted. The
                // delete still runs after finish(), because finish only schedules the close.
                SleepEventReporter.trackStopSleep(
                    false,
                    1,
                    0,
                    "不满足时长"
                )

                mViewModel.jumpFinish()

                finish()
                mViewModel.sleepUpload?.deleteAllAudioFile()
            }
        } catch (e: Exception) {
            LogUtils.e(e)
            isEnd = false
        }
    }

    /**
     * Hides the clock and info views, shows the reporting label and starts the upload. The result
     * arrives through observerUploadResultLD in subscribeUI, which finishes the activity.
     */
    private fun startUserUpload(reportstates: Int) {
        showReportingView()
        mViewModel.userUpload(mViewModel.sleepUpload, reportstates)
    }

    /**
     * Setup order matters. The record must exist before the classifier callbacks run,
     * startSleepMusicAndTimer must write the volume step before initAlarmReceiver reads it, and
     * subscribeUI must observe the fade signal before fadeInOutTextAnim fires it.
     */
    override fun doTransaction() {
        com.gyf.immersionbar.ImmersionBar.with(this).transparentStatusBar().keyboardEnable(true).init()
        // 标记睡眠进行中，正常结束时清除
        MMKVUtils.put("sleep_sleep_interrupt", true)
        mBinding.layoutSleepScroll.setSleepingClickListener(mClickListener)
        ClickThrottle.setFont(mBinding.layoutSleepScroll.tvLightenReminder)

        entreSleepPageBean =
            intent?.getSerializableExtra("ENTRE_SLEEP_TAG") as? EntreSleepPageBean

        // The stored entry counter is incremented on every pass through this method.
        val firstEntreSleep = MMKVConstant.getInstance().firstEntreSleepBean
        firstEntreSleep.numberOfEntries = firstEntreSleep.numberOfEntries + 1
        MMKVConstant.getInstance().firstEntreSleepBean = firstEntreSleep
        //没有睡眠记录时，从缓存恢复或新建一条
        if (mViewModel.sleepUpload == null) {
            // The cached record is restored only when the intent says the session was interrupted
            // and a cached JSON string exists. If the view model already holds a record, neither
            // branch runs.
            val intercupt =
                intent?.getBooleanExtra("code_operate", false) ?: false
            val last = MMKVUtils.getString("sleep_sleep_upload")
            // 中断进入的，并且有缓存的 才进行特殊处理
            if (intercupt && !TextUtils.isEmpty(last)) {
                mViewModel.sleepUpload = JsonUtils.fromJson(
                    last,
                    SleepAllInfo::class.java
                )
                mViewModel.isIntercupt = true
            } else {
                // A new record starts now, with one sleep entry of type 1 and one noise entry of
                // value 0, both stamped with the start time.
                val startTimeMillis = System.currentTimeMillis()
                val startTime = TimeFormat.format(startTimeMillis, "yyyy-MM-dd HH:mm:ss")
                mViewModel.sleepUpload = SleepAllInfo().apply {
                    this.startTimeMillis = startTimeMillis
                    this.startTime = startTime
                    SleepList().apply {
                        time = startTime
                        type = 1
                    }.apply {
                        sleepList.add(this)
                    }
                    NoiseList().apply {
                        time = startTime
                        value = 0
                    }.apply {
                        noiseList.add(this)
                    }
                }

                // The new record is saved at once, so a later interrupted launch has something to
                // restore.
                MMKVUtils.put(
                    "sleep_sleep_upload",
                    JsonUtils.toJson(mViewModel.sleepUpload)
                )
                mViewModel.isIntercupt = false
            }

        }

        //起床闹钟设置
        val fromAlarm = MMKVConstant.getInstance().sleepGetUp
        if (fromAlarm != null) {
            // A missing wake-up track is replaced with the default. A non-empty alarm time from
            // the intent overrides the stored time and turns the reminder on.
            if (fromAlarm.musicBean == null) {
                fromAlarm.musicBean = MusicDefaults.createWakeUpMusic()!!
            }
            if (!entreSleepPageBean?.alarmTime.isNullOrEmpty()) {
                fromAlarm.time = entreSleepPageBean?.alarmTime
                fromAlarm.setRemindSwitch(true)
            }
        }

        // May be null when nothing is stored. Later code reads it through safe calls, and
        // startResp receives the null.
        getUpSettingInfo = fromAlarm


        // 开启数据采集
        SensorTracker.getInstance().start(this)
        initBgAnim()
        isHideAlarm()
        initVideoView()
        initUIValue()
        //开启睡眠背景音和定时
        startSleepMusicAndTimer()
        // Schedules the wake-up from the settings just resolved.
        sleepCountDownTimerHelper.startResp(getUpSettingInfo)
        initMusicPlayer()
        initAlarmReceiver()

        subscribeUI()
        initMusicCircleAnim()

        mViewModel.getSleepTabData()
        mViewModel.getHasReport()

        if (entreSleepPageBean != null) {
            mViewModel.getSleepMusicList(entreSleepPageBean!!)
        }

        // When this animation's observable emits false, subscribeUI runs the permission and
        // battery checks 2 s later.
        mViewModel.fadeInOutTextAnim()

        showOptimizationDialog()

        //调试信息设置
        mBinding.tvDebugLog.setVisible(mViewModel.isSleepLogSwitch)
        // Results come in off the main thread, so the debug line is posted to the UI thread. The
        // start and end values are shown divided by 16000. For example, a start of 32000 appears
        // as 2.0.
        mTensorHelper.setInferFun({
            ThreadUtils.runOnUiThread {
                kotlin.run {
                    mBinding.tvDebugLog.text =
                        TimeFormat.formatNow("HH:mm:ss") + ":" + (if (it != null) {
                            if (it.classifyName.isNullOrEmpty()) {
                                "没有识别有效声音"
                            } else {
                                "识别类型=${it.classifyName}，[${it.start / 16000f}-${it.end / 16000f}]"
                            }
                        } else "没有识别有效声音")
                }

            }

        })
        // Creates ApneaData on first use, overwrites all three values, then saves the whole record
        // to MMKV, so an interrupted session can restore the latest apnea figures.
        mTensorHelper.setApneaFun({ totalCount: Int, maxTime: Int, dangerous: Int ->
            var apnea = mViewModel.sleepUpload?.apneaData
            if (apnea == null) {
                apnea = ApneaData()
            }
            apnea.totalCount = totalCount
            apnea.maxTime = maxTime
            apnea.dangerous = dangerous
            mViewModel.sleepUpload?.apneaData = apnea
            MMKVUtils.put(
                "sleep_sleep_upload",
                JsonUtils.toJson(mViewModel.sleepUpload)
            )
        })
        // Appends each whole-audio volume value, creating the list lazily, then saves the whole
        // record to MMKV after each append.
        mTensorHelper.setWholeSoundVolumeFun(
            {
                mViewModel.sleepUpload?.apply {
                    if (this.wholeAudioVolumeList == null) {
                        this.wholeAudioVolumeList = ArrayList()
                    }
                    this.wholeAudioVolumeList.add(it)
                }
                MMKVUtils.put(
                    "sleep_sleep_upload",
                    JsonUtils.toJson(mViewModel.sleepUpload)
                )
            }
        )

        // Returns without doing anything when permissions are missing. It is public so it can be
        // called again later.
        startAudioClassifier()

        // Push ids left over from an earlier session are cancelled before the new sleep pushes are
        // scheduled. endSleep also cancels the sleep push list.
        val pushIds = MMKVUtils.getString("push_sleep_msg_id")
        if (!pushIds.isNullOrEmpty()) {
            MMKVUtils.remove("push_sleep_msg_id")
            mPushMsgVM.cancelPush(JsonUtils.fromJson(pushIds, Array<String>::class.java)?.toList())
        }
        //开启推送
        mPushMsgVM.pushLazyMsg(
            PushMsgSetting.SleepPush.pushMsgList(),
            "sleepapp://www.sleepapp.example?route=index&to=sleep&sleep_interrupt=true"
        ) {}
        // On O and later the service is started as a foreground service. onDestroy stops it.
        startSleepingService()

        // The bar runs from 0 to 100 to match the progress animator. The timer built here is not
        // stored in longPressTimer; only the setter fills that field.
        mBinding.layoutSleepScroll.pbEndSleep.max = 100
        LongPressTimer(pressTime, mBinding.layoutSleepScroll.layoutTouchEndSleep, this)
            .setOnProgressChangeListener(longProgressListener)
        longProgressListener.onCancel()
    }

    /**
     * When the dialog is not needed, the tips, screen dimming and music circle are applied at
     * once. Otherwise the first callback given to the dialog applies all three and the second only
     * shows the music circle.
     */
    private fun showOptimizationDialog() {
        if (!isShowOptimizationDialog()) {
            mViewModel.showPlayMusicTips()
            clearScreen()
            mBinding.layoutSleepScroll.flCircleMusic.setVisible(true)
            return
        }

        val dialog = SleepOptimizationGuideFragment.newInstance(
            {
                mViewModel.showPlayMusicTips()
                clearScreen()
                mBinding.layoutSleepScroll.flCircleMusic.setVisible(true)
            },
            {
                mBinding.layoutSleepScroll.flCircleMusic.setVisible(true)
            }
        )
        dialog.show(supportFragmentManager, "sleep_optimization_guide")
        SleepEventReporter.trackEvent("sleep_analysis_allow_Backgrounder_pop_view")
    }

    /**
     * Shown only when one of the RomUtils checks passes and the user has not made a choice. A pending
     * interrupt flag forces one showing and is cleared here. Otherwise an earlier background
     * setting suppresses the dialog.
     */
    private fun isShowOptimizationDialog(): Boolean {
        val showOptimization =
            RomUtils.isHuawei() || RomUtils.isOppo() || RomUtils.isXiaomi() || RomUtils.isVivo()
        if (!showOptimization) return false

        val userSettedOptimization =
            MMKVUtils.getBoolean("user_setted_optimization_background", false) ?: false
        if (userSettedOptimization) return false

        val sleepSetOptimization =
            MMKVUtils.getBoolean("set_optimization_background", false) ?: false
        val interruptSetOptimization =
            MMKVUtils.getBoolean("interrupt_set_optimization_background", false) ?: false
        // Example: the set flag is true and the interrupt flag is false, so the dialog is skipped.
        // With the interrupt flag true, it is shown once and the flag is cleared.
        if (!interruptSetOptimization && sleepSetOptimization) return false

        if (interruptSetOptimization) {
            MMKVUtils.put("interrupt_set_optimization_background", false)
        }
        return true
    }

    /**
     * The LiveData and LiveEventBus observers are bound to this activity's lifecycle. The two
     * RxBus subscriptions are removed by unsubscribe(this) in onDestroy.
     */
    private fun subscribeUI() {
        // An invalid-login signal closes this screen.
        LiveEventBus.get<Boolean>("LOGIN_INVALID").observe(this) {
            com.blankj.utilcode.util.ActivityUtils.finishActivity(this@SleepingV2Activity)
        }
        PlayerManager.getInstance().addPlayerControlListener(object : PlayerControlListener {})
        mViewModel.isShowPlayMusicTips.observe(this) {
        }

        // A captured local. The first emission always starts the first loop track through
        // playFromSleepPage. Later emissions restart only when another song is loaded or no stage
        // exists.
        var entreFirst = true
        mViewModel.observerMusicListLD()
            .observe(this) {
                // An empty loop list, or smart playback in progress, ignores the emission.
                val smartBean = mViewModel.loopMusicList.firstOrNull() ?: return@observe
                //如果当前正在智能播放中
                if (sleepCountDownTimerHelper.isPlayingSmart) return@observe

                val stage = PlayerManager.getInstance().getPlayStageLD().value
                val songId = stage?.songInfo?.songId
                val isSameMusic = (stage != null && songId != null && songId.toLong() == smartBean.id)
                if (stage == null || !isSameMusic || entreFirst) {
                    MusicPlayManager.playFromSleepPage(smartBean)
                } else {
                    // For the same song, a playing or VIP-locked state just refreshes the UI. A
                    // paused state clears the music countdown and shows the covers without
                    // starting playback.
                    if (stage.currPlayState == "PLAYING" || MusicPlayManager.isCurrentNeedVip(false)) {
                        updateMusicPlayer(stage)
                    } else {
                        sleepCountDownTimerHelper.clearSleepMusicTimer()
                        val cover =
                            if (stage.songInfo?.songUrl == "file:///android_asset/main_first_video_music_1214.mp3") R.drawable.app_main_shape_bg else stage.songInfo?.songCover
                        Glide.with(this@SleepingV2Activity).load(cover)
                            .override(100, 100)
                            .placeholder(R.drawable.app_main_shape_bg)
                            .into(mBinding.layoutSleepScroll.ivMusicCover)
                        Glide.with(this@SleepingV2Activity).load(cover).centerCrop()
                            .into(mBinding.ivBg)
                    }
                }
                entreFirst = false
            }
        // Each "demand_music" event runs musicPlay, which toggles between play and stop.
        LiveEventBus.get<Any>("demand_music").observe(this) {
            musicPlay()
        }
        // Every stage update from the player goes through updateMusicPlayer, which itself ignores
        // updates during smart playback.
        LiveEventBus.get("music_play_stage", MusicPlayStage::class.java)
            .observe(this, { stage ->
                updateMusicPlayer(stage)
            })
        // The permission bar and charge hint run 2 s after the centre text fades out, and only if
        // the activity is still alive by then.
        mViewModel.observerFadeInAndOutCenterText().observe(this) {
            if (!it) {
                ThreadUtils.runOnUiThreadDelayed({
                    if (isActivityAlive()) {
                        initPermissions()
                        isCharge()
                    }
                }, 2000)
            }
        }
        // One second after the upload result, the stop is reported with the alarm scene when
        // alarmFlag is nonzero. The report and end events are posted, RESULT_OK is returned with
        // code_type "OK", and the activity closes.
        mViewModel.observerUploadResultLD().observe(this) {
            ThreadUtils.runOnUiThreadDelayed({
                if (isActivityAlive()) {
                    if (sleepCountDownTimerHelper.alarmFlag != 0) SleepEventReporter.trackEventWithParams(
                        "clock_stop_sleep",
                        mapOf(
                            "clock_scene" to sleepCountDownTimerHelper.alarmFlagStr
                        )
                    )
                    LiveEventBus.get<Boolean>("get_report")
                        .post(true)
                    RxBus.getInstance().post(SleepingEndEvent())
                    val intend = Intent().apply {
                        putExtra("code_type", "OK")
                    }
                    setResult(Activity.RESULT_OK, intend)
                    finish()
                }

            }, 1000)
        }

        RxBus.getInstance().subscribe(
            this, CurrentSleepTimeEvent::class.java,
            object : RxBusCallback<CurrentSleepTimeEvent>() {
                // A new wake time updates the settings, the alarm label and the wake-up schedule,
                // in that order.
                override fun onEvent(event: CurrentSleepTimeEvent) {
                    getUpSettingInfo?.time = event.currentTime
                    updateAlarmClockUI(event.currentTime)
                    sleepCountDownTimerHelper.startResp(
                        getUpSettingInfo,
                        event.currentTime
                    )
                }
            })
        // After the alarm page closes, the video is restarted only when MusicPlayManager reports
        // paused and the current track has a video.
        LiveEventBus.get<Any>("CLOSE_ALARM_ACTIVITY_PAGE").observe(this) {
            val musicOriginInfo = PlayerManager.getInstance().getPlayStageLD().value?.songInfo?.musicOriginInfo
            if (MusicPlayManager.isPaused(true) && musicOriginInfo != null && musicOriginInfo.hasVideo) {
                mBinding.detailPlayer.startPlayLogic()
            }
        }
        RxBus.getInstance().subscribe(
            this, ChangeSleepLengthEvent::class.java,
            object : RxBusCallback<ChangeSleepLengthEvent>() {
                // A changed sleep length rereads the stored label and restarts the music countdown
                // from zero.
                override fun onEvent(event: ChangeSleepLengthEvent?) {
                    startSleepMusicAndTimer()
                }
            })
        // The counter grows on each event while playback runs and drops to 0 when it is paused.
        // After 30 consecutive playing events (the 31st), or once the volume reaches 0 or below,
        // the alarm is cancelled and the chain stops. Otherwise another one-minute alarm is set.
        LiveEventBus.get<Any>("auto_lower_volumn").observe(this) {
            if (!PlayerManager.getInstance().isPaused()) {
                mViewModel.autoLowerVolumeCount++
            } else {
                mViewModel.autoLowerVolumeCount = 0
            }
            val lower = PlayerManager.getInstance().getVolume()
            if (mViewModel.autoLowerVolumeCount > 30) {
                alarmManager?.cancel(lowerVolumePendingIntent)
                return@observe
            }
            if (lower > 0) {
                startLowerVolumnAlarm()
            } else {
                alarmManager?.cancel(lowerVolumePendingIntent)
            }
        }
    }

    /**
     * Started after all other setup. onDestroy stops it, and on O and later it is started as a
     * foreground service.
     */
    private fun startSleepingService() {
        val serviceIntent = Intent(this, SleepingService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }
    }

    /**
     * The pair's first value is treated as "charging" and the second as a percentage. Example: 35%
     * and not charging shows the hint for 5 s; 45%, or any level while charging, shows nothing.
     */
    private fun isCharge() {
        val battery = SystemUtils.getBatteryStatus(this)
        //充电中或者电量高于40%就不显示充电提示
        if (battery.first || battery.second > 40) {
            return
        }
        mBinding.layoutSleepScroll.llCharge.setVisible(true)
        ThreadUtils.runOnUiThreadDelayed({
            if (isActivityAlive()) {
                mBinding.layoutSleepScroll.llCharge.setVisible(false)
            }
        }, 5 * 1000)
    }

    /**
     * Only makes the rest label visible.
     */
    private fun isHideAlarm() {
        mBinding.layoutSleepScroll.tvActivitySleepingRest.setVisible(true)
    }

    /**
     * Hides the clock and session-info views so that only the reporting label is left.
     */
    private fun showReportingView() {
        mBinding.layoutSleepScroll.tvActivitySleepingRest.visibility = View.GONE
        mBinding.layoutSleepScroll.tvSleepHint.visibility = View.GONE
        mBinding.layoutSleepScroll.layoutSleepInfo.visibility = View.GONE
        mBinding.layoutSleepScroll.tvHour.visibility = View.GONE
        mBinding.layoutSleepScroll.tvGetUpHour.visibility = View.GONE
        mBinding.tvReporting.setVisible(true)
    }

    /**
     * Stores the volume step per minute for the lower-volume alarm. For example, a volume of 0.6
     * over the 30-minute label gives 0.02. getMin never returns 0, so the division is defined. The
     * timer then restarts from 0 elapsed.
     */
    private fun startSleepMusicAndTimer() {
        //设置睡眠时间
        val minute = getMin(MMKVUtils.getString("sleep_count_down"))
        countMax = minute * 60
        MMKVUtils.put(
            "lower_volume_range",
            abs(PlayerManager.getInstance().getVolume()) / minute
        )
        //0表示为初始化
        sleepCountDownTimerHelper.startSleepMusicTimer(countMax, 0)
    }

    /**
     * Does nothing unless play is true and the current track is not VIP-locked. With no current
     * URL it starts the first loop track. Otherwise it toggles the current track, passing whether
     * no countdown time has been used yet.
     */
    private fun startSleepMusic(play: Boolean) {
        if (play) {
            if (!MusicPlayManager.isCurrentNeedVip(false)) {
                val url = MusicPlayManager.getPlaybackState().current?.url
                if (TextUtils.isEmpty(url)) {
                    mViewModel.loopMusicList.firstOrNull()?.apply {
                        MusicPlayManager.playFromSleepPage(this)
                    }
                } else {
                    MusicPlayManager.playCurrentOrPause(countAlready == 0)
                }
            }
        }
    }

    /**
     * Loads the wake-up video, paused and hidden, from the MMKV settings, filling in the default
     * track when none is set. A local path is used as it is, and a remote one gets the OSS prefix.
     * Caching while playing and the loading indicator are enabled only for remote videos.
     * startGetUpMusic reuses this and then shows and starts the player.
     */
    private fun initVideoView() {
        mBinding.detailPlayer.setVisible(false)
        val info = MMKVConstant.getInstance().sleepGetUp
        if (info?.musicBean == null && info != null) {
            info.musicBean = MusicDefaults.createWakeUpMusic()!!
        }
        val videoPath =
            if (info?.musicBean?.isLocal == true) {
                info.musicBean?.videoUrl
            } else {
                info?.musicBean?.videoUrl?.let { ExpandUtils.addOssPrefix(it) }
            }
        videoUrl = videoPath.toString()
        c_2.c().enableRawPlay(this.applicationContext)
        LogUtils.d("getUpSettingInfo.getPlayPath()=${getUpSettingInfo?.playPath}" + "videoUrl=${videoUrl}")
        mBinding.detailPlayer.loadCoverImage(videoUrl, 0)
        mBinding.detailPlayer.setNeedLoading(
            info?.musicBean?.isLocal == false
        )
        val cacheWithPlay = info?.musicBean?.isLocal == false
        GSYVideoOptionBuilder()
            .setLooping(true)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setPlayPosition(100091)
            .setUrl(videoUrl)
            .setCacheWithPlay(cacheWithPlay)
            .setVideoTitle("测试视频")
            .setVideoAllCallBack(object : GSYSampleCallBack() {})
            .setGSYVideoProgressListener { _, _, _, _ -> }
            .build(mBinding.detailPlayer)
        mBinding.detailPlayer.setBottomProgressBarDrawable(null)

    }

    /**
     * The cover always goes into the small disc. The video path is taken only when the track has a
     * video and MusicPlayManager reports paused. Otherwise the player is released and hidden
     * again, which undoes the VISIBLE set just before.
     */
    private fun initLoadBgOrVideo(songInfo: SongInfo) {
        val musicVideoUrl = if (songInfo.musicOriginInfo?.hasVideo != true) songInfo.songCover
        else songInfo.musicOriginInfo?.videoUrl?.let { ExpandUtils.addOssPrefix(it) }
        Glide.with(this).load(
            if (songInfo.songUrl == "file:///android_asset/main_first_video_music_1214.mp3") R.drawable.app_main_shape_bg else songInfo.songCover
        ).override(100, 100)
            .into(mBinding.layoutSleepScroll.ivMusicCover)
        //再加载视频设置
        mBinding.detailPlayer.visibility = View.VISIBLE
        if (songInfo.musicOriginInfo?.hasVideo == true && MusicPlayManager.isPaused(
                true
            )
        ) {
            musicVideoUrl?.apply {
                ExpandUtils.loadCover(musicVideoUrl, this@SleepingV2Activity, mBinding.ivBg)
            }
            // A video paused earlier and still in a playing state, or the same URL, is resumed
            // instead of rebuilt. A new URL rebuilds the player, then resumes or starts depending
            // on videoIsPause.
            if (videoIsPause == true && mBinding.detailPlayer.isInPlayingState) {
                mBinding.detailPlayer.onVideoResume()
            } else {
                if (mBinding.detailPlayer.url == musicVideoUrl) {
                    mBinding.detailPlayer.onVideoResume()
                } else {
                    mBinding.detailPlayer.loadCoverImage(musicVideoUrl, 0)
                    GSYVideoOptionBuilder().setLooping(true)
                        .setAutoFullWithSize(true)
                        .setShowFullAnimation(false)
                        .setUrl(musicVideoUrl)
                        .setCacheWithPlay(true)
                        .setVideoAllCallBack(object : GSYSampleCallBack() {})
                        .setGSYVideoProgressListener { _, _, _, _ -> }
                        .build(mBinding.detailPlayer)

                    mBinding.detailPlayer.setBottomProgressBarDrawable(null)

                    if (videoIsPause == true) {
                        mBinding.detailPlayer.onVideoResume()
                    } else {
                        mBinding.detailPlayer.startPlayLogic()
                    }
                }
            }
            videoIsPause = false
        } else {
            mBinding.detailPlayer.setSwitchUrl("")
            mBinding.detailPlayer.release()
            mBinding.detailPlayer.visibility = View.GONE
        }
    }

    /**
     * One full turn every 15 s, restarting with no end. Playback changes only pause and resume it.
     */
    private fun initMusicCircleAnim() {
        musicCoverAnim = ObjectAnimator.ofFloat(
            mBinding.layoutSleepScroll.ivMusicCover, "rotation",
            0f, 360f
        ).setDuration(15000L)
        musicCoverAnim?.apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
        }
        musicCoverAnim?.start()
    }

    fun getLongPressTimer() = longPressTimer

    fun setLongPressTimer(longPressTimer: LongPressTimer?) {
        this.longPressTimer = longPressTimer
    }

    private var longPressTimer: LongPressTimer? = null

    /**
     * The progress animator is created once per press and runs for pressTime plus 200 ms (2000 ms)
     * to reach 100. The hint alpha is (pressTime - time) / pressTime + 0.3. For example, a time of
     * 900 gives 0.8 and a time of 1800 gives 0.3.
     */
    private fun setAlphaAndProgress(time: Long) {
        if (mBinding.layoutSleepScroll.layoutEndSleepProgress.alpha != 1f) {
            mBinding.layoutSleepScroll.layoutEndSleepProgress.alpha = 1f
        }
        if (processAlpha == null) {
            ObjectAnimator.ofInt(mBinding.layoutSleepScroll.pbEndSleep, "progress", 100).apply {
                duration = pressTime + 200L
                start()
                processAlpha = this
            }
        }
        mBinding.layoutSleepScroll.viewEndSleep.alpha = (pressTime - time) / pressTime.toFloat() + 0.3f
    }

    fun cancelTouchEndSleepAnim() {
        touchEndSleepAnim?.cancel()
    }

    /**
     * Sets the same alpha that setAlphaAndProgress gives when time equals pressTime, so the reset
     * state matches the end of the formula's range.
     */
    private fun initAlpha() {
        mBinding.layoutSleepScroll.pbEndSleep.progress = 0
        mBinding.layoutSleepScroll.viewEndSleep.alpha = 0.3f
    }

    /**
     * With the alarm off, 10 days are added to the remaining time, so only the smart-playback case
     * or a large negative value hides the music controls at once. Otherwise, after 3 s, the clock
     * and controls fade out and the small clock fades in, unless cancelScreenStatus was set in the
     * meantime.
     */
    fun clearScreen() {
        val nightShiftTime = KtUtils.getInstance().isSleepAlarmEnabled()
        val millisUntil = KtUtils.getInstance()
            .getMillisUntil(getUpSettingInfo?.time.orEmpty())
        val result = if (!nightShiftTime) {
            millisUntil + 10 * 24 * 60 * 60 * 1000L
        } else {
            millisUntil
        }
        if (sleepCountDownTimerHelper.isPlayingSmart || result < 0) {
            mBinding.layoutSleepScroll.flCircleMusic.alpha = 0f
            mBinding.layoutSleepScroll.ivPlayOrPause.alpha = 0f
            return
        }
        mBinding.layoutSleepScroll.ivPlayOrPause.postDelayed({
            if (cancelScreenStatus) {
                return@postDelayed
            }
            mBinding.layoutSleepScroll.tvClearScreenTime.animate().alpha(1f).setDuration(1000)
            mBinding.layoutSleepScroll.tvLightenReminder.animate().alpha(0f).setDuration(1000)
            mBinding.layoutSleepScroll.llPermission.animate().alpha(0f).setDuration(650)
            mBinding.layoutSleepScroll.tvHour.animate().alpha(0f).setDuration(1000)
            mBinding.layoutSleepScroll.tvTimeColon.animate().alpha(0f).setDuration(1000)
            mBinding.layoutSleepScroll.tvMinute.animate().alpha(0f).setDuration(1000)
            mBinding.layoutSleepScroll.layoutSleepInfo.animate().alpha(0f).setDuration(1000)
            mBinding.layoutSleepScroll.flCircleMusic.animate().alpha(0f).setDuration(1000)
            mBinding.layoutSleepScroll.layoutTouchEndSleep.animate().alpha(0f).setDuration(1000)
            mBinding.layoutSleepScroll.tvActivitySleepingRest.animate().alpha(0f).setDuration(1000)
            mBinding.layoutSleepScroll.ivPlayOrPause.animate().alpha(0f).setDuration(1000)
        }, 3000)
    }

    /**
     * A VIP-locked current track goes through musicPlay. For entry type 2, the current stage is
     * shown, and the current song's background or video is loaded once the player is prepared.
     */
    private fun initMusicPlayer() {
        //初始化音乐
        if (MusicPlayManager.isCurrentNeedVip(true)) {
            musicPlay()
        }
        if (entreSleepPageBean?.type == 2) {
            updateMusicPlayer(PlayerManager.getInstance().getPlayStageLD().value)
        }
        if (PlayerManager.getInstance().isPrepared() && entreSleepPageBean?.type == 2) {
            val currentSong = PlayerManager.getInstance().getCurrentSongInfo()
            currentSong?.apply {
                initLoadBgOrVideo(currentSong)
            }
        }
    }

    fun getTouchEndSleepAnim() = touchEndSleepAnim

    fun setTouchEndSleepAnim(touchEndSleepAnim: ObjectAnimator?) {
        this.touchEndSleepAnim = touchEndSleepAnim
    }

    /**
     * Has three paths: a VIP-locked current track stops music and clears the countdown; a locked
     * track needing purchase opens the VIP page and returns without toggling; otherwise
     * restorePlay picks play or stop. Example: restorePlay is false, so music stops, the timer
     * clears and the flag becomes true; the next call resumes and restarts the timer from
     * countAlready.
     */
    fun musicPlay() {
        if (MusicPlayManager.isCurrentNeedVip(true)) {
            stopAudio(true)
            //清空计时器
            sleepCountDownTimerHelper.clearSleepMusicTimer()
        } else if (MusicPlayManager.isCurrentNeedVip(false)) {
            SleepEventReporter.trackSleepMusicPlayButtonClick(true)
            VipActivity.startActivity(mContext, "播放付费音乐")
            return
        } else {
            if (restorePlay) {
                startSleepMusic(true)
                SleepEventReporter.trackSleepMusicPlayButtonClick(true)
                sleepCountDownTimerHelper.startSleepMusicTimer(countMax, countAlready)
            } else {
                stopAudio(true)
                SleepEventReporter.trackSleepMusicPlayButtonClick(false)
                sleepCountDownTimerHelper.clearSleepMusicTimer()
            }
        }
        restorePlay = !restorePlay
    }


    /**
     * Switches the screen to wake-up mode. Sleep audio and both timers are stopped before the
     * notification and alarm music start, and any open dialog is dismissed.
     */
    fun initGetUp() {
        stopAudio(true)
        clearScreen()
        sleepCountDownTimerHelper.clearSleepMusicTimer()
        sleepCountDownTimerHelper.clearResp()
        notifyGetUpNotification()
        mBinding.layoutSleepScroll.tvClearScreenTime.animate()
            .alpha(0f)
            .setDuration(500)
        mBinding.layoutSleepScroll.layoutGetUp.visibility = View.VISIBLE
        mBinding.layoutSleepScroll.layoutSleeping.visibility = View.GONE
        mBinding.layoutSleepScroll.tvUnderline.visibility = View.GONE
        mBinding.layoutSleepScroll.tvActivitySleepingRest.visibility = View.GONE
        mBinding.layoutSleepScroll.layoutSleepInfo.visibility = View.GONE
        mBinding.layoutSleepScroll.layoutGetUpActions.visibility = View.VISIBLE
        mBinding.layoutSleepScroll.layoutSleepTips.visibility = View.GONE
        startGetUpMusic()

        mBinding.layoutSleepScroll.llPermission.visibility = View.GONE

        mClickListener.dismissDialog()
    }

    /**
     * A silent, auto-cancelling notification whose tap goes to NotificationClickReceiver. The
     * fixed id 666 lets onDestroy cancel it.
     */
    @SuppressLint("NotificationTrampoline")
    private fun notifyGetUpNotification() {
        SleepEventReporter.trackEventWithParams(
            "local_push_show",
            mapOf("source" to "起床闹铃")
        )
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, "com.fendato.hxsm.service")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("起床提醒")
                .setContentText("该起床啦，美好的一天开始咯！")
        val notificationBroadcast = Intent(this, NotificationClickReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(this, 0, notificationBroadcast, PendingIntent.FLAG_IMMUTABLE)
        builder.setContentIntent(pendingIntent)
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
        builder.setOngoing(false)
        builder.setAutoCancel(true)
        //静音
        builder.setSound(null)
        builder.setVibrate(null)
        val notification = builder.build()
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        notification.sound = null
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(666, notification)
    }

    /**
     * Does nothing during smart playback. The playing or VIP-locked branch sets the covers, the
     * pause branch pauses the disc and video, a completed track resumes the loop, and video setup
     * happens only while playing.
     */
    private fun updateMusicPlayer(musicPlayStage: MusicPlayStage?) {
        val songInfo = musicPlayStage?.songInfo
        if (sleepCountDownTimerHelper.isPlayingSmart) {
            return
        }
        if (musicPlayStage?.isPlayingStage() == true) {
            SleepEventReporter.trackMusicPlayTime(musicPlayStage.songInfo?.musicOriginInfo)
        }
        if (musicPlayStage?.currPlayState == "PLAYING"
            || MusicPlayManager.isCurrentNeedVip(false)
        ) {
            videoIsPause = false
            songCover =
                if (musicPlayStage?.songInfo?.songUrl == "file:///android_asset/main_first_video_music_1214.mp3") R.drawable.app_main_shape_bg else musicPlayStage?.songInfo?.songCover

            //模糊封面
            Glide.with(this).load(songCover)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(DensityUtils.dp2px(this, 12f)),
                        BlurTransformation(25, 7)
                    )
                )
                .override(100, 100)
                .into(mBinding.layoutSleepScroll.ivBlurCover)

            Glide.with(this).load(songCover).override(100, 100)
                .placeholder(R.drawable.app_main_shape_bg).into(mBinding.layoutSleepScroll.ivMusicCover)
            //没有视频时才加载背景图
            if (songInfo?.musicOriginInfo?.hasVideo == false) {
                Glide.with(this).load(songCover).centerCrop()
                    .into(mBinding.ivBg)
            }
            if (!MusicPlayManager.isCurrentNeedVip(false)) {
                mBinding.layoutSleepScroll.ivPlayOrPause.setImageDrawable(null)
                musicCoverAnim?.resume()
            }
            LiveEventBus.get<String?>("music_dialog_name")
                .post(musicPlayStage?.songInfo?.songName)
            // In this state playback is stopped straight away. restorePlay is set to true so the
            // next tap resumes.
            if (MMKVConstant.getInstance().isMusicStatusTwo() && !App.isAuthSupported()) {
                restorePlay = true
                stopAudio(true)
                sleepCountDownTimerHelper.clearSleepMusicTimer()
            }
        } else {
            mBinding.layoutSleepScroll.ivPlayOrPause.setImageResource(R.drawable.ic_sleeping_play)
            musicCoverAnim?.pause()
            // Only a false value changes to true. A null value stays null, so the resume shortcut
            // in initLoadBgOrVideo applies only after a play has been seen.
            if (videoIsPause == false) {
                videoIsPause = true
            }
            mBinding.detailPlayer.onVideoPause()
        }
        com.calmeto.utils.LogUtils.log("playbackStage=${musicPlayStage?.currPlayState}")
        if (musicPlayStage?.isCompleted() == true) {
            // A completed stage without a song id returns from the whole method and skips the
            // video handling below.
            val songId = musicPlayStage.songInfo?.songId ?: return
            MusicItemBean.indexId(songId, mViewModel.loopMusicList)
            MusicPlayManager.resumeIfPaused()
        }
        if (songInfo != null && songInfo.musicOriginInfo?.hasVideo == true && musicPlayStage?.currPlayState == "PLAYING") {
            initLoadBgOrVideo(songInfo)
        } else if (songInfo != null && songInfo.musicOriginInfo?.hasVideo == false && musicPlayStage?.currPlayState == "PLAYING") {
            mBinding.detailPlayer.setSwitchUrl("")
            mBinding.detailPlayer.release()
            mBinding.detailPlayer.visibility = View.GONE
        }
    }

    /**
     * Resumes the dB line, and the video when MusicPlayManager reports paused. The permission bar
     * is hidden once notification permission has been granted.
     */
    override fun onResume() {
        super.onResume()
        mBinding.layoutSleepScroll.dbLineView.onResume()
        if (MusicPlayManager.isPaused(true)) {
            mBinding.detailPlayer.onVideoResume()
        }
        SleepEventReporter.currentPage = "睡眠分析页"
        SleepEventReporter.trackPageView("睡眠分析页")

        if (mViewModel.isShowNotificationView && SleepPermissionUtils.isNotificationGranted()) {
            mViewModel.isShowNotificationView = false
            mBinding.layoutSleepScroll.llPermission.setVisible(false)
        }
    }

    /**
     * A nonzero status shows the bar with its text. Runs after the centre text fades and again
     * when request 1025 returns.
     */
    private fun initPermissions() {
        val status = SleepPermissionUtils.getPermissionStatus()
        if (status.status != 0) {
            mBinding.layoutSleepScroll.llPermission.setVisible(true)
            mBinding.layoutSleepScroll.tvPermission.text = status.text
        } else {
            mBinding.layoutSleepScroll.llPermission.setVisible(false)
        }
    }

    /**
     * The top margins add the status bar height because doTransaction makes the status bar
     * transparent.
     */
    private fun initUIValue() {
        updateTimeUI()

        updateAlarmClockUI()

        (mBinding.layoutSleepScroll.llPermission.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            DensityUtils.dp2px(this, 10f) + BarUtils.getStatusBarHeight()

        (mBinding.layoutSleepScroll.llCharge.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            DensityUtils.dp2px(this, 14f) + BarUtils.getStatusBarHeight()
    }

    /**
     * Tracking runs only when an alarm time is passed in, which is the CurrentSleepTimeEvent path.
     * The label shows the duration from now to the wake time, or a closed-alarm text.
     */
    private fun updateAlarmClockUI(alarmTime: String = "") {
        val hasSleepAlarm = KtUtils.getInstance().isSleepAlarmEnabled(alarmTime)
        if (!TextUtils.isEmpty(alarmTime)) {
            SleepEventReporter.trackEventWithParams(
                "clock_time",
                mapOf(
                    "page_tape" to "睡眠分析页",
                    "clock_status" to if (hasSleepAlarm) "闹钟开启" else "闹钟关闭",
                    "clock_time" to (getUpSettingInfo?.time.orEmpty())
                )
            )
        }

        val sleepTime = TimeFormat.formatNow("HH:mm")
        val sleepHour = TimeUtils.formatDuration(sleepTime, getUpSettingInfo?.time)
        mBinding.layoutSleepScroll.tvAlarmStatus.text =
            if (!hasSleepAlarm) "闹铃已关闭" else sleepHour + "睡眠"
    }

    /**
     * Writes the same hour and minute to the sleep clock, the wake-up clock and the small clock
     * shown on the dimmed screen.
     */
    fun updateTimeUI() {
        val millis = System.currentTimeMillis()
        val hour = TimeFormat.format(millis, "HH")
        val minute = TimeFormat.format(millis, "mm")
        mBinding.layoutSleepScroll.tvHour.text = hour
        mBinding.layoutSleepScroll.tvMinute.text = minute
        mBinding.layoutSleepScroll.tvGetUpHour.text = hour
        mBinding.layoutSleepScroll.tvGetUpMinute.text = minute
        mBinding.layoutSleepScroll.tvClearScreenTime.text = "$hour:$minute"
    }

    fun setAudioDb(db: Int) {
        audioDb = db
    }

    /**
     * For entry type 2, remix playback is restored before every finish, including the upload path
     * and the too-short path.
     */
    override fun finish() {
        if (entreSleepPageBean?.type == 2) {
            MusicPlayManager.stopRemixAndResume()
            MusicPlayManager.resetProgress()
        }
        super.finish()
    }

    override fun onPause() {
        super.onPause()
        mBinding.layoutSleepScroll.dbLineView.onPause()
        if (mBinding.detailPlayer.isInPlayingState) {
            mBinding.detailPlayer.onVideoPause()
        }
    }

    /**
     * The alarm player's volume is reset to 1.0 here after startGetUpMusic set it to 0.1. The
     * wake-up notification, the lower-volume alarm, the service and the sensors are shut down
     * along with the players.
     */
    override fun onDestroy() {
        super.onDestroy()
        animatorSet.cancel()
        mBinding.layoutSleepScroll.dbLineView.release()
        mBinding.detailPlayer.setSwitchUrl("")
        mBinding.detailPlayer.release()
        MusicPlayManager.setSleepPageShowing(false)
        stopAudio(false)
        sleepCountDownTimerHelper.clearAllTimer()
        MusicPlayerAlarmManage.playback?.setVolume(1.0f)
        RxBus.getInstance().unsubscribe(this)
        stopAudioClassifier()
        stopService(Intent(this, SleepingService::class.java))
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(666)
        alarmManager?.cancel(lowerVolumePendingIntent)
        SensorTracker.getInstance().stop()
    }

    /**
     * Shows the wake-up layout again without restarting alarm music.
     */
    fun initGetUpAgain() {
        mBinding.layoutSleepScroll.layoutGetUp.visibility = View.VISIBLE
        mBinding.layoutSleepScroll.layoutSleeping.visibility = View.GONE
    }

    override fun initView() {
        super.initView()
        mBinding.layoutSleepScroll.tvUnderline.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        mBinding.layoutSleepScroll.tvUnderline.paint?.isAntiAlias = true
    }

    /**
     * Reverses clearScreen: cancels the running fades and restores full alpha, with the small
     * clock back at 0. A fade still waiting its 3 s is blocked only through cancelScreenStatus.
     * While the alarm is playing, the music controls stay hidden.
     */
    fun cancelScreen() {
        mBinding.layoutSleepScroll.layoutTouchEndSleep.animate().cancel()
        mBinding.layoutSleepScroll.layoutTouchEndSleep.alpha = 1f
        mBinding.layoutSleepScroll.tvClearScreenTime.animate().cancel()
        mBinding.layoutSleepScroll.tvClearScreenTime.alpha = 0f
        mBinding.layoutSleepScroll.llPermission.animate().cancel()
        mBinding.layoutSleepScroll.llPermission.alpha = 1f
        mBinding.layoutSleepScroll.tvHour.animate().cancel()
        mBinding.layoutSleepScroll.tvHour.alpha = 1f
        mBinding.layoutSleepScroll.tvTimeColon.animate().cancel()
        mBinding.layoutSleepScroll.tvTimeColon.alpha = 1f
        mBinding.layoutSleepScroll.tvMinute.animate().cancel()
        mBinding.layoutSleepScroll.tvMinute.alpha = 1f
        mBinding.layoutSleepScroll.layoutSleepInfo.animate().cancel()
        mBinding.layoutSleepScroll.layoutSleepInfo.alpha = 1f
        mBinding.layoutSleepScroll.flCircleMusic.animate().cancel()
        mBinding.layoutSleepScroll.flCircleMusic.alpha = 1f
        mBinding.layoutSleepScroll.tvActivitySleepingRest.animate().cancel()
        mBinding.layoutSleepScroll.tvActivitySleepingRest.alpha = 1f
        mBinding.layoutSleepScroll.ivPlayOrPause.animate().cancel()
        mBinding.layoutSleepScroll.ivPlayOrPause.alpha = 1f
        if (isPlayingAlarm) {
            mBinding.layoutSleepScroll.ivPlayOrPause.setVisible(false)
            mBinding.layoutSleepScroll.flCircleMusic.setVisible(false)
        }
    }

    fun setCancelScreenStatus(status: Boolean) {
        cancelScreenStatus = status
    }

    /**
     * Leaves alarm mode for the sleeping layout. The first loop track is replaced by the playing
     * track's origin info unless that info is marked local. Its covers and video (or a released
     * player) are shown, and the wake-up schedule is rebuilt with an empty time.
     */
    fun againSmart() {
        restorePlay = true
        isPlayingAlarm = false
        mBinding.layoutSleepScroll.layoutAlarm.visibility = View.GONE
        mBinding.layoutSleepScroll.ivPlayOrPause.visibility = View.VISIBLE
        mBinding.layoutSleepScroll.ivPlayOrPause.alpha = 1f
        mBinding.layoutSleepScroll.tvHour.alpha = 1f
        mBinding.layoutSleepScroll.tvMinute.alpha = 1f
        mBinding.layoutSleepScroll.tvTimeColon.alpha = 1f
        mBinding.layoutSleepScroll.tvHour.visibility = View.VISIBLE
        mBinding.layoutSleepScroll.tvMinute.visibility = View.VISIBLE
        mBinding.layoutSleepScroll.tvTimeColon.visibility = View.VISIBLE
        mBinding.layoutSleepScroll.tvMusic.isEnabled = true
        clearScreen()
        mBinding.layoutSleepScroll.tvClearScreenTime.alpha = 0f
        mBinding.layoutSleepScroll.layoutTouchEndSleep.alpha = 1f
        mBinding.layoutSleepScroll.layoutTouchEndSleep.visibility = View.VISIBLE
        mBinding.layoutSleepScroll.flCircleMusic.alpha = 1f
        mBinding.layoutSleepScroll.layoutGetUp.visibility = View.GONE
        mBinding.layoutSleepScroll.layoutSleeping.visibility = View.VISIBLE
        mBinding.layoutSleepScroll.tvUnderline.visibility = View.GONE
        mBinding.layoutSleepScroll.tvActivitySleepingRest.visibility = View.VISIBLE
        mBinding.layoutSleepScroll.layoutSleeping.visibility = View.VISIBLE
        mBinding.layoutSleepScroll.layoutGetUpActions.visibility = View.GONE

        // The alarm track stops before the sleep screen's music and video are restored.
        MusicPlayerAlarmManage.playback?.stop()
        var musicBean = mViewModel.loopMusicList.firstOrNull()
        if (musicBean != null) {
            val stage = PlayerManager.getInstance().getPlayStageLD().value
            val smartMusic = stage?.songInfo?.musicOriginInfo
            if (smartMusic?.isLocal != true) {
                musicBean = smartMusic
            }
            Glide.with(this).load(musicBean?.coverMid?.let { ExpandUtils.addOssPrefix(it) }).override(100, 100)
                .into(mBinding.layoutSleepScroll.ivMusicCover)
            Glide.with(this).load(musicBean?.cover?.let { ExpandUtils.addOssPrefix(it) }).centerCrop()
                .placeholder(R.drawable.app_main_shape_bg).into(mBinding.ivBg)

            if (musicBean?.hasVideo == true) {
                val videoUrl = musicBean.videoUrl?.let { ExpandUtils.addOssPrefix(it) }
                LogUtils.d("musicVideUrl=${videoUrl}")
                mBinding.detailPlayer.visibility = View.VISIBLE
                mBinding.detailPlayer.loadCoverImage(videoUrl, 0)
                GSYVideoOptionBuilder()
                    .setLooping(true)
                    .setAutoFullWithSize(true)
                    .setShowFullAnimation(false)
                    .setUrl(videoUrl)
                    .setCacheWithPlay(true)
                    .setVideoAllCallBack(object : GSYSampleCallBack() {})
                    .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                        LogUtils.e("progress $progress secProgress $secProgress currentPosition $currentPosition duration $duration")
                    }
                    .build(mBinding.detailPlayer)
                mBinding.detailPlayer.setBottomProgressBarDrawable(null)
                mBinding.detailPlayer.startPlayLogic()
            } else {
                mBinding.detailPlayer.setSwitchUrl("")
                mBinding.detailPlayer.release()
                mBinding.detailPlayer.visibility = View.GONE
            }
            sleepCountDownTimerHelper.clearSleepMusicTimer()
            sleepCountDownTimerHelper.startResp(getUpSettingInfo, "", false)
        }
    }

    /**
     * Alarm audio and video start only when the reminder switch is 1 and TimeUtils.isSleepDay is
     * true now. Otherwise only the controls change.
     */
    fun startGetUpMusic(ifFirst: Boolean = false) {
        isPlayingAlarm = true
        // Clears the stored volume step.
        MMKVUtils.remove("lower_volume_range")
        mBinding.layoutSleepScroll.tvMusic.isEnabled = false
        mBinding.layoutSleepScroll.layoutTouchEndSleep.visibility = View.VISIBLE
        mBinding.layoutSleepScroll.layoutTouchEndSleep.alpha = 1f
        if (getUpSettingInfo?.remindSwitch == 1 && TimeUtils.isSleepDay(System.currentTimeMillis())) {
            val playback = MusicPlayerAlarmManage.playback
            //调低闹钟播放器音量
            playback?.setVolume(0.1f)
            stopAudio(false)
            val mWakeLock: PowerManager.WakeLock? =
                powerManager?.newWakeLock(
                    PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_DIM_WAKE_LOCK,
                    "TAG"
                )
            // The 10-minute timeout releases the wake lock even though no release call follows.
            mWakeLock?.acquire(10 * 60 * 1000L)

            // Reloads the wake-up video, then the lines below show the wake clock, hide the sleep
            // clock and start the video before the alarm track plays.
            initVideoView()

            mBinding.layoutSleepScroll.tvGetUpHour.visibility = View.VISIBLE
            mBinding.layoutSleepScroll.tvGetUpMinute.visibility = View.VISIBLE
            mBinding.layoutSleepScroll.tvGetUpColon.visibility = View.VISIBLE

            mBinding.layoutSleepScroll.tvGetUpHour.text = TimeFormat.formatNow("HH")
            mBinding.layoutSleepScroll.tvGetUpMinute.text = TimeFormat.formatNow("mm")

            mBinding.layoutSleepScroll.tvHour.visibility = View.GONE
            mBinding.layoutSleepScroll.tvMinute.visibility = View.GONE

            mBinding.layoutSleepScroll.tvTimeColon.visibility = View.GONE
            mBinding.detailPlayer.visibility = View.VISIBLE
            mBinding.detailPlayer.startPlayLogic()
            //播放闹钟音乐
            getUpSettingInfo?.musicBean?.also {
                MusicPlayerAlarmManage.playAlarm(it)
            }
        }
    }

    /**
     * Always stops the alarm track. True also resets the disc and stops remix playback. False
     * stops remix and resumes the earlier playback.
     */
    fun stopAudio(resetVideo: Boolean) {
        MusicPlayerAlarmManage.stopAlarm()
        if (resetVideo) {
            musicCoverAnim?.pause()
            mBinding.layoutSleepScroll.ivPlayOrPause.setImageResource(R.drawable.ic_sleeping_play)
        }
        if (resetVideo) {
            MusicPlayManager.stopRemixPlayback()
        } else {
            MusicPlayManager.stopRemixAndResume()
        }
    }

    /**
     * Only clears cancelScreenStatus, so a delayed clearScreen fade can run again.
     */
    fun hideTouchEndSleepAnim() {
        cancelScreenStatus = false
    }

    /**
     * Returns false while no timer has been set through setLongPressTimer.
     */
    fun isTouchEndSleep() = longPressTimer?.isTouch == true

    fun startAudioClassifier() {
        if (!SleepPermissionUtils.isAllGranted()) {
            return
        }
        mTensorHelper.startAudioClassifier(this)
        if (mViewModel.isSleepLogSwitch) {
            mBinding.tvDebugLog.text = "新算法开始初始化,当前模型使用的是：新模型"
        }
    }

    /**
     * Also resets the dB line and marks recording as stopped in the analysis helper. endSleep and
     * onDestroy both call it.
     */
    private fun stopAudioClassifier() {
        mTensorHelper.stopAudioClassifier()
        stopDbLineView()

        LogUtils.d("stopAnim")

        mSleepAnalysisHelper.curRecordSleep = false
    }

    /**
     * Sets the dB value to 0 and puts the line view in its still state. The view stays visible.
     */
    fun stopDbLineView() {
        audioDb = 0

        mBinding.layoutSleepScroll.dbLineView.setVisible(true)
        mBinding.layoutSleepScroll.dbLineView.startAnim()
        mBinding.layoutSleepScroll.dbLineView.setVolumeStill()
    }


    /**
     * Sends the user to the home screen instead of finishing, so the session keeps running. A
     * failure to start it is ignored.
     */
    override fun onBackPressed() {
        val home = Intent(Intent.ACTION_MAIN)
        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        home.addCategory(Intent.CATEGORY_HOME)
        try {
            startActivity(home)
        } catch (ex: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1025 triggers a fresh permission check when it returns.
        if (requestCode == 1025) {
            initPermissions()
        }
    }

    companion object {
        /**
         * The two caps used by isAddAudio: 15 clips in general and 100 for sound type 2. The
         * interval constant equals 604800000 ms.
         */
        const val MAX_AUDIO_NUMBER = 15
        const val MAX_SNORE_AUDIO_NUMBER = 100
        const val SHOW_PLAY_MUSIC_TIPS = "SHOW_PLAY_MUSIC_TIPS"
        const val SHOW_PLAY_MUSIC_INTERVAL = 1000L * 60 * 60 * 24 * 7
    }


    /**
     * The getters and setters below expose fields to the helper classes that hold this activity.
     */
    fun getAudioDb(): Int {
        return audioDb
    }

    fun getVideoUrl() = videoUrl

    fun getMusicCountDownStr() = musicCountDownStr

    fun getSleepCountDownTimerHelper() = sleepCountDownTimerHelper

    fun setVideoUrl(videoUrl: String) {
        this.videoUrl = videoUrl
    }

    fun setMusicCountDownStr(musicCountDownStr: String) {
        this.musicCountDownStr = musicCountDownStr
    }

    fun getRestorePlay() = restorePlay

    fun setRestorePlay(restorePlay: Boolean) {
        this.restorePlay = restorePlay
    }

    /**
     * Inflates the layout behind ActivitySleepingV2Binding.
     */
    override fun getLayoutResId() = R.layout.activity_sleeping_v2

    fun getCancelScreenStatus(): Boolean = cancelScreenStatus

}
