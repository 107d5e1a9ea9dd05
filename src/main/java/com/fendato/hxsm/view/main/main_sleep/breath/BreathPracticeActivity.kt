/*
 * Shows a breath-practice result screen: a label is chosen from the saved breath level, then an
 * APNG animation plays in the image view. The label fades in 2500 ms after the animation starts,
 * and the start button stays disabled until the animation ends. A click on the enabled button
 * opens BreathActivity and closes this screen.
 */
package com.fendato.hxsm.view.main.main_sleep.breath

import app.analytics.SleepEventReporter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import aspect.ClickAspect
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivityBreathPracticeBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.breath.BreathActivity
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import com.fendato.hxsm.utils.StatusBarUtils

class BreathPracticeActivity : BaseActivity<ActivityBreathPracticeBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_breath_practice

    /**
     * Makes the status bar translucent before any views are set up, then runs the rest of the
     * setup.
     */
    override fun doTransaction() {
        StatusBarUtils.setFullScreen(this)
        init()
    }

    private fun init() {
        mBinding.layoutTitle.titleBar.setTitle("呼吸")
        ExpandUtils.loadBlurredCover(mBinding.ivContentBg, mContext)
        startAnim()
        // Stays disabled until the animation's end callback enables it, so the user cannot move on
        // before the animation finishes.
        mBinding.btnStart.isEnabled = false
        // Show the result name that matches the saved breath level
        val index = MMKVUtils.getInt("breath_level")
        if (index != null && index == Constants.BreathPracticeType.BREATH_NORMAL.type) {
            SleepEventReporter.trackEventWithParams("custom_made_breath_result", mapOf("custom_result" to "轻吐幽兰"))
            mBinding.tvResult.text = "轻吐幽兰"
        } else if (index != null && index == Constants.BreathPracticeType.BREATH_MIDDLE.type) {
            SleepEventReporter.trackEventWithParams("custom_made_breath_result", mapOf("custom_result" to "气吞云梦"))
            mBinding.tvResult.text = "气吞云梦"
        } else if (index != null && index == Constants.BreathPracticeType.BREATH_HIGH.type) {
            SleepEventReporter.trackEventWithParams("custom_made_breath_result", mapOf("custom_result" to "胸纳川河"))
            mBinding.tvResult.text = "胸纳川河"
        }
    }

    override fun onStart() {
        super.onStart()
        // Only devices that report a navigation bar get these flags, which let content lay out
        // behind the navigation bar while the layout stays stable.
        if (!DensityUtils.hasNavigationBar(this)) return
        window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }

    private fun startAnim() {
        val loader = ResourceStreamLoader(mContext, R.raw.breath_practice_3)
        val apngDrawable = APNGDrawable(loader)
        apngDrawable.setLoopLimit(1)
        apngDrawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                // This removes every registered callback, including the start handler, so any
                // later playback posts no further fade.
                apngDrawable.clearAnimationCallbacks()
                mBinding.btnStart.isEnabled = true
            }

            override fun onAnimationStart(drawable: Drawable) {
                super.onAnimationStart(drawable)
                val handler = Handler(Looper.getMainLooper())
                // The fade is timed from the animation's start, not its end, so the label can
                // appear while the animation is still playing.
                handler.postDelayed({ showViewWithAnim() }, 2500)
            }
        })
        mBinding.ivAnim.run { setImageDrawable(apngDrawable) }
        mBinding.btnStart.setOnClickListener { view ->
            ClickAspect.trackViewClick(view)
            // Rapid repeat taps return early, so BreathActivity is not started twice.
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            SleepEventReporter.trackEvent("breath_test_start_breath_click")
            startActivity(Intent(mContext, BreathActivity::class.java))
            // This screen is finished, so going back from BreathActivity does not return here.
            finish()
        }
    }

    private fun showViewWithAnim() {
        // The label is made visible first so that its alpha animation from 0 to 1 over 500 ms can
        // be seen.
        mBinding.tvResult.setVisibility(View.VISIBLE)
        val animFade = ObjectAnimator.ofFloat(mBinding.tvResult, "alpha", 0f, 1f)
        animFade.setDuration(500)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animFade)
        animatorSet.start()
    }
}
