/*
 * Exposes native functions to the H5 page through DSBridge: each @JavascriptInterface method takes
 * the page's argument and, for most of them, a CompletionHandler that sends a string back to
 * JavaScript. Calls that touch views, dialogs or launchers are posted to the main thread with
 * ThreadUtils.runOnUiThread. Each posted block checks again that the activity is alive before
 * acting. Login, membership purchase and payment are asynchronous. For these, the handler is
 * stored in a field, and the activity later answers through completeLoginResult, completeVipResult
 * or completePaymentResult. The matching JS call must therefore come first, or the stored handler
 * is still null and the result is dropped. Sharing loads images with Glide and hands the bitmap,
 * or a saved file path, to the WeChat or QQ helpers in the load callback.
 */
package com.fendato.hxsm.bridge

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.webkit.JavascriptInterface
import abtest.AbTestConfig
import app.analytics.SleepEventReporter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fendato.hxsm.App
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.pay.PayHelper
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.dialog.DialogUtils
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.report.daily.address.AddressBean
import com.fendato.hxsm.view.main.report.daily.address.AddressDialogFragment
import com.fendato.hxsm.view.music.PraiseCallback
import com.fendato.hxsm.view.user.share.QQShareUtils
import com.fendato.hxsm.view.user.share.SaveUtils
import com.fendato.hxsm.view.user.share.WXShareUtils
import com.fendato.hxsm.view.user.share.bean.ShareBean
import com.fendato.hxsm.view.vip.VipActivity
import com.fendato.hxsm.view.webview.BaseWebViewActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.media.ImageDecoder
import org.json.JSONObject
import route.WebLauncher
import wendu.dsbridge.CompletionHandler

/**
 * H5 JS原生接口桥接
 */
class JsApi(private val activity: BaseWebViewActivity) {

    /**
     * Stored by showLogin just before the login flow starts and read by completeLoginResult. It is
     * never cleared, so every later completeLoginResult call completes the same handler again.
     */
    private var loginHandler : CompletionHandler<String>? = null

    /**
     * Stored by showPayment on the main thread right before VipActivity is launched. Read only by
     * completeVipResult.
     */
    private var vipHandler : CompletionHandler<String>? = null

    /**
     * Stored only by payment, not by paymentV2, and read by completePaymentResult.
     */
    private var paymentHandler : CompletionHandler<String>? = null

    /**
     * Re-checked inside each posted block because the page may finish between the JS call and the
     * block running on the main thread.
     */
    private fun isActivityAlive() = activity.isActivityAlive()

     /**
      * Lets the anonymous PraiseCallback in showPsyFiveStarReview reach the hosting activity.
      */
     fun getActivity():BaseWebViewActivity{
        return activity
    }

    /**
     * 登录
     * JS 方法名: showLogin
     * 参数: 无
     * 返回: "true" | "false"
     */
    @JavascriptInterface
    fun showLogin(msg: Any, handler: CompletionHandler<String>) {
        // 已登录直接返回 true
        if (App.getIsLogin()) {
            // When already logged in, the method answers at once and leaves loginHandler and the
            // UI untouched.
            handler.complete("true")
            return
        }
        // WebView calls JavascriptInterface methods on a background thread, so the login UI has to
        // be started on the main thread.
        ThreadUtils.runOnUiThread {
            if (!isActivityAlive()) return@runOnUiThread
            // The handler is kept so completeLoginResult can also answer, while the lambda below
            // answers directly with the one-key login's boolean, as "true" or "false".
            loginHandler = handler
            ExpandUtils.oneKeyLoginForResult(activity, activity.loginLauncher) { isSuccess ->
                handler.complete(isSuccess.toString())
            }
        }
    }

    /**
     * 选择地址
     * JS 方法名: address
     * 参数: json格式的地址数据
     * 返回: 所选地址的 json
     */
    @JavascriptInterface
    fun address(json: Any, handler: CompletionHandler<String>) {
        try {
            // Any exception here, such as malformed JSON, falls to the catch branch, which opens
            // the same dialog with no preset address.
            val addressBean = GsonUtils.fromJson(json.toString(), AddressBean::class.java)
            // The address the user picks is serialized by AddressResultCallback and returned to JS
            // through this handler.
            AddressDialogFragment.newInstance(addressBean, AddressResultCallback(handler))
                .repetitionShow(activity.supportFragmentManager, "address")
        } catch (e: Exception) {
            AddressDialogFragment.newInstance(null, AddressFailureCallback(handler))
                .repetitionShow(activity.supportFragmentManager, "address")
        }
    }

    /**
     * 启动会员购买页
     * JS 方法名: showPayment
     * 参数: json格式，包含 scence、sceneSource 等
     * 返回: "true" | "false"
     */
    @JavascriptInterface
    fun showPayment(json: Any, handler: CompletionHandler<String>) {
        // A non-JSONObject argument leaves dict null, so scence becomes 0 and sceneSource becomes
        // null.
        val dict = json as? JSONObject
        val scence = if (dict?.has("scence") == true) dict.getInt("scence") else 0

        // Maps the page's scene code to the VIP page's video index. For example, scence 3 gives
        // EVALUATE_INDEX, while 2 and any unknown code fall back to SLEEP_RECORD_INDEX, the same
        // as 0.
        val videoType = when (scence) {
            0 -> Constants.VipVideoIndexEnum.SLEEP_RECORD_INDEX.index
            1 -> Constants.VipVideoIndexEnum.VIP_MUSIC_INDEX.index
            3 -> Constants.VipVideoIndexEnum.EVALUATE_INDEX.index
            4 -> Constants.VipVideoIndexEnum.DOWN_MUSIC_INDEX.index
            else -> Constants.VipVideoIndexEnum.SLEEP_RECORD_INDEX.index
        }

        val sceneSource = if (dict?.has("sceneSource") == true) dict.getString("sceneSource") else null

        val args: MutableMap<String, Any> = mutableMapOf()
        val keys: MutableIterator<String>? = dict?.keys()

        while (keys?.hasNext() == true) {
            val key = keys.next()
            if (key == "scence" || key == "sceneSource" || key == "type") continue
            args[key] = (json as JSONObject).get(key)
        }
        // vipHandler is assigned before launching so that the result delivered through vipLauncher
        // can be relayed by completeVipResult.
        ThreadUtils.runOnUiThread {
            if (!isActivityAlive()) return@runOnUiThread
            vipHandler = handler
            val intent = Intent(activity, VipActivity::class.java).apply {
                putExtra("video_index", videoType)
                // The default page source is used when the page sends no sceneSource.
                putExtra("page_source", sceneSource ?: "心理测评")
            }
            activity.vipLauncher.launch(intent)
        }
    }

    /**
     * 社交分享
     * JS 方法名: socialShare
     * 参数: json格式 ShareBean
     * 返回: 无
     */
    @JavascriptInterface
    fun socialShare(json: Any, handler: CompletionHandler<String>) {
        // No branch of this method calls handler, which matches the documented empty return. A
        // call rejected by the click-frequency check simply returns.
        val jsonStr = json.toString()
        // 防抖处理
        if (SystemUtils.isClickTooFrequent()) return
        // The share type picks the target. Types 1 to 4 share a web page using thumbImage as its
        // picture when link is non-empty, and otherwise share image alone. Types outside 1 to 6 do
        // nothing.
        val shareDetailBean = GsonUtils.fromJson(jsonStr, ShareBean::class.java)

        when (shareDetailBean.type) {
            // 微信好友
            1 -> {
                if (!TextUtils.isEmpty(shareDetailBean.link)) {
                    // The image is loaded asynchronously, and the share only happens in
                    // onResourceReady. If the load never succeeds, nothing is shared.
                    Glide.with(activity)
                        .asBitmap()
                        .load(shareDetailBean.thumbImage)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // The third argument picks the WeChat destination: 0 here for
                                // friends, 1 in type 2 for moments. The same split applies to
                                // shareImageWithBitmap.
                                WXShareUtils.getInstance(activity).shareWeb(shareDetailBean.title, shareDetailBean.link, 0, ImageDecoder.scaleBitmap(resource), shareDetailBean.des)
                            }
                        })
                } else {
                    Glide.with(activity)
                        .asBitmap()
                        .load(shareDetailBean.image)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                WXShareUtils.getInstance(activity).shareImageWithBitmap(ImageDecoder.scaleBitmap(resource), 0)
                            }
                        })
                }
            }
            // 微信朋友圈
            2 -> {
                if (!TextUtils.isEmpty(shareDetailBean.link)) {
                    Glide.with(activity)
                        .asBitmap()
                        .load(shareDetailBean.thumbImage)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                WXShareUtils.getInstance(activity).shareWeb(shareDetailBean.title, shareDetailBean.link, 1, ImageDecoder.scaleBitmap(resource), shareDetailBean.des)
                            }
                        })
                } else {
                    Glide.with(activity)
                        .asBitmap()
                        .load(shareDetailBean.image)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                WXShareUtils.getInstance(activity).shareImageWithBitmap(ImageDecoder.scaleBitmap(resource), 1)
                            }
                        })
                }
            }
            // QQ
            3 -> {
                if (!TextUtils.isEmpty(shareDetailBean.link)) {
                    Glide.with(activity)
                        .asBitmap()
                        .load(shareDetailBean.thumbImage)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // QQ receives a file path rather than a bitmap. The bitmap is
                                // first saved under a name taken from the current time in
                                // milliseconds, and the returned URL's path is passed on.
                                val path = SaveUtils.saveBitmapAndGetUrl(
                                    activity,
                                    System.currentTimeMillis().toString(),
                                    resource
                                ).path
                                QQShareUtils.getQQInstance().shareWeb(shareDetailBean.title, path, shareDetailBean.link, activity, shareDetailBean.des)
                            }
                        })
                } else {
                    Glide.with(activity)
                        .asBitmap()
                        .load(shareDetailBean.image)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                val path = SaveUtils.saveBitmapAndGetUrl(
                                    activity,
                                    System.currentTimeMillis().toString(),
                                    resource
                                ).path
                                // With no link, the saved image itself is sent to QQ.
                                QQShareUtils.getQQInstance().sharePic(path, activity)
                            }
                        })
                }
            }
            // QQ空间
            4 -> {
                if (!TextUtils.isEmpty(shareDetailBean.link)) {
                    Glide.with(activity)
                        .asBitmap()
                        .load(shareDetailBean.thumbImage)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                val path = SaveUtils.saveBitmapAndGetUrl(
                                    activity,
                                    System.currentTimeMillis().toString(),
                                    resource
                                ).path
                                // Same flow as the QQ web share, but sent to QQ Zone.
                                QQShareUtils.getQQInstance().shareWebQZone(shareDetailBean.title, path, shareDetailBean.link, activity, shareDetailBean.des)
                            }
                        })
                } else {
                    Glide.with(activity)
                        .asBitmap()
                        .load(shareDetailBean.image)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                val path = SaveUtils.saveBitmapAndGetUrl(
                                    activity,
                                    System.currentTimeMillis().toString(),
                                    resource
                                ).path
                                // With no link, the saved picture is posted to QQ Zone.
                                QQShareUtils.getQQInstance().sharePicToQZone(path, activity)
                            }
                        })
                }
            }
            // 保存图片
            5 -> {
                // An empty image URL makes the save action do nothing, with no toast.
                if (!TextUtils.isEmpty(shareDetailBean.image)) {
                    Glide.with(activity)
                        .asBitmap()
                        .load(shareDetailBean.image)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // The success toast is shown as soon as saveBitmap returns.
                                SaveUtils.saveBitmap(activity, System.currentTimeMillis().toString(), resource)
                                ToastHelper.showToastText(activity, "保存成功")
                            }
                        })
                }
            }
            // 复制链接
            6 -> {
                // The link is copied without an emptiness check. The toast uses the App instance
                // rather than the activity.
                ClipboardUtils.copyText(shareDetailBean.link)
                ToastHelper.showLegacyTextToast(App.getInstance(), "复制成功")
            }
        }
    }

    /**
     * 设置导航栏标题
     * JS 方法名: setNavTitle
     * 参数: 字符串标题
     * 返回: 无
     */
    @JavascriptInterface
    fun setNavTitle(title: Any) {
        ThreadUtils.runOnUiThread {
            if (!isActivityAlive()) return@runOnUiThread
            // A non-String argument becomes null through the safe cast before it reaches
            // setTitleBar.
            activity.setTitleBar(title as? String)
        }
    }

    /**
     * 隐藏/显示导航栏
     * JS 方法名: showNavgationBar
     * 参数: "false" 隐藏, "true" 显示
     * 返回: 无
     */
    @JavascriptInterface
    fun showNavgationBar(isVisible: Any) {
        ThreadUtils.runOnUiThread {
            if (!isActivityAlive()) return@runOnUiThread
            // String.toBoolean gives true only for "true", ignoring case, so "false" or any other
            // text hides the bar. A non-string argument falls back to true, which shows it.
            val result = (isVisible as? String)?.toBoolean() ?: true
            activity.updateTitleBarStatus(result)
        }
    }

    /**
     * 获取安全区域 insets
     * JS 方法名: safeAreaInsets
     * 参数: 无
     * 返回: json格式 {"top": xx, "left": 0, "bottom": 0, "right": 0}
     */
    @JavascriptInterface
    fun safeAreaInsets(param: Any, handler: CompletionHandler<Any>) {
        // Runs on the calling thread without posting. Only top carries a value: the status-bar
        // height converted from pixels by DensityUtils.px2dp. The other sides are fixed at 0.
        val insets = JSONObject().apply {
            put("top", DensityUtils.px2dp(activity, BarUtils.getStatusBarHeight().toFloat()))
            put("left", 0)
            put("bottom", 0)
            put("right", 0)
        }
        // The handler is typed Any, but the page receives the insets as a JSON string.
        handler.complete(insets.toString())
    }

    /**
     * 获取全部 AB 测试配置
     * JS 方法名: getAllABTestConfigs
     * 参数: 无
     * 返回: json格式所有测试实验的key、value集合（字符串形式）
     */
    @JavascriptInterface
    @Deprecated("导致AB测试结果异常")
    fun getAllABTestConfigs(params: Any, handler: CompletionHandler<String>) {
        val expDict = AbTestConfig.getAllConfigs()
        // The config map is wrapped in a JSONObject and returned as one JSON string.
        handler.complete(JSONObject(expDict).toString())
    }

    /**
     * 获取单个 AB 测试配置
     * JS 方法名: getAbConfig
     * 参数: json格式 {key, defaultValue}
     * 返回: 对应实验的配置值
     */
    @JavascriptInterface
    fun getAbConfig(json: Any, handler: CompletionHandler<Any>) {
        // A non-JSONObject argument returns without completing the handler.
        val dict = json as? JSONObject ?: return
        // Both key and defaultValue are required; if either is missing, the page gets no answer.
        if (dict.has("key") && dict.has("defaultValue")) {
            val key = dict.getString("key")
            val defValue = dict.get("defaultValue")
            val value = AbTestConfig.getConfig(key, defValue)
            // A null config value falls back to the page's own defaultValue, so the answer is
            // never null.
            handler.complete(value ?: defValue)
        }
    }

    /**
     * 完成登录的回调
     */
    fun completeLoginResult(isSuccess: Boolean) {
        // Answers the handler that showLogin last stored, or does nothing if showLogin has not
        // stored one.
        loginHandler?.complete(isSuccess.toString())
    }

    /**
     * 返回上一页
     * JS 方法名: goBack
     * 参数: 无
     * 返回: 无
     */
    @JavascriptInterface
    fun goBack(params: Any) {
        ThreadUtils.runOnUiThread {
            if (!isActivityAlive()) return@runOnUiThread
            // Closing the activity is posted to the main thread like the other UI calls.
            activity.finish()
        }
    }

    /**
     * 页面跳转
     * JS 方法名: goPage
     * 参数: json格式 {url}
     * 返回: 无
     */
    @JavascriptInterface
    fun goPage(json: Any) {
        // The argument's type is checked before posting so that non-object input does no
        // main-thread work.
        if (json !is JSONObject) return
        ThreadUtils.runOnUiThread {
            if (!isActivityAlive()) return@runOnUiThread
            val dict:JSONObject = json
            // Without a url key, nothing is opened.
            if (!dict.has("url")) return@runOnUiThread
            val link: String = dict.getString("url")
            WebLauncher.open(activity,link)
        }
    }

    /**
     * 获取用户信息
     * JS 方法名: getUserInfo
     * 参数: 无
     * 返回: json格式用户信息对象
     */
    @JavascriptInterface
    fun getUserInfo(json: Any, handler: CompletionHandler<String>) {
        // Starts from the stored user JSON, or from an empty object when none is stored. Stored
        // text that is not valid JSON makes the JSONObject constructor throw.
        val userJsonStr = MMKVUtils.getString("user_info") ?: ""
        val deviceToken = MMKVConstant.getInstance().getDeviceId()
        val dataDict = if (userJsonStr.isNotEmpty()) {
            JSONObject(userJsonStr)
        } else {
            JSONObject()
        }
        // These four put calls replace any same-named keys in the stored user JSON. With a null
        // version name, org.json removes the version key instead of writing null.
        dataDict.put("version", AppUtils.getAppInfo()?.getVersionName())
        dataDict.put("deviceToken", deviceToken)
        dataDict.put("plat", "1")
        dataDict.put("channel", MMKVConstant.getInstance().getChannelInfo())
        handler.complete(dataDict.toString())
    }

    /**
     * 第三方支付
     * JS 方法名: paymentV2
     * 参数: json格式包含 payType, paymentInfo(字符串)
     * 返回: "true" | "false"
     */
    @JavascriptInterface
    fun paymentV2(json: Any, handler: CompletionHandler<String>) {
        // Non-object input, or a missing payType or paymentInfo, returns without answering.
        // Otherwise PayResultCallback answers "true" or "false", and auto-renewal is always false.
        if (json !is JSONObject) return
        val payType = if (json.has("payType")) json.getInt("payType") else null
        val paymentInfo = if (json.has("paymentInfo")) json.getString("paymentInfo") else null

        if (payType != null && paymentInfo != null) {
            PayHelper.pay(activity, payType, paymentInfo, false, PayResultCallback(handler))
        }
    }


    /**
     * 完成支付回调
     */
    fun completePaymentResult(isSuccess: Boolean) {
        // Answers the handler stored by payment; paymentV2 never stores one.
        paymentHandler?.complete(isSuccess.toString())
    }


    /**
     * 完整支付流程含状态回调
     * JS 方法名: payment
     * 参数: json格式包含 payType, paymentInfo, isAutoRenewal
     * 返回: "true" | "false"
     */
    @JavascriptInterface
    fun payment(json: Any, handler: CompletionHandler<String>) {
        if (json !is JSONObject) return
        val payType = if (json.has("payType")) json.getInt("payType") else null
        // isAutoRenewal defaults to false and is passed both to PayHelper and to onPayStart.
        val isAutoRenewal = if (json.has("isAutoRenewal")) json.getBoolean("isAutoRenewal") else false
        val paymentInfo = if (json.has("paymentInfo")) json.getString("paymentInfo") else null

        if (payType != null && paymentInfo != null) {
            // Stored before PayHelper.pay so that completePaymentResult can answer once the
            // activity learns the outcome.
            paymentHandler =  handler
            PayHelper.pay(activity, payType, paymentInfo, isAutoRenewal, object : PayHelper.PayCallback {
                override fun onStart() {
                    activity.onPayStart(isAutoRenewal)
                }

                override fun onError(code: Int) {
                    // An error answers "false" directly to the handler passed in.
                    handler.complete("false")
                }

                override fun onSuccess() {
                    // onSuccess does not complete the handler itself. A "true" only reaches JS
                    // through completePaymentResult, which reads paymentHandler.
                    activity.onPaySuccess()
                }

            })
        }
    }

    /**
     * 个人中心心理五星好评打开应用市场评价
     * JS 方法名: showPsyFiveStarReview
     * 参数: json格式 {title, androidEvaluate}
     * 返回: "OK"
     */
    @JavascriptInterface
    fun showPsyFiveStarReview(json: Any, handler: CompletionHandler<Any>) {
        // Non-object input returns without answering.
        if (json !is JSONObject) return
        val title = if (json.has("title")) json.getString("title") else "免费体验当前测评"
        // When androidEvaluate is absent it counts as 1, and a value of 1 skips the dialog
        // entirely. For example, androidEvaluate 0 can show the dialog, while 1 does nothing.
        val isPop = if (json.has("androidEvaluate")) json.getInt("androidEvaluate") else 1
        if (isPop != 1) {
            // 如果需要弹窗才需要
            val isShowed = MMKVUtils.getBoolean("is_show_evaluation_praise_dialog", true)
            // The stored flag defaults to true, so the dialog appears unless the flag was saved as
            // false. The result is compared with true because it may be nullable.
            if (isShowed == true) {
                // Confirming opens the app market and answers "OK". Closing the dialog sends no
                // answer.
                DialogUtils.showPraiseDialog(activity, 2, "给幻休睡眠一个五星好评", title, object : PraiseCallback {
                    override fun sureCallback() {
                        KtUtils.getInstance().openAppMarket(getActivity())
                        handler.complete("OK")
                    }

                    override fun closeCallback() {}
                })
            }
        }
    }




    /**
     * 完成会员支付回调
     */
    fun completeVipResult(isSuccess: Boolean) {
        // Answers the handler that showPayment stored, or does nothing if showPayment has not
        // stored one.
        vipHandler?.complete(isSuccess.toString())
    }

    /**
     * 测评完成
     * JS 方法名: finishEvaluation
     * 参数: 无
     * 返回: 无
     */
    @JavascriptInterface
    fun finishEvaluation(json: Any) {
        ThreadUtils.runOnUiThread(Runnable {
            if (!isActivityAlive()) return@Runnable
            // A bus event is posted first, regardless of the counter logic below.
            LiveEventBus.get<Any>("h5_update_nitive").post(Any())
            // The flag and counter keys end with the app's version code, so each version keeps its
            // own values. For example, version code 120 gives "evaluate_finish_number_120".
            val key = "evaluate_finish_is_showed_dialog_"+ AppUtils.getAppInfo()?.getVersionCode()
            var isShowed =  MMKVUtils.getBoolean(key,false)
            // The counter only grows while the flag is unset or false; this method never writes
            // the flag.
            if(isShowed != true){
                val numberKey = "evaluate_finish_number_"+AppUtils.getAppInfo()?.getVersionCode()
                // The result falls back to 0 because MMKVUtils.getInt may return null. For
                // example, a stored 2 becomes 3 after this call.
                var number = MMKVUtils.getInt(numberKey,0) ?: 0
                number++
                MMKVUtils.putInt(numberKey,number)
            }
        })
    }

    /**
     * 上报埋点事件
     * JS 方法名: BDAutoTrackEventV3
     * 参数: json格式 包含 event 和 params
     * 返回: 无
     */
    @JavascriptInterface
    fun BDAutoTrackEventV3(json: Any) {
        // Non-object input is ignored. A missing event or params is passed on as null to
        // SleepEventReporter.sendEvent.
        if (json !is JSONObject) return
        val event = if (json.has("event")) json.getString("event") else null
        // getJSONObject throws if params is present but is not a JSON object.
        val params = if (json.has("params")) json.getJSONObject("params") else null
        SleepEventReporter.sendEvent(event, params)
    }
}
