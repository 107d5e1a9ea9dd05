/*
 * Shows a scrollable sleep-health research page whose header background fades in as the user
 * scrolls, and collects satisfaction feedback through a popup. Picking an answer in the popup
 * records an analytics event and then calls feedback, which builds a JSON body and posts it
 * through the lazily created SleepApi. The user learns the network result only from toasts; the
 * page itself does not change afterward. The scroll listener and updateTopBackground share
 * mBinding.viewBg, whose alpha is the only state the page changes while it is open.
 */
package com.fendato.hxsm.view.main.report

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.databinding.ActivitySleepHealthyResearchBinding
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.api.SleepApi
import com.fendato.hxsm.model.entity.Response
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.widget.dialog.ReportResearchPopup
import com.calmeto.api.RequestBodyFactory
import com.calmeto.api.ResponseTransformer
import com.calmeto.subscriber.ResponseSubscriber
import com.calmeto.utils.DeviceInfoUtils
import com.calmeto.utils.LogUtils
import com.google.gson.JsonObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.g_2
import app.analytics.SleepEventReporter
import aspect.ClickAspect
import com.lxj.xpopup.interfaces.SimpleCallback
import com.fendato.hxsm.utils.StatusBarUtils

class SleepHealthyResearchActivity : BaseActivity<ActivitySleepHealthyResearchBinding>() {

    /**
     * Built on first access, and only feedback reads it, so opening the page alone creates no API
     * instance.
     */
    private val api: SleepApi by lazy {
        HttpMethods.getInstance().getApi(SleepApi::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.activity_sleep_healthy_research

    override fun doTransaction() {
        StatusBarUtils.setStatusBarDarkFont(this, false)

        // Hides the navigation bar while this screen is shown.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .keyboardEnable(true)
            .init()
        Glide.with(this).load(R.drawable.sleep_healthy_bg).into(mBinding.ivContent)
        // Every scroll event passes the new vertical offset on, so the header fade follows the
        // scroll position continuously.
        mBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            updateTopBackground(scrollY)
        }
        mBinding.ivBack.setOnClickListener { view ->
            // click tracking
            ClickAspect.trackClick(view)
            finish()
        }

        mBinding.bottomShowTip.setOnClickListener { view ->
            ClickAspect.trackClick(view)
            SleepEventReporter.trackEvent("report_research_suggest_click")
            // The popup height is the value from g_2.A scaled by 0.85 and truncated to an Int.
            XPopup.Builder(mContext).u0(Color.parseColor("#99000000"))
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                    }
                })
                .h0((g_2.A(mContext) * 0.85f).toInt())
                .asCustom(
                    ReportResearchPopup(mContext)
                        .setListener { suggest, index ->
                            var suggestResult = ""
                            // Maps option indexes 1 to 6 to their labels; any other index leaves
                            // suggestResult empty, and it is sent that way.
                            when (index) {
                                1 -> suggestResult = "非常满意"
                                2 -> suggestResult = "满意"
                                3 -> suggestResult = "一般"
                                4 -> suggestResult = "不满意"
                                5 -> suggestResult = "非常不满意"
                                6 -> suggestResult = "其他"
                            }

                            // For the 其他 option, analytics records the free text the user typed
                            // instead of the label.
                            if (suggestResult == "其他") {
                                SleepEventReporter
                                    .trackEventWithParams(
                                        "report_research_suggest_result",
                                        mapOf("other" to suggest.toString())
                                    )
                            } else {
                                SleepEventReporter
                                    .trackEventWithParams(
                                        "report_research_suggest_result",
                                        mapOf("suggest_result" to suggestResult)
                                    )
                            }

                            // Both the typed text and the chosen label go to the server, with type
                            // fixed at 7.
                            feedback(suggest, 7, suggestResult)

                        }
                )
                .show()

        }
    }

    /**
     * Sends one feedback entry, adds the device model and OS version to it, and reports the
     * outcome to the user only through toasts.
     */
    @SuppressLint("CheckResult")
    fun feedback(
        bio: String?, type: Int, userRemark: String?,
    ) {

        val `object` = JsonObject()
        `object`.addProperty("bio", bio)
        `object`.addProperty("deviceModel", DeviceInfoUtils.getInstance(App.getInstance()).getDeviceModel())
        `object`.addProperty("osVersion", DeviceInfoUtils.getInstance(App.getInstance()).getOsVersion())
        `object`.addProperty("type", type)
        `object`.addProperty("userRemark", userRemark)

        this.api.feedback(RequestBodyFactory.create(`object`.toString()))
            .compose(ResponseTransformer())
            .subscribe(object : ResponseSubscriber<Response<*>>() {
                /**
                 * 错误信息
                 */
                override fun onError(e: Throwable) {
                    // Failures passed to onError log the message and show a generic retry toast.
                    super.onError(e)
                    LogUtils.d("feedback error === " + e.message)
                    ToastHelper.showLegacyTextToast(App.getInstance(), "反馈失败，请重试！")
                }

                /**
                 * 成功
                 */
                override fun success(response: Response<*>) {
                    LogUtils.d("feedback success === $response")
                    // Code 0 counts as success; for any other code the server message is shown
                    // only when it is non-empty, so a failure without a message shows nothing.
                    if (response.code == 0) {
                        ToastHelper.showLegacyTextToast(App.getInstance(), "反馈成功")
                    } else if (!TextUtils.isEmpty(response.message)) {
                        ToastHelper.showLegacyTextToast(App.getInstance(), response.message)
                    }
                }

            });
    }

    /**
     * Scroll distance that maps linearly onto the header alpha.
     */
    private val mHeight = 800f

    /**
     * 更新顶部背景
     */
    fun updateTopBackground(scrollY: Int) {
        // Example: scrollY 400 gives 400 / 800 = 0.5; from scrollY 760 upward the ratio reaches
        // 0.95 and is capped there, so the header never becomes fully opaque.
        var alpha: Float = scrollY / mHeight
        if (alpha > 0.95f) {
            alpha = 0.95f
        }
        // Skips setAlpha when the value is unchanged, as on every scroll event past the cap.
        if (mBinding.viewBg.getAlpha() != alpha) {
            mBinding.viewBg.setAlpha(alpha)
        }
    }
}
