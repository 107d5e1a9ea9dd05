/*
 * Drives the ShanYan one-key phone login page through OneKeySdk. loginInit debounces repeated
 * calls, builds the UI config once and caches it, then opens the login page and forwards its
 * outcomes to loginCallback. The config inflates a loading view and an overlay with an
 * alternative-login link and a close icon. It also makes the agreement names in the privacy text
 * bold and registers an action listener that asks for privacy consent in a popup before logging
 * in. After the close icon or a login result, loginCallback is cleared and later events reach
 * nobody.
 */
package com.fendato.hxsm.view.user

import app.analytics.SleepEventReporter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.common.LoginCallback
import com.fendato.hxsm.utils.AppStorage
import com.fendato.hxsm.utils.ExceptionHandler
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.widget.dialog.AgreeLoginPrivacyDialog
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import onekey.OneKeySdk

class OneKeyLogin(var loginCallback: LoginCallback?) {

    /**
     * Process-wide state shared by every instance: curTime is the time of the last accepted
     * loginInit, and isOpen is reset to false whenever loadingDismiss runs.
     */
    object IsOpenLogin {
        var isOpen = false
        var curTime = 0L
    }

    var leftCloseVisibility = true
    /**
     * The application instance is the context for inflating views and loading drawables.
     */
    private val  entreActivity =  App.getInstance()
    var tvPleaseSelect : TextView? = null
    var privacyView : ViewGroup? = null

    /**
     * Built on the first loginInit and reused afterwards, so the first-entry icon choice and the
     * action listener are set up once per instance.
     */
    var config : ShanYanUIConfig? = null

    private fun buildShanYanUIConfig(): ShanYanUIConfig {
        // 构建自定义视图
        val factory: LayoutInflater =
            entreActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // 设置登录加载页
        val dialogView = factory.inflate(R.layout.loading_login, FrameLayout(entreActivity))
        val dialogLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        dialogView.layoutParams = dialogLayoutParams


        // 设置切换登录页
        val skipView = factory.inflate(R.layout.layout_skip_one_key_login, FrameLayout(entreActivity))
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        skipView.layoutParams = layoutParams

        // 切换登录页布局点击事件
        val tvOther = skipView.findViewById<TextView>(R.id.other_login_view)
        // Hands control to the alternative login before closing the page; unlike the close path,
        // the callback is kept.
        tvOther.setOnClickListener {
            loginCallback?.otherLogin()
            OneKeySdk.getInstance().finishAuthPage()
            loadingDismiss()
            SleepEventReporter.trackEvent("other_phone_login_click")
        }

        // 首次进入使用不同的关闭图标
        val firstEntryOneKeyLogin = MMKVUtils.getBoolean("first_entry_one_key_login", true)
        val toolBarLeftImageView = skipView.findViewById<ImageView>(R.id.iv_close)
        // The stored flag defaults to true, so the first build picks the first-entry icon and then
        // writes false; every later build, including from new instances, uses the other icon.
        val thisTime = firstEntryOneKeyLogin ?: true
        val resId = if(thisTime) R.drawable.ic_close_write_33_alpha else R.drawable.ic_scroll_close_sleep
        toolBarLeftImageView.setImageResource(resId)
        if(thisTime){
            MMKVUtils.put("first_entry_one_key_login", false)
        }
        ExpandUtils.expandTouchArea(toolBarLeftImageView, 200, 200)
        // Reports loginCallBack(false) and drops the callback, so a result arriving after the page
        // closes is not forwarded.
        toolBarLeftImageView.setOnClickListener {
            SleepEventReporter.trackEvent("phone_login_skip_click")
            OneKeySdk.getInstance().finishAuthPage()
            loadingDismiss()
            loginCallback?.loginCallBack(false)
            clearCallBack()
        }

        //-------配置内部背景 标题等信息--------begin
        // 设置按钮 选择框等信息
        val loginButtonParam = GradientDrawable()
        loginButtonParam.setColor(Color.parseColor("#FF61B5E6"))
        // A 100 px corner radius rounds the ends of the login button background.
        loginButtonParam.cornerRadius = 100f
        loginButtonParam.gradientType = GradientDrawable.RECTANGLE

        // 协议文字加粗
        skipView.post {

            val topActivity = ActivityUtils.getTopActivity()
            val privacyTextView = topActivity?.findViewById<TextView>(R.id.shanyan_view_privacy_text)
            privacyTextView?.setPadding(0,0,0,0)
            if(privacyTextView != null) {
                val str = privacyTextView.text as SpannableString

                // The three bold ranges are cut at the first 、 and the first 和. For the text 同意
                // A、B和C, with 、 at 4 and 和 at 6, they are [2,4) covering the space and A, [5,6)
                // covering B, and [7,8) covering C.
                val index = str.indexOf("、")
                val indexHe = str.indexOf("和")
                // Each span has an empty onClick and only turns on fake bold when drawn.
                str.setSpan(object :ClickableSpan(){
                    override fun onClick(widget: View) {

                    }
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isFakeBoldText = true
                    }

                },2, index,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                str.setSpan(object :ClickableSpan(){
                    override fun onClick(widget: View) {

                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isFakeBoldText = true
                    }

                },index + 1, indexHe,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                str.setSpan(object :ClickableSpan(){
                    override fun onClick(widget: View) {
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isFakeBoldText = true
                    }

                },indexHe + 1, privacyTextView.text.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                privacyTextView.text = str
            }
        }

        val config = ShanYanUIConfig.Builder()
            .Z1(AppStorage.assetBase+"main_first_video_1108.mp4")
            .S1("anim_one_key_login_in","anim_one_key_login_out")
            .l2(false)
            .Q2(" ")
            .B2(true)
            .a3(Color.parseColor("#ffffffff"))
            .Z2(true)
            .b3(28)
            .o2(dialogView).V2(283).q2(62).z2(315).v2("一键登录/注册").x2(-0x1).y2(18).w2(true).r2(loginButtonParam).s2(190).g4(true).U3(true).P1(
                skipView, false,
                false) { p0, p1 ->
            }.O2(true).e4(ContextCompat.getDrawable(entreActivity, R.drawable.ic_un_check_agreement))
            .i2(ContextCompat.getDrawable(entreActivity, R.drawable.ic_check_agreement)).h2(24,24).g2(true).I3(11).T1(Color.parseColor("#A8FFFFFF"), -0x1).x3(54).y3(true).G3(false).C3(false).c3(true).j3(false).h4(4,7).f2(-3,
                11,0,3).z3(9).e2(false).F3(
                "同意 ",
                "、",
                " 和 ",
                ""
                ,""
            )
            .U1("用户协议", "https://docs.sleepapp.example/agreement/serviceAgreement.html")
            .W1("隐私条款", "https://docs.sleepapp.example/agreement/privacyPolicy.html").v3(-16777216).r3(9).n3(15).p3(12)
            .t3(ContextCompat.getDrawable(entreActivity, R.drawable.ic_nav_login_privacy)).R1()
        AnimationUtils.loadAnimation(entreActivity, R.anim.translate_checkbox_shake)
        // The listener is registered each time a config is built. Code 3 with result 0 shows a
        // consent popup over the top activity, and agreeing marks privacy as checked and starts
        // the login directly. Code 2 with result 1 hides tvPleaseSelect.
        OneKeySdk.getInstance().setPrivacyListener { code, result, msg ->
            if (code == 3 && result == 0) {

                // Captured from whichever activity is on top at the moment the popup is shown.
                privacyView = ActivityUtils.getTopActivity()?.findViewById(R.id.shanyan_view_privacy_include)

                val activity = ActivityUtils.getTopActivity()
                XPopup.Builder(activity).i0(XPopupUtils.B(activity))
                    .j0(false)
                    .Z(true)
                    .N(true)
                    .R(false)
                    .M(true)
                    .r(AgreeLoginPrivacyDialog(activity).apply {
                        setAgreeListener {
                            dismiss()
                            OneKeySdk.getInstance().setCheckBoxChecked(true)
                            OneKeySdk.getInstance().loginAuth()
                        }
                    })
                    .show()
            } else if (code == 3 && result == 1) {

            } else if (code == 2 && result == 1) {
                // 移除
                tvPleaseSelect?.visibility = View.GONE
            }
        }
        return config
    }

    /**
     * A non-empty sence is sent as scene_source before the debounce check, so it is logged even
     * for rejected calls.
     */
    fun loginInit(sence: String? = null) {
        if (!TextUtils.isEmpty(sence)) {
            SleepEventReporter.trackEventWithParams("log_page_view", mapOf("scene_source" to (sence?:"")))
        }
        // 避免重复点击
        val currentTimeMillis = System.currentTimeMillis()
        // Calls within one second of the last accepted one are rejected with loginReturn. With the
        // last call at 10,000 ms, a call at 10,600 ms differs by 600 and returns, while one at
        // 11,200 ms proceeds. A clock that moved backwards gives a negative difference and also
        // proceeds.
        if (currentTimeMillis - IsOpenLogin.curTime in 0..1000) {
            loginCallback?.loginReturn()
            return
        }
        // curTime is only updated on acceptance, so a burst of taps is measured against the first
        // accepted tap.
        IsOpenLogin.curTime = currentTimeMillis

        LogUtils.d("调用了登录")
        if(config == null){
            config = buildShanYanUIConfig()
        }
        config?.let {
            LogUtils.d("隐私协议=" + it.K0())
        }
        // The cached config is set again on every call before the page opens.
        OneKeySdk.getInstance().setUiConfig(config, null)
        OneKeySdk.getInstance().requestLoginAuth(true,
            { code, data ->
                loadingDismiss()
                // Code 1000 counts as the page shown; any other code reports authorizationFailed,
                // and the callback is kept.
                if (code == 1000) {
                    SleepEventReporter.trackPageView("一键登录页")
                } else {
                    loginCallback?.authorizationFailed()
                }
            }
        ) { code, data ->
            loadingDismiss()
            if (code == 1011) {
                // 关闭闪验页面,用户点击返回
                loginCallback?.loginCallBack(false)
            } else if (code != 1000) {
                loginCallback?.loginCallBack(false)
            } else {
                // 登录Token用于服务器解析获取手机号
                try {
                    // Only code 1000 is treated as carrying token JSON. If parsing or
                    // getToken throws, the exception is printed and loginCallBack(false) is
                    // reported.
                    val oneKeyToken = JsonUtils.fromJson(data, OneKeyToken::class.java)
                    loginCallback?.loginSuccess(oneKeyToken.getToken())
                    SleepEventReporter.trackEvent("phone_login_click")
                    LogUtils.d("点击了一键登录")
                } catch (e: Exception) {
                    e.printStackTrace()
                    loginCallback?.loginCallBack(false)
                }
            }
            // Runs after every branch, so this instance forwards nothing more until a new
            // callback is assigned.
            clearCallBack()
        }
    }

    private fun loadingDismiss() {
        try {
            // Only resets the shared isOpen flag; nothing is dismissed on screen here.
            IsOpenLogin.isOpen = false
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandler.getInstance()
                .report(Exception("一键登录异常" + e.printStackTrace()))
        }
    }

    private fun clearCallBack() {
        loginCallback = null
    }

}
