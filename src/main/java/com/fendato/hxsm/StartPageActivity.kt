/*
 * Runs the launch screen. When App.isFirstEnter() returns false it shows a privacy consent popup
 * and possibly a notification prompt, then startAppInit brings up SDKs and calls
 * deviceActive(true); otherwise it calls deviceActive(false) and waits for
 * GetCacheInfoVm.sdkReady. deviceActive fetches remote config on a background coroutine, may
 * replace the logo with a configured image or video splash, reports activation, copies the bundled
 * video and preloads sleep music into MMKV. Control then leaves through SelfAdActivity (resumed
 * here by the ad_close event), MainActivity, CustomizedSchemeV3Activity or one-key login, whose
 * outcome always flows into loginResult. Shared fields such as loginStarted, notificationGranted
 * and dialogOpenNotification carry decisions between these steps.
 */
package com.fendato.hxsm

import app.analytics.SleepEventReporter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.RomUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fendato.hxsm.base.dialog.CustomDialog
import com.fendato.hxsm.base.vm.GetCacheInfoVm
import com.fendato.hxsm.common.ServerConfig
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.DialogCommonTitleDescConfirmBinding
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.RequestActive
import com.fendato.hxsm.model.bean.HomeScreenPage
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.bean.RequestMusicItem
import com.fendato.hxsm.utils.AppPaths
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.UserUtils
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.CommonWebViewActivity
import com.fendato.hxsm.view.MainActivity
import com.fendato.hxsm.view.ad.SelfAdActivity
import com.fendato.hxsm.view.customizedscheme.CustomizedSchemeV3Activity
import com.fendato.hxsm.view.main.help_sleep.RequestMusicCategory
import com.fendato.hxsm.view.user.login.vm.LoginVm
import com.fendato.hxsm.widget.dialog.CenterUsuallyPopup
import com.fendato.hxsm.widget.dialog.ExperienceFragment
import com.fendato.hxsm.widget.video.SampleCoverVideo
import com.huawei.hms.push.HmsMessaging
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.internal.CancelAdapt
import onekey.OneKeySdk
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.fendato.hxsm.utils.StatusBarUtils
import java.io.File
import java.util.HashMap
import kotlin.system.exitProcess

/**
 * 启动屏
 */
class StartPageActivity : AppCompatActivity(), CancelAdapt {

    /**
     * View references looked up in onCreate. bgImageView is also the handler target for
     * deviceActive's threshold timer, so when it is null that timer is never posted.
     */
    var bgImageView: ImageView? = null
    var appNameView: TextView? = null
    var logoView: ImageView? = null

    /**
     * Stays null until loadVideo inflates the ViewStub. The ad_show observer uses that to pause
     * only a splash video that actually exists.
     */
    var videoView: SampleCoverVideo? = null

    /**
     * Scoped to this activity. The sdkReady and jumpFlag LiveData of cacheInfoVm decide when the
     * flow moves past the splash.
     */
    private var loginVm: LoginVm? = null
    private var cacheInfoVm: GetCacheInfoVm? = null

    /** 登录流程是否已启动 */
    var loginStarted = false
    /** 弹窗结果：true=去开启, false=暂时不要, null=未调用弹窗 */
    var dialogOpenNotification: Boolean? = null

    /** 通知权限是否已授权（隐私同意后检查并缓存，供 deviceActive 上报埋点用） */
    var notificationGranted = false

    /**
     * Registered in a property initializer so registration happens before the activity reaches
     * STARTED, which the Activity Result API requires. The ActivityResult is ignored: loginResult
     * picks the next screen from stored flags alone.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            // 从登录页返回后处理结果
            loginResult()
        }

    /**
     * centerPopup is created once and reused if the privacy dialog is shown again. deviceId is
     * filled only in the develop environment and copied to MMKV by startAppInit's jumpFlag
     * observer when non-empty.
     */
    private var centerPopup: CenterUsuallyPopup? = null
    private var deviceId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the launch only brought an existing task to the front, this instance finishes
        // before any view or observer is set up, so the splash flow does not run again.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        StatusBarUtils.setFullScreen(this)
        StatusBarUtils.setStatusBarDarkFont(this, true)
        setContentView(R.layout.activity_start_page)
        bgImageView = findViewById(R.id.iv_bg)
        appNameView = findViewById(R.id.tv_app_name)
        logoView = findViewById(R.id.iv_logo)

        // Both ViewModels must exist before initView, which observes cacheInfoVm and may call
        // deviceActive.
        loginVm = ViewModelProvider(this)[LoginVm::class.java]
        cacheInfoVm = ViewModelProvider(this)[GetCacheInfoVm::class.java]

        initView()
        // These LiveEventBus observers are bound to this activity's lifecycle, so events posted
        // after it is destroyed are not delivered here.
        LiveEventBus
            .get<Any>("CLOSE_START_PAGE")
            .observe(this) {
                // 关闭该页面
                finish()
            }
        // 按机型设置 HMS 推送自动初始化
        if (!RomUtils.isHuawei()) {
            HmsMessaging.getInstance(this).isAutoInitEnabled = false
        }

        // Closing the ad continues with the same routing openScreenAdOrNext uses when no ad is
        // configured.
        LiveEventBus
            .get<Any>("ad_close")
            .observe(this) {
                enterMainOrLogin()
            }

        LiveEventBus
            .get<Any>("ad_show")
            .observe(this) {
                // Does nothing unless loadVideo has already inflated the video view and it is
                // visible.
                if (videoView != null && videoView?.visibility == View.VISIBLE) {
                    videoView?.onVideoPause()
                }
            }

        // 启动耗时（仅计算，未输出）
        "启动时间 onCreate2=" + (System.currentTimeMillis() - App.getInstance().startTimeMillis)

        LiveEventBus
            .get<Any>("start_scheme")
            .observe(this) {
                // A scheme event overrides the normal routing: the scheme page opens and the
                // splash closes.
                startActivity(Intent(this@StartPageActivity, CustomizedSchemeV3Activity::class.java))
                finish()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The back key is consumed so the splash cannot be dismissed mid-flow; every other key goes to
     * the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //屏蔽返回键
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, but only on devices with a navigation bar. There it lays content
        // out behind the navigation bar with stable insets.
        if (!DensityUtils.hasNavigationBar(this)) {
            return
        }
        val decorView: View = window.decorView
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        decorView.systemUiVisibility = option
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * 隐私保护政策弹窗
     */
    private fun showPrivacyPolicyDialog() {
        val topDesc = "欢迎来到晚安星球！"
        val agreementText = "我们将通过《用户协议》和《隐私政策》帮助您了解我们为您提供的服务及收集、处理您个人信息的方式。点击「同意并继续」按钮代表您已同意"
        // Both markers must occur in agreementText. indexOf returns -1 when a marker is missing, and
        // setSpan then throws.
        val privacyClick1 = agreementText.indexOf("《用户协议》")
        val privacyClick2 = agreementText.indexOf("《隐私政策》")
        // Each span covers its marker's full length. For example, 《用户协议》 is 6 characters, so the
        // first link spans [privacyClick1, privacyClick1 + 6).
        val spanStr = SpannableString(agreementText)
        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Each link opens the shared web view screen with a title and a URL from
                // Constants, leaving the popup open underneath.
                val intent = Intent(this@StartPageActivity, CommonWebViewActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", Constants.serviceAgreementUrl)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isFakeBoldText = true
                ds.color = Color.parseColor("#FF3ACFFE")
                ds.isUnderlineText = false
            }

        }, privacyClick1, privacyClick1 + "《用户协议》".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@StartPageActivity, CommonWebViewActivity::class.java)
                intent.putExtra("title", "隐私条款")
                intent.putExtra("url", Constants.privacyPolicyUrl)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isFakeBoldText = true
                ds.color = Color.parseColor("#FF3ACFFE")
                ds.isUnderlineText = false
            }

        }, privacyClick2, privacyClick2 + "《隐私政策》".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // Content and listeners are set only when the popup is first built, so a later call shows
        // the same instance with the same callbacks.
        if (centerPopup == null) {
            centerPopup = CenterUsuallyPopup(this)
            centerPopup?.setTitle("隐私保护政策")
            centerPopup?.setContentSpan(spanStr)
            centerPopup?.setAgree("同意并继续")
            centerPopup?.setTopDesc(topDesc)
            centerPopup?.setCancel("不同意")
            centerPopup?.setCancel("不同意并退出")
            // Only the develop environment registers the device-id listener, so deviceId stays
            // empty in other environments.
            if (ServerConfig.environment.isDevelop()) {
                centerPopup?.setDeviceIdListener {
                    deviceId = it
                }
            }
            // Agreeing continues to the notification check, which ends in startAppInit either
            // directly or through the notification dialog.
            centerPopup?.setAgreeListener {
                checkNotificationPermission()
            }
            centerPopup?.setCancelListener {
                // Declining kills the whole process rather than finishing the activity, so no
                // initialisation or activation runs.
                exitProcess(0)
            }
        }

        XPopup
            .Builder(this@StartPageActivity)
            .i0((com.lxj.xpopup.util.g_2.B(this@StartPageActivity) * 0.9f).toInt())
            .customAnimator(
                com.lxj.xpopup.animator.e_2(
                    centerPopup,
                    750,
                    PopupAnimation.ScaleAlphaFromCenter
                )
            )
            .N(false)
            .H(false)
            .M(false)
            .asCustom(centerPopup)
            .show()
    }

    /**
     * 隐私同意后：通知已开启则直接初始化，否则弹「请开启系统通知」弹窗
     */
    private fun checkNotificationPermission() {
        // The result is cached because deviceActive(true) reads notificationGranted later, after
        // its 2 second delay, for the first-launch report.
        notificationGranted = SystemUtils.isNotificationChannelEnabled("Default")
        if (notificationGranted) {
            startAppInit()
        } else {
            showNotificationDialog()
        }
    }

    /** 空实现 */
    private fun noOp() { }

    private fun initView() {
        // App.isFirstEnter() false leads to the consent popup and startAppInit. True skips consent
        // and goes straight to activation and the sdkReady wait.
        if (!App.isFirstEnter()) {
            showPrivacyPolicyDialog()
        } else {
            // Passing false keeps deviceActive from sending the first-launch notification events,
            // which are reported just below instead.
            deviceActive(false)
            // False or null emissions are ignored; only a true value moves on to the ad or routing
            // step.
            cacheInfoVm?.sdkReady?.observe(this) { ready ->
                if (ready != true) return@observe
                openScreenAdOrNext()
            }
            // 非首次进入时上报通知权限状态
            val early = SystemUtils.isNotificationChannelEnabled("Default")
            SleepEventReporter.trackEventWithParams(
                "notification_permission_success",
                mapOf("notification" to if (early) "是" else "否")
            )
        }
    }

    /**
     * 若配置了开屏广告则打开广告页，否则走登录/首页
     */
    private fun openScreenAdOrNext() {
        // Reads the config that deviceActive caches in MMKV. A null anywhere along configDataBean,
        // screenAdv and resourceUrl, or an empty URL, skips the ad.
        val configDataBean = MMKVConstant.instance.configDataBean
        val screenAdv = configDataBean?.screenAdv
        val url = screenAdv?.resourceUrl
        if (!url.isNullOrEmpty()) {
            // The splash is not finished here. It waits for ad_close, CLOSE_START_PAGE or
            // start_scheme.
            startActivity(Intent(this@StartPageActivity, SelfAdActivity::class.java))
        } else {
            enterMainOrLogin()
        }
    }

    private fun isFirstExperience(): Boolean {
        val key = "first_experience"
        // A missing key reads as true, and the elvis guards a null return, so an unset flag counts
        // as a first experience.
        return MMKVUtils.getBoolean(key, true) ?: true
    }

    private fun enterMainOrLogin() {
        // MainActivity opens only if the user is logged in and has a phone number; otherwise
        // login() runs. Finishing is deferred 50 ms and skipped if the activity is no longer alive
        // by then.
        if (App.isLoggedIn() && !UserUtils.isPhoneMissing()) {
            startActivity(Intent(this@StartPageActivity, MainActivity::class.java))
            overridePendingTransition(0, 0)
            ThreadUtils.runOnUiThreadDelayed({
                if (!this@StartPageActivity.isActivityAlive()) return@runOnUiThreadDelayed
                finish()
            }, 50L)
        } else {
            login()
        }
    }

    private fun isFirstEnterMain(): Boolean {
        val key = "first_enter_main_activity"
        // Same default as isFirstExperience: an absent key means this is still the first entry to
        // the main screen.
        return MMKVUtils.getBoolean(key, true) ?: true
    }

    private fun login() {
        // loginStarted is set only below and never reset here, so each activity instance launches
        // login at most once, even if both ad_close and jumpFlag lead here.
        if (loginStarted) return
        if (App.isLoggedIn() && !UserUtils.isPhoneMissing()) return
        loginStarted = true
        // loginResult is reached either through this lambda or, when a login screen is started
        // through loginLauncher, through that launcher's result callback.
        ExpandUtils.oneKeyLoginForResult(this@StartPageActivity, loginLauncher) {
            loginResult()
        }
    }

    private fun loginResult() {
        // 首次进入（first_enter_main_activity）：弹体验弹窗 或 去 CustomizedSchemeV3Activity；非首次：直接进主页
        if (isFirstEnterMain()) {
            if (isFirstExperience()) {
                // 首次体验用户：体验弹窗
                val dialogFragment = ExperienceFragment.newInstance()
                dialogFragment.show(supportFragmentManager, "experience_fragment")
            } else {
                // 已体验过，仍首次：去 CustomizedSchemeV3Activity
                startActivity(Intent(this, CustomizedSchemeV3Activity::class.java))
                finish()
            }
        } else {
            // 非首次：直接进主页
            startActivity(Intent(this, MainActivity::class.java))
            overridePendingTransition(0, 0)
            finish()
        }
    }

    private fun loadVideo(videoUrl: String) {
        // isPlay is captured by the progress listener so that only the first progress callback
        // triggers openScreenAdOrNext; the video keeps looping afterwards.
        var isPlay = true
        // ViewStub.inflate works only once because the stub removes itself, so loadVideo must run
        // at most once per activity.
        videoView = (findViewById<ViewStub>(R.id.view_stub_video)).inflate() as SampleCoverVideo
        GSYVideoType.setShowType(4)

        if (videoView != null) {
            // The cover is loaded from the same URL as the video, and the view is made visible
            // before playback is built and started.
            videoView?.loadCoverImage(videoUrl, 0)
            videoView?.visibility = View.VISIBLE
            GSYVideoOptionBuilder()
                .setUrl(videoUrl)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                    }

                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                    }
                })
                .setCacheWithPlay(true)
                .setLooping(true)
                .setAutoFullWithSize(true)
                .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                    // 视频开始播放后只跳转一次
                    if (isPlay) {
                        openScreenAdOrNext()
                        isPlay = false
                    }
                }
                .build(videoView)

            videoView?.startPlayLogic()
        }
    }

    /**
     * 启动屏 设备激活及资源预加载
     */
    private fun deviceActive(firstEntre: Boolean) {
        // 闪屏资源加载的时长阈值
        val resDownThreshold = 900L
        val startTime = System.currentTimeMillis()
        var isLoadBg = false
        // 阈值时间后仍未加载闪屏背景，则直接初始化 SDK
        bgImageView?.postDelayed({
            if (!isLoadBg) {
                noOp()
                cacheInfoVm?.sdkInit(true, false, resDownThreshold)
            }
        }, resDownThreshold)

        // GlobalScope is not tied to this activity, so the work continues after the splash
        // finishes. runCatching drops any failure, and every later step in the block is skipped
        // after one fails.
        GlobalScope.launch {
            // 失败时忽略
            runCatching {
                ExpandUtils.withIO {

                    val httpMethods = HttpMethods.getInstance()
                    val apiService = httpMethods.getApiService()

                    val request = apiService.getConfig()
                    // 缓存配置
                    val data = request.data()
                    // Cached before the splash decision so openScreenAdOrNext can read screenAdv
                    // even when the splash is skipped.
                    MMKVConstant.instance.configDataBean = data

                    if (!TextUtils.isEmpty(data.homeScreenPage)) {
                        isLoadBg = true
                        val homeScreenPage =
                            JsonUtils.fromJson(data.homeScreenPage, HomeScreenPage::class.java)

                        // 未超过阈值时加载欢迎视频/封面图，作为闪屏
                        if (System.currentTimeMillis() - startTime < resDownThreshold) {
                            // Type 1 means a still image loaded by Glide; any other type is
                            // treated as a video. sdkInit receives true only for type 1.
                            if (homeScreenPage.type == 1) {
                                withContext(Dispatchers.Main) {
                                    bgImageView?.run {
                                        Glide.with(this)
                                            .load(homeScreenPage.url?.let { ExpandUtils.addOssPrefix(it) })
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(this)
                                    }
                                }
                            } else {
                                withContext(Dispatchers.Main) {
                                    // A null URL loads nothing, yet the logo and name below are
                                    // still hidden.
                                    homeScreenPage.url?.let { ExpandUtils.addOssPrefix(it) }?.let {
                                        loadVideo(it)
                                    }
                                }
                            }
                            withContext(Dispatchers.Main) {
                                logoView?.visibility = View.INVISIBLE
                                appNameView?.visibility = View.INVISIBLE
                            }
                        }
                        // Runs whenever homeScreenPage is non-empty, inside or past the threshold.
                        cacheInfoVm?.sdkInit(
                            homeScreenPage.type == 1,
                            firstEntre,
                            resDownThreshold
                        )
                    }

                    // 数据统计：上报用户属性
                    SleepEventReporter.reportUserProperties()

                    // 激活
                    val channelId = KtUtils.getInstance().getChannelCode(
                        MMKVConstant.instance.channelInfo
                    ) ?: 0
                    val imei = com.github.gzuliyujiang.oaid.c_2.e(App.getInstance())
                    val altDeviceId = com.github.gzuliyujiang.oaid.c_2.f(App.getInstance()) ?: ""
                    val requestActive = RequestActive("", "", channelId, imei, altDeviceId)
                    apiService.active(requestActive)

                    // 缓存本地闪屏视频
                    val versionName = AppUtils.getAppVersionName()
                    // The flag key includes the version name, so a new version copies the bundled
                    // video again. A copy also happens whenever the target file is missing, even
                    // if the flag is set.
                    val key = "is_cache_video_" + versionName
                    val isCacheOver = MMKVUtils.getBoolean(key) ?: false
                    val mp4Url = "local_video"
                    val desDir = AppPaths.videoDir
                    val desPath = desDir + "sleep_getup_1.mp4"
                    val desFile = File(desPath)

                    if (!isCacheOver || !desFile.exists()) {
                        AppPaths.copyAssets(App.getInstance(), mp4Url, desDir)
                        MMKVUtils.put(key, true)
                    }
                    // 获取助眠音乐数据
                    val musicCategoryRequest = apiService.getCategoryList(RequestMusicCategory(2))
                    val musicCategoryList = musicCategoryRequest.data()
                    val musicCategoryMusicList = mutableListOf<MusicItemBean>()
                    // An empty category list leaves the cached tab and play lists untouched.
                    // Otherwise the first page (50 items) of the first one or two categories is
                    // merged. Example: 50 plus 30 items gives an 80-track play list.
                    if (musicCategoryList.isNotEmpty()) {
                        MMKVConstant.instance.setSleepMusicTabList(musicCategoryList)

                        val musicCategoryItemRequest = apiService.getCategoryMusicList(RequestMusicItem().apply {
                            musicCategoryId = musicCategoryList[0].id
                            pageNum = 1
                            pageSize = 50
                        })
                        val musicCategoryItemList = musicCategoryItemRequest.data()
                        musicCategoryMusicList.addAll(musicCategoryItemList)
                        if (musicCategoryList.size > 1) {
                            val musicCategoryItemRequest2 = apiService.getCategoryMusicList(RequestMusicItem().apply {
                                musicCategoryId = musicCategoryList[1].id
                                pageNum = 1
                                pageSize = 50
                            })
                            val musicCategoryItemList2 = musicCategoryItemRequest2.data()
                            musicCategoryMusicList.addAll(musicCategoryItemList2)
                        }
                        // 设置播放列表数据
                        MMKVConstant.instance.setSleepMusicPlayList(musicCategoryMusicList)
                    }
                    // By the time this runs on the first launch, dialogOpenNotification is already
                    // set. Both dialog buttons assign it before startAppInit calls
                    // deviceActive(true). When no dialog was shown it stays null, and no pop event
                    // is sent.
                    delay(2000)

                    // 首次进入时上报通知权限埋点
                    if (firstEntre) {
                        SleepEventReporter.trackEventWithParams("notification_permission_success",
                            mapOf("notification" to if (notificationGranted) "是" else "否"))

                        if (dialogOpenNotification == true) {
                            SleepEventReporter.trackEventWithParams("notification_permission_pop_click",
                                mapOf("source" to "新用户流程注册登录"))
                        } else if (dialogOpenNotification == false) {
                            SleepEventReporter.trackEventWithParams("notification_permission_pop_cancel",
                                mapOf("source" to "新用户流程注册登录"))
                        }
                    }
                }
            }
        }
    }

    /**
     * 弹「请开启系统通知」弹窗
     * 埋点结果：true=去开启, false=暂时不要
     */
    private fun showNotificationDialog() {
        // Both buttons dismiss the dialog and continue into startAppInit. The dialog cannot be
        // closed by touching outside, and taps rejected by SystemUtils.isClickTooFrequent do
        // nothing.
        noOp()
        // 弹窗出现埋点-来源
        SleepEventReporter.trackEventWithParams("notification_permission_pop_view",
            mapOf("source" to "新用户流程注册登录"))
        CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(R.layout.dialog_common_title_desc_confirm)
            .doTransaction { binding, dialog ->

                binding.titleText.text = "请开启系统通知"
                binding.descText.text = "我们会提醒你改善你的睡眠计划"
                binding.leftText.text = "暂时不要"
                binding.rightText.text = "开启"

                binding.leftText.setOnClickListener {
                    if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                    dialog.dismissAllowingStateLoss()
                    dialogOpenNotification = false
                    startAppInit()
                }

                binding.rightText.setOnClickListener {
                    if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                    dialog.dismissAllowingStateLoss()
                    // Settings are opened and initialisation starts right away, so
                    // notificationGranted keeps the value read before the dialog.
                    openNotificationSetting("弹窗")
                    dialogOpenNotification = true
                    startAppInit()
                }
            }
            .gravity(Gravity.CENTER)
            .dimAmount(0f)
            .canceledOnTouchOutside(false)
            .dialogWindowAnimation(R.style.dialog_center_in_center_out)
            .build()
            .show(supportFragmentManager, "notification_setting")
    }

    /**
     * 去开启通知：埋点 go_open_notification 并打开通知设置
     */
    private fun openNotificationSetting(from: String) {
        // Reports where the request came from, then hands off to the system notification settings.
        val params = HashMap<String, String>()
        params["from"] = from
        SleepEventReporter.trackEventWithParams("go_open_notification", params)
        SleepNavigator.openNotificationSettings(this@StartPageActivity)
    }

    /**
     * 应用初始化：隐私同意之后需要的初始化
     */
    private fun startAppInit() {
        // The video player is set up on the calling thread. HMS, OAID and one-key login are set up
        // on a cached background thread, so they may finish after the code below has run.
        App.getInstance().initVideoPlayer()
        ThreadUtils.executeByCached(object : ThreadUtils.SimpleTask<Any?>() {
            override fun doInBackground(): Any? {
                // Pairs with onCreate, which turns HMS auto-init off when RomUtils.isHuawei() is false. Here
                // it is turned on only when RomUtils.isHuawei() is true.
                if (RomUtils.isHuawei()) {
                    HmsMessaging.getInstance(App.getInstance())
                        .isAutoInitEnabled = true
                }
                App.getInstance().initOaid()
                // 一键登录 SDK 初始化
                initOneKeyLogin()

                return null
            }

            override fun onSuccess(result: Any?) {
            }
        })

        // Written before activation starts, on every path through startAppInit.
        MMKVUtils.put("app_first_enter", true)
        deviceActive(true)
        // Each jumpFlag emission first stores the develop-only device id. It then starts login
        // only while the main screen has not been entered and the user is not logged in.
        cacheInfoVm?.jumpFlag?.observe(this) {
            if (!TextUtils.isEmpty(deviceId) && ServerConfig.environment.isDevelop()) {
                MMKVConstant.instance.deviceId = deviceId
            }
            if (isFirstEnterMain() && !App.isLoggedIn()) {
                login()
            }
        }
    }

    /**
     * 初始化一键登录SDK
     */
    private fun initOneKeyLogin() {
        // Called from the background task in startAppInit. The init callback's code and content
        // are ignored, and phone info is prefetched only for users who are not logged in.
        OneKeySdk.getInstance().init(
            this,
            "YOUR_ONE_KEY_LOGIN_APP_ID"
        ) { code, content ->
            if (!App.isLoggedIn()) {
                OneKeySdk.getInstance().prefetchPhoneInfo { _, _ ->
                }
            }
        }
    }

    companion object {
        const val ONE_KEY_LOGIN = "ONE_KEY_LOGIN"
    }
}
