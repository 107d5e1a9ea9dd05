/*
 * Runs an audio-based sleep session: each recorded chunk goes through SleepAnalysisUtils.infer,
 * and the results are passed to the constructor callbacks and to optional callbacks installed by
 * the setters. startAudioClassifier resets the volume-sampling state, builds an AudioRecorder
 * whose listener holds the per-event logic, and starts it. onStart initialises the analysis,
 * onRecord infers and reports each chunk, onVolume forwards and averages levels, and the save
 * callbacks build SleepAudio or SleepAudioVolume entities. onStop releases the recorder, may send
 * a bucketed report, and closes the analysis. The listener shares mApneaTime, curRecordSleep,
 * isRecord and the volume timestamps and list, and setter callbacks only receive events that
 * arrive after they are set.
 */
package com.fendato.hxsm.view.sleep

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager

import androidx.annotation.WorkerThread

import app.analytics.SleepEventReporter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.fendato.hx.sleepanalysislib.ClassifyBean
import com.fendato.hx.sleepanalysislib.SleepAnalysisUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.base.BaseUI
import com.fendato.hxsm.model.entity.sleep.SleepAudio
import com.fendato.hxsm.model.entity.sleep.SleepAudioVolume
import com.fendato.hxsm.model.entity.sleep_upload.SleepAllInfo
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.calmeto.utils.DateUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The listener calls every constructor callback. The Boolean that checkAudioFun returns goes
 * straight back to the recorder as the result of checkAudio.
 */
class TensorHelper(
    @WorkerThread val volumeFun: (vol: Int, rec: Boolean) -> Unit,
    @WorkerThread val averageVolumeFun: (vol: Int) -> Unit,
    @WorkerThread val sleepAnalysisFun: (sleepAnalysis: Boolean) -> Unit,
    @WorkerThread val checkAudioFun: (
        type: Int,
        soundScore: Float,
        audioTime: Float,
        checkAudioTime: Float,
        inferCount: Int
    ) -> Boolean,
    @WorkerThread val sleepAudioFun: (SleepAudio) -> Unit
) {
    /**
     * Created on first use. The as? cast gives null instead of throwing, and then isNoSoundOrMute
     * skips the device check and takes its null defaults.
     */
    private val audioManager: AudioManager? by lazy {
        App.getInstance().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    }

    /**
     * Maps a classifier label to the numeric type stored on SleepAudio and SleepAudioVolume, so
     * "cough" gives 4. A null or unlisted label gives null, and every caller then drops the event.
     */
    private fun convertSoundType(soundType: String?): Int? {
        return when (soundType) {
            "snore" -> 2
            "speech" -> 1
            "cough" -> 4
            "grind_teeth" -> 3
            "cat" -> 6
            "dog" -> 7
            "bird" -> 8
            "crying_baby" -> 9
            "move" -> 11
            "car_horn" -> 13
            "sniffle" -> 14
            else -> null
        }
    }

    /**
     * The result is the second argument to SleepAnalysisUtils.infer. It is false only when music
     * is active at a stream volume above zero, no wired headphones or headset are among the
     * outputs, and no Bluetooth headset or A2DP profile is connected.
     */
    @SuppressLint("MissingPermission")
    private fun isNoSoundOrMute(): Boolean {
        // A null AudioManager or an empty device list skips this step.
        val outputDevices = audioManager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)

        outputDevices?.let {
            if (it.isNotEmpty()) {
                for (deviceInfo in it) {
                    if (deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                        return true
                    }
                }
            }
        }

        // getDefaultAdapter returns null on devices without Bluetooth. A disabled adapter is also
        // skipped, so only an enabled adapter's profile states count.
        BluetoothAdapter.getDefaultAdapter()?.let {
            if (it.isEnabled) {
                val headsetConnected =
                    it.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED
                val a2dpConnected =
                    it.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED

                if (headsetConnected || a2dpConnected) {
                    return true
                }
            }
        }

        // Nothing is playing, or the media volume is muted
        val isMediaStream = audioManager?.isMusicActive ?: false
        val deviceVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
        // With a null AudioManager, isMediaStream defaults to false, so this returns true.
        if (!isMediaStream || deviceVolume <= 0) {
            return true
        }

        return false
    }

    /**
     * Called for every inference result, including a null one.
     */
    private var inferFun: ((inferBean: ClassifyBean?) -> Unit)? = null

    @WorkerThread
    fun setApneaFun(apneaFun: (Int, Int, Int) -> Unit) {
        this.apneaFun = apneaFun
    }

    /**
     * Only called when the apnea count from a snore result differs from mApneaTime.
     */
    private var apneaFun: ((Int, Int, Int) -> Unit)? = null
    /**
     * Holds the last apnea count passed on. Counts of 3 and then 3 again give a single apneaFun
     * call.
     */
    private var mApneaTime = 0

    @WorkerThread
    fun setInferFun(inferFun: (inferBean: ClassifyBean?) -> Unit) {
        this.inferFun = inferFun
    }


    /**
     * Receives the SleepAudioVolume entities built in onSaveWholeSound.
     */
    private var wholeSoundVolumeFun: ((SleepAudioVolume) -> Unit)? = null

    @WorkerThread
    fun setWholeSoundVolumeFun(function: (SleepAudioVolume) -> Unit) {
        wholeSoundVolumeFun = function
    }

    /**
     * The activity gates onVolume and onSaveSuccess: once it is no longer alive, those events are
     * dropped. Any exception during setup or startRecord is logged and not rethrown.
     */
    fun startAudioClassifier(activity: BaseUI) {
        try {
            LogUtils.d("startAudioClassifier启动语音分析")
            isRecord = true
            mLastAverageTime = -1L
            mLastSampleTime = -1L
            mVolumeList.clear()
            mAudioRecorder = AudioRecorder().apply {
                setRecordStreamListener(object : AudioRecorder.RecordStreamListener {
                    override fun onInit(ss: ShortArray?) {
                    }

                    override fun checkWholeSound(soundType: String?): Boolean {
                        val type = convertSoundType(soundType) ?: return false
                        // True only for the labels that map to 3, 4 or 11 ("grind_teeth", "cough"
                        // and "move"). An unknown label gives false.
                        return type == 3 || type == 4 || type == 11
                    }

                    override fun checkAudio(
                        soundType: String?,
                        soundScore: Float,
                        audioTime: Float,
                        checkAudioTime: Float,
                        inferCount: Int
                    ): Boolean {
                        // An unknown label returns false without calling checkAudioFun.
                        val type = convertSoundType(soundType) ?: return false
                        return checkAudioFun(
                            type,
                            soundScore,
                            audioTime,
                            checkAudioTime,
                            inferCount
                        )
                    }

                    override fun onRecord(
                        data: ShortArray, listenerV2: AudioRecorder.ISoundTypeListenerV2
                    ) {
                        val infer = SleepAnalysisUtils.infer(data, isNoSoundOrMute())
                        // The recorder's own listener gets the result first, then inferFun.
                        listenerV2.onSound(infer)
                        inferFun?.invoke(infer)
                        infer?.classifyName?.let {
                            // "speech" and "move" set curRecordSleep. "snore" only checks the
                            // apnea count, and other labels change nothing.
                            when (it) {
                                "snore" -> {
                                    if (mApneaTime != infer.apneaTime) {
                                        apneaFun?.invoke(
                                            infer.apneaTime,
                                            infer.apneaMaxDuration,
                                            infer.apneaDangerous
                                        )
                                        mApneaTime = infer.apneaTime
                                    }
                                }

                                "speech" -> curRecordSleep = true

                                "move" -> curRecordSleep = true
                            }
                        }
                        // Reports the flag for this chunk only, then clears it. A "move" chunk
                        // gives true, and a following "snore" chunk gives false.
                        sleepAnalysisFun.invoke(curRecordSleep)
                        curRecordSleep = false
                    }

                    override fun onRecordNoSound() {
                        // A chunk with no sound is reported as false.
                        sleepAnalysisFun.invoke(false)
                        curRecordSleep = false
                    }

                    override fun onStart() {
                        LogUtils.d("setRecordStreamListener onStart")
                        // Paired with the SleepAnalysisUtils.close at the end of onStop.
                        SleepAnalysisUtils.init()
                    }

                    override fun onStop() {
                        mAudioRecorder?.release()
                        // The report is sent only when more than 2000 inferences were made in the
                        // session. Otherwise the method goes straight to close.
                        if (SleepAnalysisUtils.infeCount() > 2000) {
                            val sleepSleepUpload =
                                MMKVUtils.getString("sleep_sleep_upload")
                            // If the stored session JSON is missing or fails to parse, controlHour
                            // and controlMinute stay null and no report is sent.
                            var startTimeMillis = 0L
                            var controlHour: Int? = null
                            var controlMinute: Int? = null
                            var apneaTime = 0
                            if (sleepSleepUpload.isNullOrEmpty().not()) {
                                JsonUtils.fromJson(
                                    sleepSleepUpload!!,
                                    SleepAllInfo::class.java
                                ).apply {
                                    this?.let {
                                        startTimeMillis = it.startTimeMillis
                                        // Takes the hour and minute of the stored start time in
                                        // the default time zone. A start at 23:05 gives 23 and 5.
                                        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
                                        val startTimeDate = Date(startTimeMillis)
                                        format.format(startTimeDate).let {
                                            val timeList = it.split(":")
                                            controlHour = timeList.firstOrNull()?.toIntOrNull()
                                            controlMinute = timeList.lastOrNull()?.toIntOrNull()
                                        }
                                        // Without apnea data in the stored session, apneaTime
                                        // stays 0.
                                        it.apneaData?.totalCount?.let { total ->
                                            apneaTime = total
                                        }
                                    }
                                }
                            }
                            if (controlHour != null && controlMinute != null) {
                                SleepAnalysisUtils.sleepReportUpdate(
                                    controlHour!!,
                                    controlMinute!!
                                )?.let {
                                    // Most values are rounded down to a bucket before they are
                                    // sent. The cost fields are halved, truncated and doubled, so
                                    // 7 gives 3.5, then 3, then 6. Integer fields use division
                                    // then multiplication, so a sleep_score of 87 gives 80 and an
                                    // apneaTime of 13 gives 10. sleep_n_speech, n_wake and the
                                    // breath values are sent unchanged.
                                    SleepEventReporter.instance.trackEventWithParams(
                                        "sleep_report_update",
                                        mapOf(
                                            "cost_sleep_time" to (it.cost_sleep_time / 2f).toInt() * 2,
                                            "cost_snore" to (it.cost_snore / 2f).toInt() * 2,
                                            "cost_move" to (it.cost_move / 2f).toInt() * 2,
                                            "cost_apn" to (it.cost_apn / 2f).toInt() * 2,
                                            "cost_cough" to (it.cost_cough / 2f).toInt() * 2,
                                            "cost_teeth" to (it.cost_teeth / 2f).toInt() * 2,
                                            "sleep_time_minute" to it.sleep_time_minute / 10 * 10,
                                            "sleep_efficiency" to it.sleep_efficiency / 8 * 8,
                                            "sleep_score_dur" to it.sleep_score_dur / 2 * 2,
                                            "sleep_score_bed" to it.sleep_score_bed / 2 * 2,
                                            "sleep_score" to it.sleep_score / 10 * 10,
                                            "sleep_n_snore" to it.sleep_n_snore / 100 * 100,
                                            "sleep_n_speech" to it.sleep_n_speech,
                                            "sleep_n_move" to it.sleep_n_move / 6 * 6,
                                            "sleep_n_cough" to it.sleep_n_cough / 3 * 3,
                                            "sleep_n_bird" to it.sleep_n_bird / 4 * 4,
                                            "sleep_n_dog" to it.sleep_n_dog / 2 * 2,
                                            "sleep_n_cat" to it.sleep_n_cat / 2 * 2,
                                            "sleep_n_grind_teeth" to it.sleep_n_grind_teeth / 3 * 3,
                                            "sleep_n_crying_baby" to it.sleep_n_crying_baby / 2 * 2,
                                            "sleep_n_catathrenia" to it.sleep_n_catathrenia / 3 * 3,
                                            "sleep_n_car_horn" to it.sleep_n_car_horn / 3 * 3,
                                            "sleep_n_sniffle" to it.sleep_n_sniffle / 3 * 3,
                                            "n_wake" to it.n_wake,
                                            "max_breath" to it.max_breath,
                                            "min_breath" to it.min_breath,
                                            "avg_breath" to it.avg_breath,
                                            "times_breath" to it.times_breath,
                                            "apn_time" to apneaTime / 5 * 5
                                        )
                                    )
                                }
                            }
                        }
                        // Reached whether or not a report was sent.
                        SleepAnalysisUtils.close()
                    }

                    override fun onSaveSuccess(
                        audioPath: String?,
                        length: Float,
                        soundType: String?,
                        soundScore: Float,
                        abnormalSnore: Boolean,
                        maxVolume: Int
                    ) {
                        LogUtils.d(
                            "AudioRecorder",
                            "setRecordStreamListener onSaveSuccess,文件保存路径=$audioPath,当前文件是否存在=${FileUtils.isFileExists(audioPath)},录音时长=$length"
                        )
                        val type = convertSoundType(soundType)
                        // The entity is passed on only when the activity is alive, the label is
                        // known, the file exists and the length is positive.
                        if (activity.isActivityAlive() && type != null && FileUtils.isFileExists(audioPath) && length > 0) {
                            sleepAudioFun.invoke(SleepAudio().apply {
                                // The timestamp is the moment of the save callback, formatted as
                                // HH:mm alongside the raw millis.
                                System.currentTimeMillis().also {
                                    time = DateUtils.formatMillis(it, "HH:mm")
                                    timeMillis = it
                                }
                                this.audioPath = audioPath
                                this.length = length
                                this.type = type
                                score = soundScore
                                abnormalSnore.let { setAbnormalSnore(it) }
                                this.volume = maxVolume
                            })
                        }
                    }

                    override fun onVolume(volume: Int) {
                        if (!activity.isActivityAlive()) return
                        // isRecord is true between start and stop, so a call after
                        // stopAudioClassifier passes false.
                        volumeFun.invoke(volume, isRecord)

                        val current = System.currentTimeMillis()
                        // -1 marks an unset timestamp. The first call after start only sets both,
                        // so the first sample is kept at least 100 ms later and the first average
                        // comes at least 2000 ms after the first volume.
                        if (mLastAverageTime == -1L) mLastAverageTime = current
                        if (mLastSampleTime == -1L) mLastSampleTime = current
                        // One sample is kept every 100 ms or more. Every 2000 ms or more, their
                        // integer average goes to averageVolumeFun and the list is cleared. For example,
                        // samples 40, 50 and 61 give 151 / 3 = 50. The list is never empty at the
                        // division, because a sample is added just before it.
                        if (current - mLastSampleTime >= 100) {
                            mLastSampleTime = current
                            mVolumeList.add(volume)
                            if (current - mLastAverageTime >= 2000) {
                                mLastAverageTime = current
                                var sum = 0
                                mVolumeList.forEach { sum += it }
                                val average = sum / mVolumeList.size
                                averageVolumeFun(average)
                                mVolumeList.clear()
                            }
                        }
                    }

                    override fun onError(message: String?) {
                        LogUtils.d("setRecordStreamListener onError $message")
                    }

                    override fun onSaveWholeSound(soundType: String?, maxVolume: Int) {
                        // Dropped when the label is unknown or no wholeSoundVolumeFun has been
                        // set.
                        convertSoundType(soundType)?.let { type ->
                            wholeSoundVolumeFun?.invoke(SleepAudioVolume().apply {
                                System.currentTimeMillis().also {
                                    time = DateUtils.formatMillis(it, "HH:mm")
                                    timeMillis = it
                                }
                                this.type = type
                                this.volume = maxVolume
                            })
                        }
                    }
                })
            }
            mAudioRecorder?.startRecord()
        } catch (e: Exception) {
            LogUtils.e("startAudioClassifier", e)
        }
    }

    /**
     * After this, isRecord is false, and it stays so until the next startAudioClassifier.
     */
    fun stopAudioClassifier() {
        stopRecord()
        isRecord = false
    }

    /**
     * Replaced by a new recorder on each startAudioClassifier call.
     */
    private var mAudioRecorder: AudioRecorder? = null

    /**
     * Set by "speech" or "move" results, and cleared after each onRecord or onRecordNoSound
     * report.
     */
    private var curRecordSleep = false
    private var isRecord = false

    /**
     * These timestamps and the sample list are reset when a session starts.
     */
    private var mLastAverageTime = -1L
    private var mLastSampleTime = -1L
    /**
     * Holds the sampled volumes since the last average. It is read and cleared only in onVolume.
     */
    private val mVolumeList = arrayListOf<Int>()

    /**
     * Exceptions from stopRecord are logged at debug level and swallowed, so stopAudioClassifier
     * always goes on to clear isRecord.
     */
    private fun stopRecord() {
        try {
            mAudioRecorder?.stopRecord()
        } catch (ex: Exception) {
            LogUtils.d("stopRecord", ex)
        }
    }
}
