/*
 * Runs a one-key phone login through OneKeySdk. loginInit drops repeated calls, builds the UI
 * config once per instance and caches it, installs it, then requests the auth page; the SDK's
 * callbacks are turned into LoginCallback calls. The config builder inflates a loading view and a
 * custom overlay with "other login" and close handlers. It also restyles the privacy text after
 * layout and registers a privacy listener that asks for agreement before retrying auth.
 * loginCallback is set to null after a close or a final result, so later events reach no one.
 * IsOpenLogin is shared by every instance.
 */
package com.fendato.hxsm.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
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
import com.blankj.utilcode.util.ResourceUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.common.LoginCallback
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.utils.ExceptionHandler
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.user.OneKeyToken
import com.fendato.hxsm.widget.dialog.AgreeLoginPrivacyDialog
import com.chuanglan.shanyan_sdk.tool.e_2
import com.calmeto.utils.LogUtils
import com.lxj.xpopup.c_2
import com.lxj.xpopup.util.g_2

import app.analytics.SleepEventReporter
import onekey.OneKeySdk

/**
 * loginCallback is a var because clearCallBack nulls it, which silences the rest of the flow for
 * this instance.
 */
class OneKeyLogin(var loginCallback: LoginCallback?) {
    private var appContext: App = App.getInstance()
    var config: e_2? = null
    var privacyView: ViewGroup? = null
    var tvPleaseSelect: TextView? = null
    var leftCloseVisibility = true

    /**
     * A singleton, so its state spans all OneKeyLogin instances. curTime holds the time of the
     * last accepted loginInit call for the one-second throttle.
     */
    object IsOpenLogin {
        var isOpen: Boolean = false
        var curTime: Long = 0
    }

    private fun buildShanYanUIConfig(): e_2 {
        val inflater: LayoutInflater = appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val loadingConvertView: View = inflater.inflate(R.layout.loading_login, FrameLayout(appContext))
        loadingConvertView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val customView = inflater.inflate(R.layout.layout_skip_one_key_login, FrameLayout(appContext))
        customView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Hands control to another login path and closes the SDK page; unlike the close button,
        // this keeps the callback.
        customView.findViewById<TextView>(R.id.other_login_view).setOnClickListener {
            loginCallback?.otherLogin()
            OneKeySdk.getInstance().finishAuthPage()
            loadingDismiss()
            SleepEventReporter.trackEvent("other_phone_login_click")
        }

        //关闭按钮
        val ivClose = customView.findViewById<ImageView>(R.id.iv_close)
        // Read only when the config is built, and the config is cached, so each instance checks
        // this flag at most once. The first build shows the alternate close icon and stores false
        // for every later build.
        val first = MMKVUtils.getBoolean("first_entry_one_key_login", true) ?: true
        ivClose.setImageResource(if (first) R.drawable.ic_close_write_33_alpha else R.drawable.ic_scroll_close_sleep)
        if (first) {
            MMKVUtils.put("first_entry_one_key_login", false)
        }
        ExpandUtils.expandTouchArea(ivClose, 200, 200)

        // The callback is cleared after it reports false, so a result the SDK delivers after the
        // page closes calls nothing.
        ivClose.setOnClickListener {
            SleepEventReporter.trackEvent("phone_login_skip_click")
            OneKeySdk.getInstance().finishAuthPage()
            loadingDismiss()
            loginCallback?.loginCallBack(false)
            clearCallBack()
        }

        //按钮圆弧
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor("#FF5DCCFA"), Color.parseColor("#FF4CA8D3")))
        gradientDrawable.cornerRadius = 100f
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT

        // post defers the work until after the next layout pass, when the SDK page holding the
        // privacy text can be found on the top activity.
        customView.post {
            val text = ActivityUtils.getTopActivity()?.findViewById<TextView>(R.id.shanyan_view_privacy_text)
            text?.setPadding(0, 0, 0, 0)
            if (text != null) {
                val ss = text.text as SpannableString

                // Three bold spans split the text at the first "、" and the first "和". For text
                // shaped like "同意 A、B 和 C" they cover " A", "B " and " C". The spans' onClick
                // bodies are empty, so they change only how the text is drawn.
                val startIndex = ss.indexOf("、")
                val middleIndex = ss.indexOf("和")

                ss.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isFakeBoldText = true
                    }

                    override fun onClick(widget: View) {
                    }
                }, 2, startIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                ss.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isFakeBoldText = true
                    }

                    override fun onClick(widget: View) {

                    }
                }, startIndex + 1, middleIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                ss.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isFakeBoldText = true
                    }

                    override fun onClick(widget: View) {

                    }
                }, middleIndex + 1, text.text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)


                text.text = ss
            }
        }

        val parentAnimation = AnimationUtils.loadAnimation(appContext, R.anim.translate_checkbox_shake)

        //弹窗
        OneKeySdk.getInstance().setPrivacyListener { click, isChecked, buttonAction ->
            if (click == 3 && isChecked == 0) {
                privacyView = ActivityUtils.getTopActivity()?.findViewById(R.id.shanyan_view_privacy_include)
                val activity = ActivityUtils.getTopActivity()
                val dialog = c_2.b_2(activity).i0(g_2.B(activity)).j0(false).Z(true).N(true).R(false).M(true)
                dialog.r(AgreeLoginPrivacyDialog(activity).apply {
                    setAgreeListener {
                        dismiss()
                        OneKeySdk.getInstance().setCheckBoxChecked(true)
                        OneKeySdk.getInstance().loginAuth()
                    }
                }).show()
            } else if (click == 3 && isChecked == 1) {
            } else if (click == 2 && isChecked == 1) {
                tvPleaseSelect?.visibility = View.GONE
            }
        }

        // Every option is set in a single builder chain. Because loginInit caches the result, the
        // inflation, listener registration and first-entry check above run once per instance.
        return e_2.b_2().X1(ResourceUtils.getDrawable(R.drawable.bg_main))//背景
            .S1("anim_one_key_login_in", "anim_one_key_login_out")
            .l2(false)
            .Q2(" ")//标题文字隐藏
            .B2(false)
            .F2(234)
            .C2(ResourceUtils.getDrawable(R.drawable.ic_logo_radius))
            .G2(90)
            .A2(90)

            // 手机号码字段设置
            .a3(Color.WHITE)
            .Z2(true)// 是否隐藏
            .b3(28)

            //登录按钮
            .o2(loadingConvertView)// 加载loading
            .V2(283)
            .q2(62)
            .z2(315)
            .v2("一键登录/注册")
            .x2(Color.WHITE)
            .y2(18)
            .w2(true)
            .r2(gradientDrawable)//登录按钮背景
            .s2(190)

            .g4(true)//状态栏
            .U3(true)//沉浸式
            .P1(customView, false, false) { _, _ -> }

            .O2(true)
            .e4(ContextCompat.getDrawable(appContext, R.drawable.ic_un_check_agreement))
            .i2(ContextCompat.getDrawable(appContext, R.drawable.ic_check_agreement))
            .h2(24, 24)
            .g2(true)

            .I3(11)
            .T1(Color.parseColor("#A8FFFFFF"), Color.WHITE)//用户协议字体颜色
            .x3(54)

            // 显示协议
            .y3(true)
            .G3(false)
            .C3(false)//是否显示checkBox（用户是否同意协议）
            .c3(true)
            .j3(false)

            // 协议字体设置
            .h4(4, 7)

            .f2(-3, 11, 0, 3)
            .z3(9)

            .e2(false)

            .F3("同意 ", "、", " 和 ", "", "")
            .U1("用户协议", Constants.serviceAgreementUrl)// 设置 协议1
            .W1("隐私条款", Constants.privacyPolicyUrl)// 设置 协议2
            .v3(Color.BLACK)
            .r3(9)
            .n3(15)
            .p3(12)
            .t3(ContextCompat.getDrawable(appContext, R.drawable.ic_nav_login_privacy)).R1()
    }

    /**
     * After this, every loginCallback?. call is a no-op.
     */
    private fun clearCallBack() {
        loginCallback = null
    }

    /**
     * Only resets the shared isOpen flag.
     */
    private fun loadingDismiss() {
        try {
            IsOpenLogin.isOpen = false
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandler.getInstance().report(Exception("一键登录异常${e.printStackTrace()}"))
        }
    }

    fun loginInit() {
        /**
         * 调用登录
         */
        val currentTimeMillis = System.currentTimeMillis()
        // Calls within 1000 ms of the last accepted one return through loginReturn and leave
        // curTime unchanged. Example: an accepted call at 5000 ms makes a call at 5600 ms
        // (difference 600) return here, while one at 6001 ms passes. A negative difference, from a
        // clock moved back, falls outside the range and also passes.
        if (currentTimeMillis - IsOpenLogin.curTime in 0..1000) {
            loginCallback?.loginReturn()
            return
        }
        IsOpenLogin.curTime = currentTimeMillis
        LogUtils.a("调用了登录")
        // The config is built only on the first call for this instance and reused after that.
        config ?: run { config = buildShanYanUIConfig() }
        config?.let {
            LogUtils.a("隐私协议=${it.K0()}")
        }
        OneKeySdk.getInstance().setUiConfig(config, null)
        // The first lambda handles opening the auth page: code 1000 records a page view, and any
        // other code reports authorizationFailed without clearing the callback. The second lambda
        // delivers the final login result.
        OneKeySdk.getInstance().requestLoginAuth(true, { code, s ->
            loadingDismiss()
            if (code == 1000) {
                SleepEventReporter.trackPageView("一键登录页")
            } else {
                loginCallback?.authorizationFailed()
            }
        }) { code, message ->
            loadingDismiss()
            // Code 1011 and any code other than 1000 report false. Code 1000 is read as token JSON.
            // If parsing fails, the error is printed and false is reported.
            if (code == 1011) {
                loginCallback?.loginCallBack(false)
            } else if (code != 1000) {
                loginCallback?.loginCallBack(false)
            } else {
                try {
                    // The message must be JSON that maps to OneKeyToken; only its token is passed
                    // on.
                    val oneKeyToken = JsonUtils.fromJson<OneKeyToken>(message, OneKeyToken::class.java)
                    loginCallback?.loginSuccess(oneKeyToken.token)
                    SleepEventReporter.trackEvent("phone_login_click")
                    LogUtils.a("点击了一键登录")
                } catch (e: Exception) {
                    e.printStackTrace()
                    loginCallback?.loginCallBack(false)
                }
            }
            // Runs after every result branch, so each instance reports a final result at most
            // once.
            clearCallBack()
        }
    }
}
