/*
 * Plays a three-scene intro sequence and then opens CustomizedSchemeV2Activity. On devices the
 * code treats as capable, the views h, i and j play asset animations, and each animation's end
 * listener starts the next scene. On older devices static views are shown instead, and timed
 * delays of 1500 ms and then 2000 ms move between scenes. One AudioHandler follows the animations'
 * start, repeat, pause and resume events. The views k and l both lead to next(), which leaves the
 * screen; on the first visit, doTransaction also schedules a list of push messages.
 */
package com.fendato.hxsm.view.sellpoint

import app.analytics.SleepEventReporter
import android.animation.Animator
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.databinding.ActivitySellPointBinding
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.RequestSleepActive
import com.fendato.hxsm.utils.AudioHandler
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.customizedscheme.CustomizedSchemeV2Activity
import com.fendato.hxsm.view.push.PushMsgSetting
import com.fendato.hxsm.view.push.PushMsgVM
import com.github.gzuliyujiang.oaid.c_2
import aspect.ClickAspect

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/hx/sell_point")
class SellPointActivity : BaseActivity<ActivitySellPointBinding>() {
    /**
     * Created lazily, so the ViewModel exists only once next() or the first-visit push scheduling
     * needs it.
     */
    private val mPushMsgVM by lazyWithFirstAccessCheck { ViewModelProvider(this).get(PushMsgVM::class.java) }
    /**
     * All three scenes share this one handler, so each scene stops the previous track before
     * starting its own.
     */
    private val audioHandler = AudioHandler(this)
    /**
     * Runs in this order: an optional one-time report, cancelling pushes from the given list,
     * opening the next screen, then finishing this one.
     */
    private fun next() {
        if(KtUtils.getInstance().shouldSleepActive()) {
            sleepActive()
        }
        mPushMsgVM.cancelPushByGlobal(PushMsgSetting.NewerPush.cancelIntercuptPushList())
        startActivity(Intent(mContext, CustomizedSchemeV2Activity::class.java))
        finish()
    }

    /**
     * On older devices, f is shown and scene two follows after 1500 ms. Otherwise h plays, and its
     * end listener added in doTransaction starts scene two.
     */
    private fun showFirstScene() {
        if(isLowModel()) {
            mBinding.f.setVisible(true)
            mBinding.h.setVisible(false)
            // Delayed tasks are not cancelled when the activity goes away, so isActivityAlive() stops a
            // late callback from touching a destroyed screen.
            ThreadUtils.runOnUiThreadDelayed({
                if (isActivityAlive()) showSecondScene()
            }, 1500)
        } else {
            mBinding.f.setVisible(false)
            mBinding.h.setVisible(true)
            mBinding.h.setAnimation("sell_point_1/data.json")
            mBinding.h.setImageAssetsFolder("sell_point_1/images")
            mBinding.h.playAnimation()
        }

    }

    private fun showSecondScene() {
        // c is made visible before the crossfade below, so that fading its alpha from 0 to 1 has a
        // visible view to act on.
        mBinding.c.setVisible(true)
        if(isLowModel()) {
            mBinding.g.setVisible(true)
            mBinding.a.setVisible(false)
            ThreadUtils.runOnUiThreadDelayed({
                if (isActivityAlive()) showThirdScene()
            }, 2000)
        } else {
            mBinding.g.setVisible(false)
            mBinding.a.setVisible(true)
            mBinding.i.setAnimation("sell_point_2/data.json")
            mBinding.i.setImageAssetsFolder("sell_point_2/images")
            mBinding.i.playAnimation()
        }

        // Fades b out and c in over 640 ms, while scene three uses 840 ms.
        transitionAnimation(mBinding.b, mBinding.c, 640)
    }

    /**
     * This is the last scene, and nothing advances from it automatically; the user leaves through
     * k or l.
     */
    private fun showThirdScene() {
        mBinding.d.setVisible(true)
        if(isLowModel()) {
            mBinding.j.setVisible(false)
        } else {
            mBinding.j.setVisible(true)
            mBinding.j.setAnimation("sell_point_3/data.json")
            mBinding.j.setImageAssetsFolder("sell_point_3/images")
            // With infinite repeats, j never reaches onAnimationEnd; its repeat listener restarts
            // the audio on each loop instead.
            mBinding.j.repeatCount = LottieDrawable.INFINITE
            mBinding.j.playAnimation()
        }
        transitionAnimation(mBinding.c, mBinding.d, 840)
    }

    /**
     * Both animators share one duration and start together, so at the midpoint of a 640 ms run
     * both views are at alpha 0.5. Visibility is not changed, so the outgoing view stays in the
     * layout at alpha 0.
     */
    private fun transitionAnimation(viewOut: View, viewIn: View, duration: Long) {
        val animatorAlphaOut = ObjectAnimator.ofFloat(viewOut, "alpha", 1f, 0f)
        val animatorAlphaIn = ObjectAnimator.ofFloat(viewIn, "alpha", 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorAlphaOut, animatorAlphaIn)
        animatorSet.setDuration(duration)
        animatorSet.start()
    }

    override fun doTransaction() {
        StatusBarUtils.setFullScreen(this)

        SleepEventReporter.trackEvent("start_experience_page_view")

        (mBinding.k.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // The margin sits k 13 dp below the status bar. For example, a 72 px bar plus 13 dp at
            // density 3 (39 px) gives 111 px.
            topMargin = BarUtils.getStatusBarHeight() + DensityUtils.dp2px(mContext, 13f)
        }

        // k stays hidden for the first 3000 ms and is then revealed only if the activity is still
        // alive.
        mBinding.k.postDelayed({
            if (!isActivityAlive()) return@postDelayed
            mBinding.k.setVisible(true)
        }, 3000)

        mBinding.k.setOnClickListener {
            ClickAspect.onClick(it)
            // The tap is tracked before the fast-click check, so every tap is recorded, but only
            // taps that pass the check continue to next().
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            SleepEventReporter.trackEvent("install_firing_three_skip_click")
            SleepEventReporter.trackEvent("start_experience_jump_click")
            next()
        }

        mBinding.l.setOnClickListener {
            ClickAspect.onClick(it)
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            SleepEventReporter.trackEvent("new_guide_start_experience_click")
            SleepEventReporter.trackEvent("start_experience_page_click")
            next()
        }

        showFirstScene()

        // Listeners are registered only on capable devices, because older devices never play h, i
        // or j.
        if (!isLowModel()) {
            mBinding.h.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    audioHandler.playFile("assets//sell_point_1/sell_point_1.mp3")
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    showSecondScene()
                }
            })
            mBinding.i.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    // Stopping first keeps the previous scene's track from overlapping the new
                    // one.
                    audioHandler.stop()
                    audioHandler.playFile("assets//sell_point_2/sell_point_2.mp3")
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    showThirdScene()
                }
            })
            mBinding.j.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    audioHandler.stop()
                    audioHandler.playFile("assets//sell_point_3/sell_point_3.mp3")
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                // Each loop of the repeating third animation restarts its track from the
                // beginning.
                override fun onAnimationRepeat(animation: Animator?) {
                    audioHandler.stop()
                    audioHandler.playFile("assets//sell_point_3/sell_point_3.mp3")
                }

                override fun onAnimationEnd(animation: Animator?) {
                }

            })

            // Pause and resume on each animation are mirrored on the audio, so sound and picture
            // stay in step.
            mBinding.h.addAnimatorPauseListener(object : Animator.AnimatorPauseListener {
                override fun onAnimationResume(animation: Animator?) {
                    audioHandler.play()
                }

                override fun onAnimationPause(animation: Animator?) {
                    audioHandler.pause()
                }

            })
            mBinding.i.addAnimatorPauseListener(object : Animator.AnimatorPauseListener {
                override fun onAnimationResume(animation: Animator?) {
                    audioHandler.play()
                }

                override fun onAnimationPause(animation: Animator?) {
                    audioHandler.pause()
                }

            })
            mBinding.j.addAnimatorPauseListener(object : Animator.AnimatorPauseListener {
                override fun onAnimationResume(animation: Animator?) {
                    audioHandler.play()
                }

                override fun onAnimationPause(animation: Animator?) {
                    audioHandler.pause()
                }

            })
        }

        // The newer push messages are scheduled only on the first visit
        val firstEnterPushSellPoint = MMKVUtils.getBoolean("first_enter_newer_sell_point", true) ?: true
        // A missing key reads as true, so only the first run schedules; the flag is set to false
        // right after scheduling.
        if (firstEnterPushSellPoint) {
            mPushMsgVM.pushLazyMsg(PushMsgSetting.NewerPush.pushMsgList(), PushMsgSetting.NewerPush.getSellPointForward())
            MMKVUtils.put("first_enter_newer_sell_point", false)
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_sell_point
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {}

    override fun finish() {
        super.finish()
        // Passing 0, 0 removes the exit transition, matching the entry transition removed in
        // initView.
        overridePendingTransition(0, 0)
    }

    override fun initView() {
        super.initView()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any playing track, including the endlessly repeating third one, so sound does not
        // continue after the screen is gone.
        audioHandler.stop()
    }

    // Android 7.1 and below show static images instead of the Lottie animations
    private fun isLowModel() = Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1

    /**
     * Launched in GlobalScope, so the work is not tied to this activity and can continue after
     * next() calls finish(); runCatching absorbs any exception thrown inside.
     */
    fun sleepActive() {
        GlobalScope.launch {
            runCatching {
                ExpandUtils.withIO {
                    // The request is made only when the stored value is exactly false. A missing
                    // key (null) or true skips it, and after the call the key is set to true so
                    // later calls skip it too.
                    if (MMKVUtils.getBooleanOrNull("is_first_login_active") == false) {
                        HttpMethods.getInstance().apiService.sleepActive(RequestSleepActive("", c_2.f(App.getContext()) ?: ""))
                        MMKVUtils.put("is_first_login_active", true)
                    }
                }
            }
        }
    }

}
