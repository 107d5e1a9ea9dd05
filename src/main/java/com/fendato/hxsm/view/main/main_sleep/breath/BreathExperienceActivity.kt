/*
 * Runs a one-screen breathing test in which a single action button steps through the states start,
 * inhale, exhale and result, and the on-screen chronometer times each phase. Each click reads
 * BREATH_STATE, then updates the particle animation, the label and the step image, swaps the sound
 * source and logs an analytics event. The measured inhale seconds are bucketed into a breath
 * level, which is saved with MMKVUtils before BreathPracticeActivity opens and this screen
 * finishes. The replay link resets the view to the start state without touching the saved level or
 * BREATH_TIME.
 */
package com.fendato.hxsm.view.main.main_sleep.breath

import app.analytics.SleepEventReporter
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import aspect.ClickAspect
import com.bumptech.glide.Glide
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivityBreathExperienceBinding
import com.fendato.hxsm.utils.AudioHandler
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import com.fendato.hxsm.utils.StatusBarUtils

class BreathExperienceActivity : BaseActivity<ActivityBreathExperienceBinding>() {

    private val mAudioHandler: AudioHandler by lazy {
        AudioHandler(this)
    }

    //呼吸时间
    private var BREATH_TIME = 0L

    //当前呼吸阶段 -1=结束 0=开始 1=吸入 2=呼气
    private var BREATH_STATE = 0

    //音频路径
    var audioPath: String = ""

    lateinit var drawableApng: APNGDrawable
    var isFirst = true

    private fun init() {
        mBinding.includeTitle.titleBar.setTitle("呼吸")

        drawableApng =
            APNGDrawable(ResourceStreamLoader(mContext, R.raw.breath_practice)).apply { setLoopLimit(-1) }

        // isFirst makes the first animation start call i() once; after that call, or after the
        // animation ends, the flag stays false.
        drawableApng.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                isFirst = false
            }

            override fun onAnimationStart(drawable: Drawable) {
                super.onAnimationStart(drawable)
                if (isFirst) {
                    drawableApng.pause()
                    isFirst = false
                }
            }
        })

        mBinding.ivBreath.setImageDrawable(drawableApng)

        val background = mBinding.ivContentBg
        ExpandUtils.loadBlurredCover(background,mContext)

        // This click handler is the only driver of the state. Each branch calls the method that
        // sets the next BREATH_STATE, so the order is 0, 1, 2, -1, and the state returns to 0 only
        // through replayBreath.
        mBinding.layoutBreathAction.setOnClickListener { view ->
            ClickAspect.trackClick(view)
            when (BREATH_STATE) {
                0 -> {
                    drawableApng.resume()
                    startBreathIn() //开始吸气
                    // Audio setup is posted to the current looper, so it runs after this click has
                    // finished updating the views.
                    Handler(Looper.myLooper()!!).post {
                        startAudio(1)
                    }

                    SleepEventReporter.trackEvent("inhale_click")
                }

                1 -> {
                    mBinding.chronometer.stop() //停止吸气
                    // The chronometer base was reset by startBreathIn, so this is the inhale
                    // length. For example, a base of 10000 ms read at 17500 ms gives 7 seconds.
                    BREATH_TIME = ((SystemClock.elapsedRealtime() - mBinding.chronometer.base) / 1000) //呼吸时间
                    startBreathOut() //开始呼气
                    Handler(Looper.myLooper()!!).post {
                        startAudio(2)
                    }
                    val param = HashMap<String, String>()
                    param["inhale_time"] = BREATH_TIME.toString()
                    SleepEventReporter.trackEventWithParams(
                        "inhale_end_exhale_click",
                        param
                    )//吸气结束并呼出按钮点击

                }

                2 -> {
                    drawableApng.pause()
                    mAudioHandler.stop() //停止呼吸音效
                    // startBreathOut reset the base, so this value covers only the exhale; it is
                    // logged but never stored.
                    val exhaleTime = ((SystemClock.elapsedRealtime() - mBinding.chronometer.base) / 1000) //呼吸时间
                    startBreathReport() //结束呼吸

                    val param = HashMap<String, String>()
                    param["exhale_time"] = exhaleTime.toString()
                    SleepEventReporter.trackEventWithParams(
                        "exhale_end_click",
                        param
                    )//点击呼气结束按钮

                }

                -1 -> {
                    // Up to 6 seconds counts as normal, 7 to 12 as middle, and anything longer as
                    // high. For example, an inhale of 7 seconds saves BREATH_MIDDLE.
                    when {
                        BREATH_TIME <= 6 -> {
                            MMKVUtils.putInt("breath_level", Constants.BreathPracticeType.BREATH_NORMAL.type)
                        }
                        BREATH_TIME <= 12 -> {
                            MMKVUtils.putInt("breath_level", Constants.BreathPracticeType.BREATH_MIDDLE.type)
                        }
                        else -> {
                            MMKVUtils.putInt("breath_level", Constants.BreathPracticeType.BREATH_HIGH.type)
                        }
                    }
                    toPractice() //跳入下一页
                    SleepEventReporter.trackEvent("breath_result_click") //点击呼吸结果

                }
            }
        }

        mBinding.tvReplay.setOnClickListener { view ->
            ClickAspect.trackClick(view)
            replayBreath() //重新开始

            SleepEventReporter.trackEvent("breath_again_click") //再测一次按钮
        }
    }

    /**
     * 重新开始
     */
    private fun replayBreath() {
        mBinding.chronometer.setText("00:00")
        mBinding.tvBreathAction.setText("吸气测试")
        mBinding.tvReplay.visibility = View.INVISIBLE
        mBinding.ivParticle.visibility = View.INVISIBLE
        // Returning to state 0 makes the next action click start a fresh inhale.
        BREATH_STATE = 0
        Glide.with(this).load(R.mipmap.breath_step_1).into(mBinding.ivStep)
    }

    /**
     * 播放音频
     */
    private fun startAudio(type: Int) {
        // Any type other than 2 falls back to the inhale sound.
        val audioPath = if (type == 1) {
            "assets//breath/breath_particle_in.mp3" //吸气音频
        } else if (type == 2) {
            "assets//breath/breath_particle_out.mp3" //呼气音频
        } else {
            "assets//breath/breath_particle_in.mp3" //吸气音频
        }
        // Stops whatever AudioHandler is doing before its source is replaced; the prepared
        // callback then assigns the same path again.
        mAudioHandler.stop()
        mAudioHandler.currentPath = audioPath
        mAudioHandler.setOnPreparedListener2 {
            mAudioHandler.currentPath = audioPath
        }
    }

    /**
     * 开始吸气
     */
    private fun startBreathIn() {
        mBinding.ivParticle.visibility = View.VISIBLE
        mBinding.ivParticle.setImageDrawable(
            APNGDrawable(ResourceStreamLoader(mContext, R.raw.breath_particle_in))
                .apply { setLoopLimit(-1) }
        )
        // Setting the base to now makes the chronometer count from zero for this phase, which the
        // click handler relies on when it subtracts the base.
        mBinding.chronometer.base = SystemClock.elapsedRealtime()
        mBinding.chronometer.start()
        mBinding.tvBreathAction.setText("吸气结束并呼出")
        BREATH_STATE = 1
    }

    /**
     * 开始呼气
     */
    private fun startBreathOut() {
        mBinding.ivParticle.setImageDrawable(
            APNGDrawable(ResourceStreamLoader(mContext, R.raw.breath_particle_out))
                .apply { setLoopLimit(-1) }
        )
        // The base is reset again, so the exhale is timed from zero rather than continuing from
        // the inhale.
        mBinding.chronometer.base = SystemClock.elapsedRealtime()
        mBinding.chronometer.start()
        mBinding.tvBreathAction.setText("结束")
        BREATH_STATE = 2
    }

    /**
     * 结束呼吸
     */
    private fun startBreathReport() {
        // Stopping the chronometer freezes the exhale reading on screen. State -1 makes the next
        // action click save the level and leave.
        mBinding.chronometer.stop()
        mBinding.tvBreathAction.setText("生成呼吸练习")
        mBinding.tvReplay.visibility = View.VISIBLE
        mBinding.ivParticle.visibility = View.INVISIBLE
        BREATH_STATE = -1
        Glide.with(this).load(R.mipmap.breath_step_2).into(mBinding.ivStep)
    }

    /**
     * 跳到呼吸卡片页
     */
    private fun toPractice() {
        startActivity(Intent(this, BreathPracticeActivity::class.java))
        // finish() takes this test screen off the back stack, so going back from the practice page
        // does not return here.
        finish()
    }

    /**
     * 是否已经选择了呼吸级别
     */
    fun isHaveLevel(): Boolean {
        // The saved breath level is read with a default of 0; any non-zero value counts as a level
        // already chosen.
        val anInt = MMKVUtils.getInt("breath_level", 0)
        if (anInt == null) {
            return true
        } else {
            //不等于 0 就=true
            return anInt != 0
        }
    }

    /**
     * Sets up the status bar first, then wires the views and listeners through init().
     */
    override fun doTransaction() {
        StatusBarUtils.setFullScreen(this)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the chronometer and the audio when the screen is destroyed.
        mBinding.chronometer.stop()
        mAudioHandler.stop()
    }

    override fun onStart() {
        super.onStart()
        // Only devices that DensityUtils.isPad reports as tablets get the stable, hide-navigation
        // layout flags; other devices return early.
        if (!DensityUtils.isPad(this)) return
        val decorView: View = window.decorView
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
    }

    override fun finish() {
        super.finish()
    }

    override fun getLayoutResId(): Int = R.layout.activity_breath_experience
}
