/*
 * Holds the string keys for user actions, mostly clicks, dialog views and settings choices, as
 * compile-time constants in one object so every call site spells a key the same way. The object
 * has no state and no methods, and nothing needs to be called first. Each const val is inlined
 * into the code that reads it, so a changed value reaches only callers that are recompiled. Each
 * KDoc, in Chinese, names the screen and control in page-action form. The dash-prefixed line
 * comments group some entries by screen.
 */
package app.analytics

/**
 * No two constants share a value, so each key maps back to exactly one action; a repeated string
 * would make two actions indistinguishable. Most values are the constant's name in lower case, but
 * the Backgrounder and sleepTry values keep capital letters, so lowercasing a name does not give
 * those keys. The allow-background dialog on the home page has separate keys for its view, allow,
 * cancel, set and close events, plus one key for the settings page. According to their docs, the
 * three MRK_SLEEPTRY keys cover a month value of 1, of 2 and of more than 2, so values such as 3
 * and 10 share the gt_2 key.
 */
object AnalyticsEvents {
    // - 手机号登录页面
    /**手机号登录页-手机号登录点击*/
     const val PHONE_LOGIN_CLICK = "phone_login_click"

    /**手机号登录页-其他手机号登录点击*/
     const val OTHER_PHONE_LOGIN_CLICK = "other_phone_login_click"

    /**其他手机号登录页-获取验证码*/
     const val OTHER_PHONE_GET_CODE_CLICK = "other_phone_get_code_click"

    /**首页-场景音音效点击*/
     const val SCENE_SOUND_CLICK = "scene_sound_click"

    /**首页-闹钟点击*/
     const val CLOCK_SET_CLICK = "clock_set_click"

    /**首页-去开启点击*/
     const val OPEN_PERMISSION_CLICK = "open_permission_click"

    /**首页-去开启弹窗-关闭点击*/
     const val OPEN_PERMISSION_CLOSE_CLICK = "open_permission_close_click"

    /**首页-闹钟区-切换闹钟点击*/
     const val CLOCK_CHANGE_CLICK = "clock_change_click"

    /**切换闹钟时间保存*/
     const val SAVE_CLOCK_CHANGE = "save_clock_change"

    /**取消切换闹钟*/
     const val CANCEL_CLOCK_CHANGE = "cancel_clock_change"

    /**首页-睡眠音乐进入点击*/
     const val SLEEP_MUSIC_ENTER_CLICK = "sleep_music_enter_click"

    /**首页-定时按钮-停止睡眠-(定时时间)*/
     const val STOP_SLEEP = "stop_sleep"

    /**首页-定时提示弹窗-定时时间-关闭点击*/
     const val TIMING_CLOSE_CLICK = "timing_close_click"

    /**首页-定时提示弹窗-定时时间-贪睡点击*/
     const val SNOOZE_CLICK = "snooze_click"

    /**首页-定时提示弹窗-定时时间-购买Premium点击*/
     const val MUSIC_PLAY_PURCHASE_PREMIUM_ENTER_CLICK = "music_play_purchase_premium_enter_click"

    /**首页-看周报点击*/
     const val DAILY_REPORT_WEEK_CLICK = "daily_report_week_click"

    /**首页-睡觉录音购买定制会员点击*/
     const val DAILY_REPORT_RECORDING_PURCHASE_CLICK = "daily_report_recording_purchase_click"

    /**首页-定制睡眠环境购买定制会员点击*/
     const val DAILY_REPORT_SLEEP_ENVIRONMENT_PURCHASE_CLICK = "daily_report_sleep_environment_purchase_click"

    /**我的-编辑资料点击(包含头像)*/
     const val ME_EDIT_PROFILE_CLICK = "me_edit_profile_click"

    /**我的-尊享会员点击*/
     const val ME_PREMIUM_CLICK = "me_premium_click"

    /**我的-我喜欢点击*/
     const val ME_MY_LIKE_CLICK = "me_my_like_click"

    /**我的-我下载点击*/
     const val ME_MY_DOWNLOAD_CLICK = "me_my_download_click"

    /**我的-帮助点击*/
     const val ME_HELP_CLICK = "me_help_click"

    /**我的-反馈点击*/
     const val ME_FEEDBACK_CLICK = "me_feedback_click"

    /**我的-设置点击*/
     const val ME_SET_CLICK = "me_set_click"

    /**系统设置-历史闹钟点击*/
     const val SET_CLOCK_CLICK = "set_clock_click"

    /**系统设置-睡眠提醒设置点击*/
     const val SET_SLEEP_REMINDER_CLICK = "set_sleep_reminder_click"

    /**系统设置-编辑资料点击*/
     const val SET_PROFILE_CLICK = "set_profile_click"

    /**系统设置-点击评论*/
     const val SET_COMMENT_HUANXIU_CLICK = "set_comment_huanxiu_click"

    /**系统设置-账号与安全点击*/
     const val SET_ACCOUNT_SECURITY_CLICK = "set_account_security_click"

    /**系统设置-关于我们点击*/
     const val SET_ABOUT_US_CLICK = "set_about_us_click"

    /**首页-优化使用点击*/
     const val HOME_OPTIMIZE_USE_CLICK = "home_optimize_use_click"

    /**优化使用弹窗-设置应用点击*/
     const val OPTIMIZE_USE_APPLICATION_CLICK = "optimize_use_application_click"

    /**优化使用弹窗-运营微信号复制点击*/
     const val OPTIMIZE_USE_COPE_WECHAT_CLICK = "optimize_use_cope_wechat_click"

    /**睡眠音乐-定时弹窗-关闭*/
     const val MUSIC_PLAY_TIME_CLOSE_CLICK = "music_play_time_close_click"

    // - 样本-日报
    /**不论VIP还是普通用户提醒我完善个人信息-开始使用*/
     const val SAMPLE_DAILY_REPORT_START_CLICK= "sample_daily_report_start_click"

    /**闹钟会员和普通样本会员-提醒我起床按钮点击*/
     const val SAMPLE_DAILY_REPORT_REMIND_ME_CLICK= "sample_daily_report_remind_me_click"

    /**样本-样本今日日报 进入今天点击*/
     const val SAMPLE_DAILY_REPORT_SLEEP_CLICK= "sample_daily_report_sleep_click"

    // - 录音-delete按钮点击
    /**睡眠录音界面删除按钮点击*/
     const val SLEEP_RECORDING_DELETE_CLICK = "sleep_recording_delete_click"

    /**睡眠录音界面删除弹框确认按钮点击*/
     const val SLEEP_RECORDING_DELETE_POP_ENSURE_CLICK= "sleep_recording_delete_pop_ensure_click"

    /**睡眠录音界面删除弹框取消按钮点击*/
     const val SLEEP_RECORDING_DELETE_POP_CANCEL_CLICK= "sleep_recording_delete_pop_cancel_click"

    /**评估界面点击“完成按钮”*/
     const val EVA_SLEEP_FINISH = "eva_sleep_finish"

    /**登录页-跳过登录点击*/
     const val PHONE_LOGIN_SKIP_CLICK = "phone_login_skip_click"

    /**我的-睡眠分类测评-开始体验点击*/
     const val FIRST_SLEEP_EXPERIENCE_CLICK = "first_sleep_experience_click"

    /**新用户引导页-睡眠分类测试-跳过点击*/
     const val GUIDE_PAGE_CLASSIFIED_SKIP_CLICK= "guide_page_classified_skip_click"

    /**新用户引导页-睡眠分类测试-下一步点击*/
     const val GUIDE_PAGE_CLASSIFIED_NEXT_CLICK= "guide_page_classified_next_click"

    /**优化使用弹窗-曝光*/
     const val OPTIMIZE_USE_POP_VIEW = "optimize_use_pop_view"

    /**优化使用弹窗-提升我的点击*/
     const val OPTIMIZE_USE_POP_CLICK= "optimize_use_pop_click"

    /**优化使用弹窗-稍后点击*/
     const val OPTIMIZE_USE_LATER_CLICK = "optimize_use_later_click"

    /**创建闹钟弹窗-开启天气预报*/
     const val CLOCK_POP_WEATHER_SET = "clock_pop_weather_set"

    /**创建闹钟弹窗-开启新闻提醒*/
     const val CLOCK_POP_NEWS_SET = "clock_pop_news_set"

    /**功能建议-评论弹窗点击*/
     const val FUNCTION_SUGGEST_POP_CLICK = "function_suggest_pop_click"

    /**点击评论弹窗-稍后点击*/
     const val COMMENT_HUANXIU_POP_LATER_CLICK = "comment_huanxiu_pop_later_click"

    /**我的-清除缓存点击*/
     const val ME_CLEAR_CACHE_CLICK = "me_clear_cache_click"

    /**睡眠录音界面-清除缓存点击*/
     const val SLEEP_RECORD_CLEAR_CACHE = "sleep_record_clear_cache"

    /**首页-睡眠音乐页面-清除缓存点击*/
     const val SLEEP_CLEAR_CACHE = "sleep_clear_cache"

    /**新建闹钟时候-稍后点击*/
     const val NEW_USER_CLOCK_LATER_CLICK = "new_user_clock_later_click"

    /**注销页-联系微信客服点击*/
     const val ME_WECHAT_CLICK = "me_wechat_click"

    /***首页-设置睡眠提醒点击*/
     const val BEDTIME_REMINDER_CLICK = "bedtime_reminder_click"

    /**日报页-睡眠专家建议点击*/
     const val DAILY_REPORT_SUGGEST_CLICK = "daily_report_suggest_click"

    /**首页-允许后台运行弹窗-曝光*/
    const val SLEEP_ANALYSIS_ALLOW_BACKGROUNDER_POP_VIEW = "sleep_analysis_allow_Backgrounder_pop_view"

    /**首页-允许后台运行弹窗-允许点击*/
    const val SLEEP_ANALYSIS_ALLOW_BACKGROUNDER_POP_CLICK = "sleep_analysis_allow_Backgrounder_pop_click"

    /**首页-允许后台运行弹窗-取消点击*/
    const val SLEEP_ANALYSIS_ALLOW_BACKGROUNDER_POP_CANCEL = "sleep_analysis_allow_Backgrounder_pop_cancel"

    /**首页-允许后台运行弹窗-设置*/
    const val SLEEP_ANALYSIS_ALLOW_BACKGROUNDER_POP_SET = "sleep_analysis_allow_Backgrounder_pop_set"

    /**首页-允许后台运行弹窗-关闭*/
    const val SLEEP_ANALYSIS_ALLOW_BACKGROUNDER_POP_CLOSE = "sleep_analysis_allow_Backgrounder_pop_close"
    /**设置页-睡眠分析允许后台运行点击*/
    const val SLEEP_ANALYSIS_ALLOW_BACKGROUNDER_CLICK = "sleep_analysis_allow_Backgrounder_click"

    /**睡眠质量差，建议退订的用户，当前月值1时*/
    const val MRK_SLEEPTRY_EQ_1 = "mrk_sleepTry_eq_1"

    /**睡眠质量差，建议退订的用户，当前月值2时*/
    const val MRK_SLEEPTRY_EQ_2 = "mrk_sleepTry_eq_2"

    /**睡眠质量差，建议退订的用户，当前月值大于2时*/
    const val MRK_SLEEPTRY_GT_2 = "mrk_sleepTry_gt_2"

    /**睡眠记录时长大于5分钟*/
    const val MRK_RECORD_SLEEP_TIME_GT_5MIN = "mrk_record_sleep_time_gt_5min"
}
