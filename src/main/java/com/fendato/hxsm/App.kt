/*
 * Sets up the process. onCreate stores the singleton, initializes MMKV, records the screen width,
 * creates the notification channels, registers the lifecycle observers and initializes ARouter. It
 * starts the consent-gated SDKs only if consent is already stored and the crash check let startup
 * continue. The companion object gives Java static accessors to the instance, the login and VIP
 * state, and the stored consent and pop-up flags; several of them are aliases of one another.
 */
package com.fendato.hxsm

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.fendato.hxsm.common.ApplicationObserver
import com.fendato.hxsm.common.ServerConfig
import com.fendato.hxsm.disaster.CrashHandler
import com.fendato.hxsm.exoplayer.ActivityTracker
import com.fendato.hxsm.test.DebugToolsManager
import com.fendato.hxsm.utils.UserUtils
import com.fendato.hxsm.utils.bugly.BuglyHelper
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.tencent.mmkv.MMKV

/**
 * 应用入口
 */
class App : Application() {

    /** 进程启动时间（毫秒），启动页用来统计启动耗时 */
    var startTimeMillis = System.currentTimeMillis()

    /** 最近一次活跃时间（秒） */
    var lastActiveTime = 0L

    /** 本次在线开始时间（秒），后台超时回到前台时重置 */
    var bootTimeSeconds = System.currentTimeMillis() / 1000

    /** Nothing sets it, so the online-only branches stay off. */
    var isOnline = false

    @JvmField
    var isFirstLaunch = false

    @JvmField
    var isAgreed = false

    /** 屏幕宽度（px） */
    @JvmField
    var screenWidth = 0

    /** The older feedback page reads the screen width under this name. */
    @JvmField
    var startCount = 0

    override fun onCreate() {
        super.onCreate()
        // Assigned first, because every accessor that reads instance throws until this is set.
        instance = this
        // MMKV has to be initialized before any MMKV store is opened later in startup.
        MMKV.initialize(this)
        screenWidth = resources.displayMetrics.widthPixels
        startCount = screenWidth
        createNotificationChannels()
        registerActivityLifecycleCallbacks(ActivityTracker())
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationObserver())
        ARouter.init(this)
        // checkCrashLoop installs the crash handler unless it opens the fallback page.
        if (CrashHandler.checkCrashLoop()) return
        // Before consent the start page calls these once the user agrees.
        if (isFirstEnter()) {
            initVideoPlayer()
            initOaid()
            initThirdPartySdks()
        }
        // Dev tools start only in the develop environment, and only when the crash check did not
        // return early.
        if (ServerConfig.environment.isDevelop()) {
            DebugToolsManager.init()
        }
    }

    private fun createNotificationChannels() {
        // NotificationChannel exists from API 26. Creating a channel again with the same id keeps
        // the user's settings for it, so this runs again on each start.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel("Default", "通知", NotificationManager.IMPORTANCE_DEFAULT)
        )
        // The recording notification is silent.
        manager.createNotificationChannel(
            NotificationChannel("com.fendato.hxsm.service", "睡眠记录", NotificationManager.IMPORTANCE_LOW)
        )
    }

    /** 播放器全局设置，隐私同意后调用 */
    fun initVideoPlayer() {
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
    }

    /** 读取一次 OAID，隐私同意后在子线程调用 */
    fun initOaid() {
        com.github.gzuliyujiang.oaid.c_2.f(this)
    }

    /** 隐私同意后初始化第三方 SDK */
    fun initThirdPartySdks() {
        BuglyHelper.init()
    }

    companion object {
        /**
         * The Java getter is named instance() so that it does not clash with the explicit
         * getInstance() below.
         */
        @get:JvmName("instance")
        lateinit var instance: App
            /**
             * Only onCreate assigns it; reading it before then throws
             * UninitializedPropertyAccessException.
             */
            private set

        @JvmStatic
        fun getInstance(): App = instance

        @JvmStatic
        fun getContext(): Context = instance

        @JvmStatic
        fun getApp(): Context = getContext()

        @JvmStatic
        fun appContext(): Context = getContext()

        @JvmStatic
        fun getAppResources(): Resources = instance.resources

        /**
         * getIsLogin, isLogin and isInitialized all answer this same login state.
         */
        @JvmStatic
        fun isLoggedIn(): Boolean = UserUtils.isLoggedIn()

        @JvmStatic
        fun getIsLogin(): Boolean = isLoggedIn()

        @JvmStatic
        fun isLogin(): Boolean = isLoggedIn()

        @JvmStatic
        fun isInitialized(): Boolean = isLoggedIn()

        /**
         * getIsVip and isAuthSupported answer this same VIP state.
         */
        @JvmStatic
        fun isVip(): Boolean = UserUtils.isVip()

        @JvmStatic
        fun getIsVip(): Boolean = isVip()

        @JvmStatic
        fun isAuthSupported(): Boolean = isVip()

        /** 是否已同意隐私协议（app_first_enter） */
        @JvmStatic
        fun isFirstEnter(): Boolean = MMKVUtils.getBoolean("app_first_enter") ?: false

        /** 混音引导弹窗是否已展示过 */
        @JvmStatic
        fun isFirstOpenRemixPop(): Boolean = MMKVConstant.instance.getFirstOpenRemixPop() ?: false

        /**
         * Answers the remix pop-up flag, the same value as isFirstOpenRemixPop, which is false
         * when the flag is not stored.
         */
        @JvmStatic
        fun isPrivacyNotAgreed(): Boolean = isFirstOpenRemixPop()
    }
}
