/*
 * Shows the page named by the "url" extra in a WebView with a JS bridge (JsApi), and sets up the
 * status bar, title bar, back button and navigation bar from that URL's query parameters. The
 * bridge drives payments: onPayStart and onPaySuccess record state in the view model, onResume
 * asks for a status check 500 ms later, and the observers in subscribeUI report the outcome back
 * through JsApi and LiveEventBus. Results from the login and vip launchers are also forwarded to
 * JsApi. mIsLoadFailed is shared between the WebView client and the delayed back-button check.
 */
package com.fendato.hxsm.view.webview

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.vm.check_thread.lazyWithoutThreadCheck
import com.fendato.hxsm.bridge.JsApi
import com.fendato.hxsm.databinding.ActivityCommonWebBinding
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.view.vip.retryverify.RetryVerifyFragment
import com.jeremyliao.liveeventbus.LiveEventBus

open class BaseWebViewActivity : BaseActivity<ActivityCommonWebBinding>() {
    /**
     * Set true only by a main-frame error and reset at each page start; read when the page
     * finishes and by the 3-second check in doTransaction.
     */
    private var mIsLoadFailed = false

    // 定义js与native交互
    private val mJsApi: JsApi by lazy {
        JsApi(this)
    }

    private val mExtraTitle: String? by lazy {
        intent?.getStringExtra("title")
    }

    private val mExtraUrl: String? by lazy {
        intent?.getStringExtra("url")
    }

    /**
     * A missing parameter shows the bar; any value other than "true" (case-insensitive) hides it,
     * so showNavgationBar=0 hides it.
     */
    private val mIsShowTitleBar: Boolean by lazy {
        val result = SystemUtils.getQueryParam(mExtraUrl, "showNavgationBar")
        result?.toBoolean() ?: true // 默认显示
    }

    /**
     * True only for exactly statusStyle=light, which selects dark status bar text in
     * doTransaction.
     */
    private val mStatusbarColor: Boolean by lazy {
        val result = SystemUtils.getQueryParam(mExtraUrl, "statusStyle")
        result == "light"
    }

    /**
     * A missing parameter or any value other than "true" keeps the navigation bar.
     */
    private val hideNavigationBar: Boolean by lazy {
        val result = SystemUtils.getQueryParam(mExtraUrl, "hideNavigationBar")
        result?.toBoolean() ?: false
    }

    private val mViewModel by lazyWithoutThreadCheck {
        ViewModelProvider(this).get(BaseWebViewVM::class.java)
    }

    // 处理登录跳转结果
    val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Registering at field initialization meets the rule that launchers are registered
            // before the activity starts; a missing result or extra counts as not logged in.
            val isLogin = it?.data?.getBooleanExtra("login_result", false) ?: false
            mJsApi.completeLoginResult(isLogin)
        }

    //处理专业版购买页返回
    val vipLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val isBuyVip = result?.data?.getBooleanExtra("vip_result", false) ?: false
            mJsApi.completeVipResult(isBuyVip)
        }


    private fun initWebSetting() {
        mBinding.webView.addJavascriptObject(mJsApi, null)
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The back button is hidden only after a load that did not fail, so the delayed
                // check in doTransaction can still show it after an error.
                if (!mIsLoadFailed) {
                    if (!mIsShowTitleBar) { // 不显示titlebar时，页面加载成功后隐藏左上角返回按钮
                        mBinding.ivBack.setVisible(false)
                    }
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mIsLoadFailed = false
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Errors from sub-resources such as images or scripts are ignored so they don't
                // mark the whole page as failed.
                if (request?.isForMainFrame == true) {
                    mIsLoadFailed = true
                }
            }
        }
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, s: String?) {
                if (mExtraTitle.isNullOrEmpty()
                    && !s.isNullOrEmpty()
                    && !(s.startsWith("www") || s.startsWith("http://") || s.startsWith("https://"))
                ) {
                    mBinding.titlebar.titleBar.setTitle(s)
                }

            }
        }
        // Appending keeps the default user agent and adds the "[huanxiu]" marker.
        mBinding.webView.settings.userAgentString =
            mBinding.webView.settings.userAgentString + "[huanxiu]"

        // Lets page audio and video start without a tap.
        mBinding.webView.settings.mediaPlaybackRequiresUserGesture = false

    }

    /**
     * Shared by three paths: the pay-success event, a confirmed status check and a successful
     * retry verify.
     */
    private fun paySuccess() {
        mJsApi.completePaymentResult(true)
        LiveEventBus.get<Any>("open_vip_success").post(Any())
    }

    private fun subscribeUI() {

        mViewModel.showLoadingEvent().observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

        mViewModel.observerPaySuccessLD().observe(this) {
            if (!it.isNullOrEmpty()) {
                paySuccess()
            }
        }

        //检测支付结果
        mViewModel.observerCheckPayStatusLD().observe(this) {
            LogUtils.d("observerCheckPayStatusLD expireTime=$it,mViewModel.payStatus=${mViewModel.payStatus}" +
                    ",mViewModel.checkPayStatus=${mViewModel.checkPayStatus}")


            // Runs only while a payment is in progress (payStatus 1); setting payStatus to 2 ends
            // it, so later emissions do not report success twice.
            if (mViewModel.payStatus == 1) {

                if (mViewModel.checkPayStatus == 2) {

                    if (!it.isNullOrEmpty()) {
                        //查询到已支付，通知支付成功
                        mViewModel.payStatus = 2
                        paySuccess()
                    }


                }

                // With checkPayStatus 3 and an auto-renewal payment, the payment is ended and the
                // user is offered a manual retry instead of an automatic result.
                if (mViewModel.checkPayStatus == 3 &&
                    mViewModel.isAutoRenewal
                ) {
                    mViewModel.payStatus = 2
                    //弹出提示弹窗提示用户，用户手动确认
                    val fragment = RetryVerifyFragment.newInstance {
                        mViewModel.retryVerify()
                    }
                    fragment.show(supportFragmentManager, "retry_verify")
                }


            }


        }

        //补单
        mViewModel.observerVerifyLD().observe(this) {
            // Each verify event shows the same retry dialog; confirming calls retryVerify, whose
            // result comes back through the next observer.
            val fragment = RetryVerifyFragment.newInstance {
                mViewModel.retryVerify()
            }
            fragment.show(supportFragmentManager, "retry_verify")
        }


        //补单结果
        mViewModel.observerRetryVerifyStatusLD().observe(this) {
            // A non-empty retry result counts as paid; anything else reports failure to the page.
            if (!it.isNullOrEmpty()) {
                paySuccess()
            } else {
                mJsApi.completePaymentResult(false)
            }

        }


    }

    override fun getLayoutResId(): Int = R.layout.activity_common_web

    override fun doTransaction() {
        // 初始化状态栏颜色
        if (mStatusbarColor) {
            StatusBarUtils.setStatusBarDarkFont(this, true)
        }
        else {
            StatusBarUtils.applyBarStyle(this, true, R.color.transparent, R.color.white, false)
        }
        // 调整titlebar
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val layoutParams = mBinding.titlebar.titleBar.layoutParams
        layoutParams.height += statusBarHeight
        mBinding.titlebar.titleBar.setPadding(0, statusBarHeight, 0, 0)
        mBinding.titlebar.titleBar.setVisible(mIsShowTitleBar)
        if (!mIsShowTitleBar) { // 不显示titlebar时，3秒后若加载失败则显示左上角返回按钮
            // Without a title bar, a page that failed within 3 seconds would leave no way back, so
            // the back button is shown then.
            ThreadUtils.runOnUiThreadDelayed(Runnable {
                if (isActivityAlive() && mIsLoadFailed) {
                    mBinding.ivBack.setVisible(true)
                }
            }, 3000)
        }
        if (hideNavigationBar) { // 按url参数隐藏导航键
            StatusBarUtils.hideNavigationBar(this)
        }
        mBinding.titlebar.titleBar.setTitle(mExtraTitle ?: "")
        mBinding.titlebar.titleBar.setTitleBarLight()
        mBinding.titlebar.firstImage.setOnClickListener { onBackPressed() }
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        // The clients and the bridge are set before loadUrl so they apply to the first page;
        // observers are attached afterwards.
        initWebSetting()
        mBinding.webView.loadUrl(mExtraUrl ?: "")
        subscribeUI()
    }


    /**
     * Resetting checkPayStatus to 0 is what lets the next onResume start exactly one status check.
     */
    fun onPayStart(isAutoRenewal: Boolean) {
        mViewModel.payStatus = 1
        mViewModel.checkPayStatus = 0
        mViewModel.isAutoRenewal = isAutoRenewal
    }

    fun onPaySuccess() {
        mViewModel.payStatus = 2
        // Returns without calling the view model when checkPayStatus is 2, the same value under
        // which the check observer can itself call paySuccess.
        if (mViewModel.checkPayStatus == 2) {
            return
        }
        mViewModel.paySuccess()
    }

    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy while the binding is still in use.
        mBinding.webView.destroy()
        super.onDestroy()
        // Posts an event when the view model still marks a vip payment as in progress at teardown.
        if (mViewModel.isVipPaying) {
            LiveEventBus.get<Any>("h5_vip_is_paying").post(Any())
        }
    }

    override fun onResume() {
        super.onResume()
        // After 500 ms, a payment with payStatus 1 and checkPayStatus 0 starts a check; later
        // resumes skip it once checkPayStatus has changed.
        ThreadUtils.runOnUiThreadDelayed(Runnable {
            if (this.isActivityAlive()) {
                LogUtils.d("onResume mViewModel.payStatus=${mViewModel.payStatus},mViewModel.checkPayStatus=${mViewModel.checkPayStatus}")
                if (mViewModel.payStatus == 1) {
                    if (mViewModel.checkPayStatus == 0) {
                        mViewModel.checkPayStatus()
                    }

                }
            }

        }, 500
        )

    }

    fun setTitleBar(title: String?) {
        // Null or empty titles are ignored so the current title stays.
        title ?: return
        if (title.isEmpty()) {
            return
        }
        mBinding.titlebar.titleBar.setTitle(title)
    }

    // 更新title bar的状态
    fun updateTitleBarStatus(show: Boolean) {
        mBinding.titlebar.titleBar.setVisible(show)
    }

}
