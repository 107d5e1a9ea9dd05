/*
 * Collects string keys as compile-time constants in a single object, grouped by comments into
 * sections such as account and music playback. Each const val has its text copied into every
 * Kotlin or Java call site at compile time, so a changed value only takes effect after all code
 * using it is recompiled. The stored text, not the constant name, is what reaches any consumer,
 * and the values differ in case between groups, some lowercase and some uppercase. The object also
 * carries three deprecated functions with empty bodies, each marked @JvmStatic so Java can call
 * them as static methods on AppConstants.
 */
package com.fendato.hxsm.common

/**
 * 全局通知常量
 */
object AppConstants {

    //缓存配置结束
    const val CACHE_CONFIG_END: String = "cache_config_end"

    //所有的音乐的播放和暂停
    const val ALL_AUDIO_PLAYING: String = "all_audio_palying"

    //vip支付页面正在支付
    const val H5_VIP_IS_PAYING = "h5_vip_is_paying"

    //录音校验开通vip页面的数据
    const val RECORD_VERIFY_VIP_INFO = "record_verify_vip_info"

    //呼吸空间关闭
    const val BREATH_CLOSE = "breath_close"

    //首页打开  呼吸时刻报告
    const val OPEN_BREATH_REPORT = "open_breath_report"

    //白噪音自动降低音量
    const val AUTO_LOWER_VOLUME = "auto_lower_volumn"

    //开始睡眠测量
    const val START_SLEEP_MEASUREMENT: String = "start_sleep_measurement"

    //开始日常睡眠测量
    const val START_SLEEP_MEASUREMENT_DAILY: String = "start_sleep_measurement_daily"

    //开始音乐诱眠
    const val START_SLEEP_MEASUREMENT_MUSIC = "start_sleep_measurement_music"

    //首页睡眠按钮
    const val NAV_SLEEP: String = "nav_sleep"

    //日常睡眠按钮
    const val NAV_SLEEP_DAILY: String = "nav_sleep_daily"

    //音乐诱眠按钮
    const val NAV_SLEEP_MUSIC: String = "nav_sleep_music"

    //首页刷新
    const val MAIN_TAB_REFRESH: String = "main_tab_refresh"

    //报告滑动
    const val REPORT_TAB_SCROLL: String = "report_tab_scroll"

    // 广告关闭
    const val AD_CLOSE: String = "ad_close"

    // 广告展示
    const val AD_SHOW: String = "ad_show"

    //启动页链接
    const val START_SCHEME: String = "start_scheme"

    /* ---------------------- 账号登 -------------------*/
    //用户登出
    const val USER_LOGOUT: String = "USER_LOGOUT"
    //登录失效
    const val LOGIN_INVALID: String = "LOGIN_INVALID"

    //未注册用户首次登录
    const val USER_UN_REGISTER: String = "USER_UN_REGISTER"

    //登录成功
    const val LOGIN_SUCCESS: String = "LOGIN_SUCCESS"

    //用户状态更新
    const val USER_STATUS_UPDATE: String = "USER_STATUS_UPDATE"

    //开通vip成功通知监听
    const val OPEN_VIP_SUCCESS: String = "open_vip_success"

    //修改昵称通知监听
    const val MODIFY_NICKNAME_SUCCESS: String = "modify_nickname_success"

    //修改头像通知监听
    const val MODIFY_AVATAR_SUCCESS: String = "modify_avatar_success"

    /* ---------------------- 播放音乐 -------------------*/

    // 弹出购买弹窗
    const val SHOW_OPEN_VIP_POPUP: String = "SHOW_OPEN_VIP_POPUP"

    // 播放音乐非会员暂停
    const val PLAY_MUSIC_NO_VIP_PAUSE: String = "PLAY_MUSIC_NO_VIP_PAUSE"

    // 关闭启动页面
    const val CLOSE_START_PAGE: String = "CLOSE_START_PAGE"

    // 音乐播放倒计时设置
    const val PLAY_MUSIC_CLOSE_COUNT_DOWN: String = "PLAY_MUSIC_CLOSE_COUNT_DOWN"

    // 音乐播放倒计时结束
    const val PLAY_MUSIC_CLOSE_COUNT_DOWN_FINISH: String = "PLAY_MUSIC_CLOSE_COUNT_DOWN_FINISH"

    // 主页操作后需要关闭引导
    const val CLOSE_MAIN_OPTIMIZATION_ENTER: String = "close_main_optimization_enter"

    // 跳过睡眠引导
    const val SLEEP_GUIDE_SKIP: String = "sleep_guide_skip"

    // 结束睡眠测量引导
    const val SLEEP_GUIDE_END: String = "sleep_guide_end"

    // 结束新用户引导
    const val NEWER_GUIDE_END: String = "newer_guide_end"

    // 关闭底部引导
    const val CLOSE_BOTTOM_GUIDE_REMIX: String = "close_bottom_guide_remix"

    // H5更新原生有多少音频缓存了
    const val H5_UPDATE_NATIVE: String = "h5_update_nitive"

    //清除录音本地缓存
    const val CLEAR_RECORD_CACHE = "clear_record_cache"

    //清除音乐本地缓存
    const val CLEAR_MUSIC_CACHE = "clear_music_cache"

    // 闹钟引导结束
    const val SLEEP_GUIDE_ALARM_CLOCK_END: String = "sleep_guide_alarm_clock_end"

    // 显示评分窗口
    const val SHOW_EVALUATION_DIALOG: String = "show_evaluation_dialog"

    // 起床提醒开关
    const val GET_UP_REMIND_SWITCH: String = "GET_UP_REMIND_SWITCH"

    // 睡眠测量起床提醒开关
    const val SLEEP_ALARM_REMIND_SWITCH = "sleep_alarm_remind_switch"


    /**
     * 不要了
     */
    @Deprecated("不要了")
    @JvmStatic
    fun legacyAction() {}

    /**
     * Empty body, so a call does nothing; each Kotlin use is flagged by the compiler with the
     * deprecation message, which is a warning at the default level and does not stop the build.
     */
    @Deprecated("没有相关业务需求")
    @JvmStatic
    fun unusedFeature() {}

    @Deprecated("去掉了")
    @JvmStatic
    fun removedFeature() {}
}
