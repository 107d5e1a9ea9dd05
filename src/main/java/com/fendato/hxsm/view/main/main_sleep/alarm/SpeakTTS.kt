/*
 * Holds one lazily created TextToSpeech engine that speaks a greeting followed by weather text,
 * and lowers the alarm music while speech plays. The first access to sInstance creates the engine,
 * and its status callback sets Chinese language and half-speed speech. listen installs the
 * volume-ducking callbacks on that same instance, so it has to be called before speakWeather for
 * the volume change to happen.
 */
package com.fendato.hxsm.view.main.main_sleep.alarm

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.TextUtils
import com.blankj.utilcode.util.ThreadUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.common.music_manage.MusicPlayerAlarmManage
import com.fendato.hxsm.utils.DateTimeUtils
import com.calmeto.utils.LogUtils
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class SpeakTTS {

    /* *
     * 语音提醒
     * TextToSpeech提供了三个回调:onDone(),onError(),onStart()，通过setOnUtteranceProgressListener()可以设置回调
     * */
    companion object {

        /**
         * NONE mode has no locking, so the first access should come from a single thread.
         */
        val sInstance by lazy(LazyThreadSafetyMode.NONE) {
            var engine: TextToSpeech? = null
            TextToSpeech(App.getInstance(), { status ->
                when (status) {
                    TextToSpeech.SUCCESS -> {
                        LogUtils.log("初始化成功")
                        engine?.let { init(it) }
                    }

                    TextToSpeech.ERROR -> {
                        LogUtils.log("初始化失败")
                    }

                    else -> {

                    }
                }
            }).apply {
                // Captured so the status callback can reach its own engine; if the callback fired
                // before this assignment, engine would still be null and init would be skipped.
                engine = this
            }
        }

        fun init(tts: TextToSpeech) {
            //获取引擎
            val engines = tts.engines
            //获取默认引擎
            val engineInfo = tts.defaultEngine
            // 设置tts的语言为中文
            tts.setLanguage(Locale.CHINESE)
            // 设置语速（doble，1为正常语速）
            tts.setSpeechRate(0.5f)
        }

        fun listen() {
            // Replaces any earlier listener: start drops the alarm playback to 0.3 volume, and
            // done or error restores it to 1. Each change is posted to the UI thread, and it does
            // nothing when no playback exists.
            sInstance.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onDone(utteranceId: String?) {
                    //播放完毕后设置新的音量大小
                    ThreadUtils.runOnUiThread {
                        MusicPlayerAlarmManage.playback?.setVolume(1f)
                    }
                }

                override fun onError(utteranceId: String?) {
                    //播放出错后恢复音量大小
                    ThreadUtils.runOnUiThread {
                        MusicPlayerAlarmManage.playback?.setVolume(1f)
                    }
                }

                override fun onStart(utteranceId: String?) {//播放开始后设置新的音量大小
                    ThreadUtils.runOnUiThread {
                        MusicPlayerAlarmManage.playback?.setVolume(.3f)
                    }
                }
            })
        }

        fun speakWeather(data: String) {
            // Empty text speaks nothing.
            if (!TextUtils.isEmpty(data)) {
                val param = DateTimeUtils.getGreeting(Date()) + data
                // QUEUE_FLUSH cuts off any speech in progress, and every utterance reuses the same
                // id.
                sInstance.speak(param, TextToSpeech.QUEUE_FLUSH, null, "UniqueID")
            }
        }

        fun stop() {
            // If the engine was never used, calling stop creates it first.
            sInstance.stop()
        }
    }

}
