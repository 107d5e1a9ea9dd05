/*
 * Full-screen splash-ad page that loads one ad into adContainer, reports load, show, click and
 * skip events to SleepEventReporter, and closes itself when the ad ends, fails or never answers. Closing
 * normally goes through closeActivity, which posts "ad_close" on LiveEventBus before finish. An
 * "ad_close_v2" event instead posts "CLOSE_START_PAGE" and finishes. adHasResult, set by the
 * listener, lets a 5000 ms UI-thread fallback decide whether to give up. canJump, toggled by
 * onPause, onResume and next, keeps the page from closing while it is in the background, deferring
 * that close until the user returns.
 */
package com.fendato.hxsm.view.ad

import app.analytics.SleepEventReporter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ScreenUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.databinding.ActivityMsAdBinding
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.jeremyliao.liveeventbus.LiveEventBus
import com.meishu.sdk.core.ad.splash.ISplashAd
import com.meishu.sdk.core.ad.splash.SplashAdListener
import com.meishu.sdk.core.ad.splash.SplashAdLoader
import com.meishu.sdk.core.loader.AdPlatformError
import me.jessyan.autosize.internal.CancelAdapt
import java.util.Locale

class MSAdActivity : BaseActivity<ActivityMsAdBinding>(), CancelAdapt {

    companion object {
        private const val TAG = "MSSplashActivity"
    }

    /**
     * True while the page is in the foreground, or after an ad close arrived while paused; see
     * next and onResume.
     */
    private var canJump = false

    /**
     * 标志广告是否有返回事件
     */
    private var adHasResult = false

    /**
     * Set only when onAdReady receives a non-null ad; onResume uses it to tell whether an ad ever
     * appeared.
     */
    private var splashAd: ISplashAd<*>? = null


    override fun getLayoutResId(): Int = R.layout.activity_ms_ad

    /**
     * Every self-close except the ad_close_v2 path goes through here, so "ad_close" listeners are
     * told before finish.
     */
    private fun closeActivity() {
        LiveEventBus.get<Any>("ad_close").post(Any())
        finish()
    }

    override fun doTransaction() {
        StatusBarUtils.setFullScreen(this)
        val listener = object : SplashAdListener {
            override fun onAdLoaded(ad: ISplashAd<*>?) {
            }

            override fun onAdReady(ad: ISplashAd<*>?) {
                // A null ad leaves adHasResult false, so the 5000 ms fallback will still close the
                // page.
                if (null == ad) {
                    return
                }
                adHasResult = true
                SleepEventReporter.trackEventWithParams("screen_ad_load", mapOf("status" to "成功", "platform" to getPlatform(ad.data?.sdkName)))
                splashAd = ad
                ad.setInteractionListener {
                    SleepEventReporter.trackEventWithParams("screen_ad_click", mapOf("ad" to "第三方广告"))
                }
            }

            // Failure closes immediately; marking adHasResult first turns the pending fallback
            // into a no-op.
            override fun onAdError() {
                adHasResult = true
                closeActivity()
                SleepEventReporter.trackEventWithParams("screen_ad_load", mapOf("status" to "失败"))
            }

            // A render failure counts as a result, which cancels the fallback, and closes the
            // page here.
            override fun onAdRenderFail(error: String?, code: Int) {
                adHasResult = true
                SleepEventReporter.trackEventWithParams("screen_ad_show", mapOf("status" to "失败"))
                LogUtils.d(TAG, "加载成功之后的渲染失败以及其他错误 error=$error，code=$code")
                closeActivity()
            }

            // Platform errors only log and leave adHasResult unset, so the fallback still applies.
            override fun onAdPlatformError(error: AdPlatformError?) {
                LogUtils.d(TAG, "第三方平台出错回调，" + error)
            }

            override fun onAdExposure() {
                LiveEventBus.get<Any>("ad_show").post(Any())
                SleepEventReporter.trackEventWithParams("screen_ad_show", mapOf("status" to "成功"))
            }

            override fun onAdPresent(ad: ISplashAd<*>?) {
            }

            override fun onAdTimeOver(ad: ISplashAd<*>?) {
            }

            override fun onAdSkip(ad: ISplashAd<*>?) {
                SleepEventReporter.trackEvent("screen_ad_skip_click")
            }

            override fun onAdTick(millis: Long) {
            }

            // Routed through next so that a close arriving while the page is paused is deferred
            // rather than acted on.
            override fun onAdClosed() {
                LogUtils.d(TAG, "广告关闭 onAdClosed")
                next()
            }
        }
        val adLoader =
            SplashAdLoader(
                mContext,
                mBinding.adContainer,
                "YOUR_AD_POS_ID",
                listener,
                5000
            )
        adLoader.setAdSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        adLoader.loadAd()
        // 超时仍无广告结果时关闭页面
        ThreadUtils.runOnUiThreadDelayed(
            {
                // Runs 5000 ms after loadAd; if the activity is no longer valid by then, nothing
                // is done.
                if (!isActivityAlive()) {
                    return@runOnUiThreadDelayed
                }
                // Any listener result, even a render failure, cancels this fallback close.
                if (adHasResult) {
                    return@runOnUiThreadDelayed
                }

                closeActivity()
            }, 5000
        )
        // Observed with this activity as owner, so the subscription ends with it; this path
        // finishes without posting "ad_close".
        LiveEventBus.get<Any>("ad_close_v2").observe(this) {
            LiveEventBus.get<Boolean>("CLOSE_START_PAGE").post(true)
            finish()
        }
    }

    /**
     *  跳转前要做的操作
     */
    private fun next() {
        // Example: in the foreground (canJump true) the ad closes and closeActivity runs at once.
        // When paused (canJump false), the first call only sets canJump true; onResume then sees
        // splashAd set and canJump true and calls next again, which now closes.
        if (canJump) {
            closeActivity()
        } else {
            canJump = true
        }
    }

    /**
     * Passing 0 for both animations suppresses the exit transition; initView does the same on
     * entry.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun initView() {
        super.initView()
        overridePendingTransition(0, 0)

    }

    override fun onBackPressed() {
        // 禁用back键
    }

    override fun onPause() {
        super.onPause()
        // Marks the page as backgrounded, so an onAdClosed during this period only arms canJump
        // instead of closing.
        canJump = false
    }

    override fun onResume() {
        super.onResume()
        // This check must run before canJump is forced true below, otherwise every resume would
        // look like a deferred close.
        if (splashAd != null && canJump) {
            next()
        }
        canJump = true
    }

    /**
     * Maps the SDK source name, case-insensitively, to a display label for analytics; null or
     * unknown names fall back to "其他".
     */
    private fun getPlatform(tag: String?): String {
        return when (tag?.uppercase(Locale.ROOT)) {
            "MS" -> "美数"
            "KS" -> "快手"
            "BAIDU" -> "百度"
            "CSJ" -> "穿山甲"
            "JD" -> "京东"
            "GDT" -> "广点通"
            else -> "其他"
        }
    }

}
