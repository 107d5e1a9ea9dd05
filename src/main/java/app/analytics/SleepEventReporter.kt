/*
 * Builds analytics events for the sleep, music, alarm, report, assessment and membership screens
 * and routes them through sendEvent. Track methods create a fresh JSONObject and fill it with keys
 * taken from their arguments or from state read at call time: MMKVConstant user and alarm
 * settings, App login and timing fields, and the current track from MusicPlayManager or
 * MusicPlaybackController. sendEvent drops blank names, adds common keys on top of the caller's,
 * and passes the same object to AbTestConfig.event and then EventTracker.onEvent. If filling a
 * payload throws, the exception is printed and the event is still sent with the keys set up to
 * that point, while a few methods return early and send nothing. reportUserProperties does not
 * send an event; it builds user properties for AbTestConfig.resetUserId.
 */
package app.analytics

import abtest.AbTestConfig
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.AppUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.common.music_manage.MusicPlaybackController
import com.fendato.hxsm.model.bean.FirstEntreSleep
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.entity.sleep.SleepSettingInfo
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import java.util.Calendar
import kotlin.math.abs
import org.json.JSONException
import org.json.JSONObject
import analytics.EventTracker

/**
 * 埋点工具类
 */
object SleepEventReporter {
    /** Kotlin callers reach the reporter as SleepEventReporter.instance. */
    val instance: SleepEventReporter get() = this

    /**
     * Shared mutable page name that callers assign. trackPurchasePremiumClick reads it as the
     * default for musicLocation at call time, so it reports whatever was last stored here,
     * starting with 助眠页.
     */
    var currentPage = "助眠页"

    /**
     * The name is sent as given under page_type. An empty name still produces a page_view_new
     * event, because there is no guard here.
     */
    fun trackPageView(pageName: String) {
        val params = JSONObject()
        try {
            params.put("page_type", pageName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("page_view_new", params)
    }

    /**
     * 启动睡眠点击
     * @param pageType 1:首页,2:音乐播放器页,其他:示例日报告页
     * @param isFirstStr 是否首次进入
     */
    fun trackStartSleepClick(pageType: Int, isFirstStr: String) {
        val params = JSONObject()

        try {
            // pageType 1 and 2 have their own labels, and every other value, including 0 and
            // negatives, falls to 示例日报告页. trackStartSleepButtonClick uses the same mapping, so
            // both events group locations the same way.
            val location = when (pageType) {
                1 -> "首页"
                2 -> "音乐播放器页"
                else -> "示例日报告页"
            }

            params.put("page_tape", location)
            params.put("first_start_sleep", isFirstStr)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("start_sleep_click", params)
    }

    /**
     * 首次睡眠体验点击，来源为空时不上报
     */
    fun trackFirstSleepExperienceClick(sourceName: String) {
        // An empty source returns before any event is built, so nothing is sent.
        // trackNavigationView is different: with an empty name it still sends its event, just
        // without the key.
        if (sourceName.isEmpty()) return
        val params = JSONObject()
        try {
            params.put("location", sourceName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("first_sleep_experience_click", params)
    }

    /**
     * Goes through trackEvent, so the payload holds only the common keys that sendEvent adds. The
     * click and finish methods below build the same empty payload inline.
     */
    fun trackRecoverSleepPopView() {
        trackEvent("recover_sleep_pop_view")
    }

    //新用户弹窗点击下一步事件
    fun trackNewUserClockNextClick(time: String) {
        // An empty time string cancels the event entirely; any non-empty text is forwarded
        // unchecked under time.
        if (time.isEmpty()) return
        val params = JSONObject()
        try {
            params.put("time", time)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("new_user_clock_next_click", params)
    }

    /**
     * The payload is empty here; touch_time, version and environment keys are stamped on by
     * sendEvent.
     */
    fun trackRecoverSleepPopClick() {
        val params = JSONObject()
        sendEvent("recover_sleep_pop_click", params)
    }

    fun trackRecoverSleepPopFinish() {
        val params = JSONObject()
        sendEvent("recover_sleep_pop_finish", params)
    }

    /**
     * Generic entry point for events that need no parameters; callers supply the exact event name,
     * and a blank name is discarded later in sendEvent.
     */
    fun trackEvent(eventName: String) {
        val params = JSONObject()
        sendEvent(eventName, params)
    }

    fun trackEventWithParams(eventName: String, params: Map<String, Any?>?) {
        val json = JSONObject()
        // A null or empty map skips the copy, so the event carries only the common keys sendEvent
        // adds.
        if (!params.isNullOrEmpty()) {
            try {
                // Entries are copied in map iteration order. If put rejects one entry, the loop
                // stops at that entry: earlier entries stay, later ones are dropped, and the
                // partial payload is still sent.
                for ((key, value) in params) {
                    json.put(key, value)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        sendEvent(eventName, json)
    }

    /**
     * 引导页-引导选择事件上报
     * @param res 引导分类
     */
    fun trackGuidePageClassifiedSelect(res: String) {
        val params = JSONObject()
        try {
            params.put("classified", res)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("guide_page_classified_select", params)
    }


    /**
     * 停止睡眠事件上报
     * @param dailyReportOk 日报告是否完成
     * @param sceneType 睡眠场景，0为引导动画
     * @param sleepScore 日报告分数
     * @param errorInfo 错误原因
     * @param reportRecord 录音记录
     * @param recordType 录音类型
     * @param recordTypeNew 录音类型(新)
     * @param extra 额外参数
     */
    fun trackStopSleep(dailyReportOk: Boolean, sceneType: Int, sleepScore: Int = 0, errorInfo: String? = "", reportRecord: String? = "否", recordType: String? = "",recordTypeNew: String? = "",extra: Map<String, Any?>? = null) {
        val params = JSONObject()
        // Only sceneType 0 counts as the guide animation; any other value, for example 1 or 5, is
        // labelled 睡眠分析.
        val sleepScene = if (sceneType == 0) "引导动画" else "睡眠分析"
        try {
            // For the guide animation the three report keys all carry the literal 引导动画 in place of
            // a score, a completion flag and an error, so sleepScore, dailyReportOk and errorInfo
            // are ignored.
            if (sceneType == 0) {
                // 场景引导动画
                params.put("daily_report_score", "引导动画")
                params.put("daily_report", "引导动画")
                params.put("error_info", "引导动画")
            } else {
                // The score is sent as text, for example 82 becomes "82", and the default 0
                // becomes "0". A null errorInfo makes put remove error_info, so the key is absent
                // rather than empty.
                params.put("daily_report_score", sleepScore.toString())
                params.put("daily_report", if (dailyReportOk) "是" else "否")
                // 睡眠-错误原因
                params.put("error_info", errorInfo)
            }
            params.put("sleep_scene", sleepScene)
            // With the default 否 the key is present, but a caller passing null makes org.json drop
            // report_record from the payload.
            params.put("report_record", reportRecord)
            // 录音类型
            params.put("record_type", if (recordType.isNullOrEmpty()) "空" else recordType)
            // Both record type keys use 空 for null or empty input, so these two keys are always
            // present, unlike error_info and report_record.
            params.put("record_type_new", if (recordTypeNew.isNullOrEmpty()) "空" else recordTypeNew)
            // 闹钟状态
            val sleepGetUp: SleepSettingInfo? = MMKVConstant.instance.sleepGetUp
            // A missing alarm setting counts as closed: null sleepGetUp gives false and
            // clock_status 关闭.
            val alarmClockOpen = sleepGetUp?.openUp ?: false

            params.put("clock_status", if (alarmClockOpen) "开启" else "关闭")
            // When sleepGetUp or its time is null, clock_time is removed rather than stored as
            // null, so the payload has no clock_time key.
            params.put("clock_time", sleepGetUp?.time)

            //跳过动画记录
            params.put("skip_anmiation", "是")

            // Extra entries are written last, so an extra key with the same name as a fixed one,
            // such as clock_status, replaces the fixed value. An empty or null map adds nothing.
            extra?.takeIf { it.isNotEmpty() }?.forEach { (key, value) -> params.put(key,value) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        sendEvent("stop_sleep", params)
    }


    /**
     * 登录-登录结果事件上报
     * @param loginType 登录方式：0=手机号一键登录，其他=手机号验证码登录
     * @param isSuccess 登录结果：true=成功，false=失败
     */
    fun trackLoginResult(loginType: Int, isSuccess: Boolean) {
        val params = JSONObject()
        try {
            // Only loginType 0 is the one-tap label; every other value reports the
            // verification-code label.
            params.put("login_type", if (loginType == 0) "手机号一键登录" else "手机号验证码登录")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The outcome selects the event name rather than a parameter, so success and failure are
        // counted as two separate events with the same login_type key.
        val eventName = if (isSuccess) "login_success" else "login_fail"
        sendEvent(eventName, params)
    }

    /**
     * 个人中心-高级会员点击事件上报
     */
    fun trackMePremiumClick() {
        val params = JSONObject()
        val userInfo = MMKVConstant.instance.userInfo
        try {
            // The checks run in order: a newer user reports 未开通, else an active VIP reports
            // 已开通生效中. Every remaining case, including a null userInfo, falls to 已开通已过期.
            val status = if (userInfo != null && userInfo.isVipNewer) {
                "未开通"
            } else if (userInfo != null && userInfo.isVipActive) {
                "已开通生效中"
            } else {
                "已开通已过期"
            }
            params.put("premium_status", status)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("me_premium_click", params)
    }

    /**
     * 个人中心-退出登录
     */
    fun trackLogout() {
        // lastActiveTime is updated before the login check, so it changes even when the user is
        // logged out and no event is sent.
        App.instance?.lastActiveTime = System.currentTimeMillis() / 1000
        if (!App.isLoggedIn()) return
        val params = JSONObject()
        try {
            params.put("phone", MMKVConstant.instance.userInfo?.phone)
            // Minutes online are whole minutes of the gap between lastActiveTime and
            // bootTimeSeconds, both in seconds. For example, boot 1000 and last active 4630 give
            // abs(3630) / 60 = 60, sent as "60分钟".
            val onlineTime: Long = abs(App.instance.lastActiveTime - App.instance.bootTimeSeconds) / 60
            params.put("online_time", "$onlineTime" + "分钟")
            // The start time is reset to now after the measurement, so the next logout counts
            // minutes from this point rather than from app start.
            App.instance?.bootTimeSeconds = System.currentTimeMillis() / 1000
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        sendEvent("submit_logout", params)
    }

    /**
     * 混音-我的混音-脑电波选择事件
     * @param brainWave 选择的脑电波类型(0:2HZ;1:4HZ;其他:10HZ)
     */
    fun trackMixBrainWaveSelect(brainWave: Int) {
        val params = JSONObject()
        try {
            // 0 and 1 have their own labels, and any other value, including 2 and negatives,
            // reports 10HZ：专注.
            val brainWaveStr = when (brainWave) {
                0 -> "2HZ：平静"
                1 -> "4HZ：放松"
                else -> "10HZ：专注"
            }
            params.put("brain_wave", brainWaveStr)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        sendEvent("mix_brain_wave_select", params)
    }

    /**
     * 周报告-时间点击事件上报
     */
    fun trackWeekReportTimeClick() {
        val params = JSONObject()
        sendEvent("week_report_time_click", params)
    }

    /**
     * 混音-我的混音-对应音乐选择事件
     * @param musicItem 选择的音乐条目
     */
    fun trackMixMusicSelect(musicItem: MusicItemBean) {
        val params = JSONObject()
        try {
            params.put("music_id", musicItem.id)
            params.put("music_name", musicItem.name)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        sendEvent("mix_music_select", params)
    }

    /**
     * 混音-点击改变白噪音事件
     * @param pageType 1:助眠页，其他:音乐播放器页
     */
    fun trackWhiteNoiseMixClick(pageType: Int) {
        val params = JSONObject()
        try {
            val location =
                if (pageType == 1) {
                    "助眠页"
                } else {
                    "音乐播放器页"
                }

            // With nothing playing, both music keys are sent as empty strings so they stay
            // present. Otherwise the id and name are read again from the same chain and put as
            // they are.
            if (MusicPlaybackController.musicPlayback?.currPlayInfo?.musicOriginInfo == null) {
                params.put("music_id", "")
                params.put("music_name", "")
            } else {
                params.put(
                    "music_id",
                    MusicPlaybackController.musicPlayback?.currPlayInfo?.musicOriginInfo?.id
                )
                params.put(
                    "music_name",
                    MusicPlaybackController.musicPlayback?.currPlayInfo?.musicOriginInfo?.name
                )
            }

            params.put("location", location)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        sendEvent("white_noise_mix_click", params)
    }

    /**
     * 混音-我的混音-滑动音乐音量事件
     * @param sound 音量大小
     */
    fun trackMixMusicSoundSlide(sound: Int) {
        // If there is no current origin info, the elvis return exits before sendEvent, so a volume
        // slide with nothing playing sends no event.
        val params = JSONObject()
        val musicInfo =
            MusicPlaybackController.musicPlayback?.currPlayInfo?.musicOriginInfo
                ?: return

        try {
            params.put("music_id", musicInfo.id)
            params.put("music_name", musicInfo.name)
            params.put("sound", sound)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        sendEvent("mix_music_sound_slide", params)
    }

    /**
     * 月报告-时间点击事件上报
     */
    fun trackMonthReportTimeClick(month: Int) {
        val params = JSONObject()
        try {
            params.put("month", month)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("month_report_time_click", params)
    }

    /**
     * 高级会员-点击会员页更多音乐事件上报
     * @param zoneName 更多音乐专区名
     */
    fun trackPremiumPagePaidMusicMoreClick(zoneName: String?) {
        val params = JSONObject()
        try {
            // A null zone name is stored as an empty string, so music_zone_name is always present.
            params.put("music_zone_name", zoneName ?: "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("premium_page_paid_music_more_click", params)
    }

    /**
     * 音乐下载按钮点击事件
     */
    fun trackMusicDownloadClick() {
        val params = JSONObject()
        // When there is no playback state or current track, both puts receive null and org.json
        // leaves music_id and music_name out of the payload.
        val musicInfo: MusicItemBean? = MusicPlayManager.getPlaybackState()?.current
        try {
            params.put("music_id", musicInfo?.id)
            params.put("music_name", MusicPlayManager.getPlaybackState()?.current?.name)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("music_download_click", params)
    }

    /**
     * 音乐播放-开通会员入口点击事件
     */
    fun trackMusicPlayPurchasePremiumEnterClick() {
        val params = JSONObject()
        // Same lookup as the download click: nulls from an idle player drop both music keys rather
        // than sending empty values.
        val musicInfo: MusicItemBean? = MusicPlayManager.getPlaybackState()?.current
        try {
            params.put("music_id", musicInfo?.id)
            params.put("music_name", MusicPlayManager.getPlaybackState()?.current?.name)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("music_play_purchase_premium_enter_click", params)
    }

    /**
     * 音乐播放pv
     */
    fun trackMusicPlayPv(musicInfo: MusicItemBean) {
        val params = JSONObject()
        try {
            params.put("music_id", musicInfo.id)
            params.put("music_name", musicInfo.name)
            // music_enter_new, music_sub_enter and music_type1 are optional here and are added
            // only for non-empty fields, so the payload shape varies from track to track.
            if(!TextUtils.isEmpty(musicInfo.sourceType)){
                params.put("music_enter_new", musicInfo.sourceType)
            }

            // 音乐入口二级标识
            if(!TextUtils.isEmpty(musicInfo.musicSubEnter)){
                // The sub-entry is prefixed with the source type, for example sourceType 首页 and
                // musicSubEnter banner give "首页-banner".
                params.put("music_sub_enter", "${musicInfo.sourceType}-${musicInfo.musicSubEnter}")
            }

            // 音乐入口一级标识
            if(!TextUtils.isEmpty(musicInfo.musicType)){
                params.put("music_type1", musicInfo.musicType)
            }

            // 底层导航栏名称
            val navTabName: String? = if (KtUtils.getInstance().isLastCharAbove7()) {
                // The tab name comes from sleepTabTestName when KtUtils reports isLastCharAbove7
                // as true, otherwise from sleepTabName, and it is null when configDataBean is
                // null.
                MMKVConstant.instance.configDataBean?.sleepTabTestName
            } else {
                MMKVConstant.instance.configDataBean?.sleepTabName
            }
            // nav_button_name is added only when the chosen name is non-empty and the track is not
            // flagged isSourceSleep.
            if(!navTabName.isNullOrEmpty() && !musicInfo.isSourceSleep){
                params.put("nav_button_name", navTabName)
            }

            // music_pay is always present and is derived only from isVipMusic.
            params.put("music_pay", if(musicInfo.isVipMusic) "付费音乐" else "免费音乐")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("music_play_pv", params)
    }

    /**
     * 音乐播放时长
     */
    fun trackMusicPlayTime(musicInfo: MusicItemBean?) {
       // A null item, a zero play time or a zero id returns without reporting, so tracks that
       // never accumulated time send nothing.
       if(musicInfo == null || musicInfo.playTime == 0L || musicInfo.id == 0L){
           return
       }
        // A null or empty name also suppresses the event, even when id and play time are set.
        if(musicInfo.name.isNullOrEmpty()){
            return
        }
        val params = JSONObject()
        try {
            params.put("music_id", musicInfo.id)
            params.put("music_name", musicInfo.name)
            params.put("play_time", musicInfo.playTime)
            // Unlike trackMusicPlayPv, music_enter_new is always put here; a null sourceType
            // simply leaves the key out.
            params.put("music_enter_new", musicInfo.sourceType)
            // 音乐入口二级标识
            if(!TextUtils.isEmpty(musicInfo.musicSubEnter)){
                params.put("music_sub_enter", "${musicInfo.sourceType}-${musicInfo.musicSubEnter}")
            }
            params.put("music_pay", if(musicInfo.isVipMusic) "付费音乐" else "免费音乐")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("music_play_time", params)
    }

    /**
     * 音乐播放-定时关闭设置
     */
    fun trackMusicPlayTimeCloseSet(setTime: String) {
        val params = JSONObject()
        try {
            params.put("set_time", setTime)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("music_play_time_close_set", params)
    }

    /**
     * 导航栏曝光，名称为空时不带参数
     */
    fun trackNavigationView(tabName: String) {
        val params = JSONObject()
        try {
            if (tabName.isNotEmpty()) {
                params.put("nav_name", tabName)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("navigation_view", params)
    }

    /**
     * 点击-查看报告-选项点击事件
     * @param tabName 报告名称
     */
    fun trackReportTabClick(tabName: String) {
        val params = JSONObject()
        try {
            params.put("tab_name", tabName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("report_tab_click", params)
    }

    /**
     * 底部播放器播放点击事件
     * @param sourceName 来源页面
     */
    fun trackBottomMusicPlayClick(sourceName: String) {
        val params = JSONObject()
        try {
            params.put("page_tape", sourceName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("bottom_music_play_click", params)
    }

    /**
     * 底部播放器播放按钮点击事件，带当前音乐信息
     * @param sourceName 来源页面
     */
    fun trackBottomMusicPlayButtonClick(sourceName: String) {
        val params = JSONObject()
        try {
            params.put("page_tape", sourceName)
            // The current track is looked up once per key. If nothing is playing, both lookups
            // yield null and the music keys are absent, while page_tape is still sent.
            params.put("music_id", MusicPlayManager.getPlaybackState()?.current?.id)
            params.put("music_name", MusicPlayManager.getPlaybackState()?.current?.name)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("bottom_music_play_button_click", params)
    }

    /**
     * 睡前音乐选择
     */
    fun trackBedtimeMusicSelect(id: String, name: String) {
        val params = JSONObject()
        try {
            params.put("music_id", id)
            params.put("music_name", name)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("bedtime_music_select", params)
    }

    /**
     * 就寝时间设置
     */
    fun trackBedtimeSet(bedtime: String, source: String? = "") {
        val params = JSONObject()
        try {
            params.put("bedtime", bedtime)
            // The default empty source keeps the key present; an explicit null removes it.
            params.put("source", source)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("bedtime_set", params)
    }

    /**
     * 就寝提醒开关设置
     */
    fun trackBedtimeStatusSet(isOpen: Boolean) {
        val params = JSONObject()
        try {
            params.put("bedtime_status", if (isOpen) "就寝提醒开启" else "就寝提醒关闭")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("bedtime_status_set", params)
    }

    /**
     * 日报-暂停/播放录音事件上报
     * @param typeName 录音类型
     * @param isPlaying 播放状态 (播放/暂停)
     * @param userRecord 用户录音内容
     */
    fun trackDailyReportRecordingPlayClick(typeName: String, isPlaying: Boolean, userRecord: String) {
        val params = JSONObject()
        try {
            params.put("record_type", typeName)
            params.put("play_status", if (isPlaying) "播放" else "暂停")
            val userInfo = MMKVConstant.instance.userInfo
            // premium_status is taken from the stored user's premiumStatusStr; with no stored user
            // the key is left out.
            params.put("premium_status", userInfo?.premiumStatusStr)
            params.put("user_record", userRecord)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("daily_report_recording_play_click", params)
    }

    /**
     * 日报-15min白噪音点击事件上报
     * @param reportStatus 报告状态 (1=示例报告，其他=有记录报告)
     */
    fun trackDailyReport15minMusicClick(reportStatus: Int) {
        val params = JSONObject()
        try {
            // Only reportStatus 1 is the sample report; 0, 2 or any other value reports 有记录报告. The
            // EVA click below uses the same rule.
            params.put("report_status", if (reportStatus == 1) "示例报告" else "有记录报告")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("daily_report_15min_music_click", params)
    }

    /**
     * 日报-EVA评测睡眠事件上报
     * @param reportStatus 报告状态 (1=示例报告，其他=有记录报告)
     */
    fun trackDailyReportEvaSleepClick(reportStatus: Int) {
        val params = JSONObject()
        try {
            params.put("report_status", if (reportStatus == 1) "示例报告" else "有记录报告")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("daily_report_eva_sleep_click", params)
    }

    /**
     * 日报-周时间点击事件上报
     * @param time 时间
     */
    fun trackDailyReportWeekClick(time: String) {
        val params = JSONObject()
        try {
            params.put("time", time)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("daily_report_week_click", params)
    }

    /**
     * 报告-记录睡眠页tab栏点击事件上报
     * @param tabName tab栏名称
     * @param isSampleReport 是否为示例报告
     */
    fun trackSleepRecordTabClick(tabName: String, isSampleReport: Boolean) {
        val params = JSONObject()
        try {
            params.put("tab_name", tabName)
            params.put("sample_report", if (isSampleReport) "是" else "否")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("sleep_record_tab_click", params)
    }

    /**
     * 报告-睡眠时长事件上报
     * @param musicInfo 音乐信息，可为空
     */
    fun trackReportSleepTime(musicInfo: MusicItemBean?) {
        val params = JSONObject()
        // A null track skips the music keys, so the event is still sent with common keys only.
        // trackReportSnoreTime follows the same pattern.
        if (musicInfo != null) {
            try {
                params.put("music_id", musicInfo.id)
                params.put("music_name", musicInfo.name)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        sendEvent("report_sleep_time", params)
    }

    fun trackReportSnoreTime(musicInfo: MusicItemBean?) {
        val params = JSONObject()
        if (musicInfo != null) {
            try {
                params.put("music_id", musicInfo.id)
                params.put("music_name", musicInfo.name)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        sendEvent("report_snore_time", params)
    }


    /**
     * 轮播图点击事件上报
     * @param name 轮播图名称
     */
    fun trackSleepMusicPageBannerClick(name: String) {
        val params = JSONObject()
        try {
            params.put("banner_name", name)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("sleep_music_page_banner_click", params)
    }

    /**
     * 更多点击事件上报
     * @param zoneName 专区名称
     */
    fun trackSleepMusicPageMoreClick(zoneName: String) {
        val params = JSONObject()
        try {
            params.put("music_zone_name", zoneName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("sleep_music_page_more_click", params)
    }

    /**
     * 示例报告-示例音乐播放结束事件上报
     * @param musicInfo 音乐信息，可为空
     */
    fun trackDemoMusicPlayEnd(musicInfo: MusicItemBean?) {
        val params = JSONObject()
        // A null track sends demo_music_play_end with only the common keys, because the let block
        // is skipped.
        musicInfo?.let {
            try {
                params.put("music_id", it.id)
                params.put("music_name", it.name)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        sendEvent("demo_music_play_end", params)
    }

    /**
     * 分类切换点击事件上报
     * @param tabName 分类名称
     */
    fun trackSleepMusicPageTabClick(tabName: String) {
        val params = JSONObject()
        try {
            params.put("tab_name", tabName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("sleep_music_page_tab_click", params)
    }

    /**
     * 音乐tab点击事件上报
     * @param tabName tab名称
     */
    fun trackMusicTabClick(tabName: String) {
        val params = JSONObject()
        try {
            params.put("tab_name", tabName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("music_tab_click", params)
    }

    /**
     * EVA评测-退出事件上报
     * @param titleNumber 第几题退出
     */
    fun trackEvaSleepExit(titleNumber: Int) {
        val params = JSONObject()
        try {
            params.put("title_number", titleNumber)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("eva_sleep_exit", params)
    }

    /**
     * EVA评测页面曝光事件上报
     * @param pageFrom 页面来源 (1=报告-睡眠建议，2=“我”页面，其他=重新测评)
     */
    fun trackEvaSleepView(pageFrom: Int) {
        val params = JSONObject()
        try {
            params.put(
                "page_from", when (pageFrom) {
                    1 -> "-报告-睡眠建议"
                    2 -> "-“我”页面"
                    else -> "重新测评"
                }
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("eva_sleep_view", params)
    }

    /**
     * EVA评测-播放音频点击事件上报
     * @param type 音频类型 (1=轻音乐，其他=冥想)
     */
    fun trackEvaSleepPlayAudio(type: Int) {
        val params = JSONObject()
        try {
            params.put("type", when (type) {
                1 -> "-轻音乐"
                else -> "-冥想"
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("eva_sleep_play_audio", params)
    }

    /**
     * eva更多音频点击事件
     * @param type 音频类型 (1=轻音乐，其他=冥想)
     */
    fun trackEvaSleepMoreAudio(type: Int) {
        val params = JSONObject()
        try {
            params.put("type", when (type) {
                1 -> "-轻音乐"
                else -> "-冥想"
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("eva_sleep_more_audio", params)
    }

    /**
     * 视频位次滑动事件上报
     * @param videoLocation 视频在列表中的顺序
     */
    fun trackSlideVideo(videoLocation: Int) {
        val params = JSONObject()
        try {
            params.put("video_location", videoLocation)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("slide_video", params)
    }

    /**
     * 稍后提醒点击事件
     * @param scene 场景
     */
    fun trackSnoozeClick(scene: String) {
        val params = JSONObject()
        try {
            params.put("scene", scene)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("snooze_click", params)
    }

    //评价弹窗点击事件
    fun trackCommentHuanxiuPopClick(scene: String){
        if (scene.isEmpty()) return
        val params = JSONObject()
        try {
            params.put("scene", scene)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("comment_huanxiu_pop_click", params)
    }

    //评价弹窗曝光事件
    fun trackCommentHuanxiuPopView(scene: String) {
        if (scene.isEmpty()) return
        val params = JSONObject()
        try {
            params.put("scene", scene)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("comment_huanxiu_pop_view", params)
    }

    //音乐播放按钮点击上报，播放时同时上报音乐播放pv
    fun trackSleepMusicPlayButtonClick(isPlaying: Boolean, musicItem: MusicItemBean = MusicPlayManager.getPlaybackState().placeholder) {
        // The default musicItem is read from the playback state each time the method is called
        // without one, so it reflects the placeholder at that moment.
        val params = JSONObject()
        try {
            params.put("play_status", if(isPlaying) "播放" else "暂停")
            params.put("music_id", musicItem.id)
            params.put("music_name", musicItem.name)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("sleep_music_play_button_click", params)
        // Starting playback sends two events in order: this click event, then music_play_pv for
        // the same item. Pausing sends only the click.
        if(isPlaying) {
            trackMusicPlayPv(musicItem)
        }
    }

    /**
     * 高级会员-商品点击事件上报
     * @param sceneSource 开通场景来源
     * @param goodsPrice 商品价格
     * @param extra 额外参数
     */
    fun trackPremiumGoodsClick(
        sceneSource: String?, goodsPrice: String?, extra: Map<String, Any?>? = null
    ) {
        val params = JSONObject()
        try {
            // A null scene is reported as 未知, so scene_source is always present.
            params.put("scene_source", sceneSource ?: "未知")
            // The price string is parsed as a float, for example "12.9" becomes 12.9. A null or
            // unparsable string such as "abc" falls back to the integer 0.
            params.put("goods_price_new", goodsPrice?.toFloatOrNull() ?: 0)
            // Extras are added after the fixed keys, so an extra named scene_source or
            // goods_price_new replaces the computed value.
            extra?.forEach { (k, v) -> params.put(k, v) }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("premium_goods_click", params)
    }

    /**
     * 示例报告按钮点击事件上报
     * @param tabName 报告类型
     */
    fun trackSampleReportButtonClick(tabName: String) {
        val params = JSONObject()
        try {
            params.put("report_type", tabName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("sample_report_button_click", params)
    }

    /**
     * 示例报告-提醒我按钮点击事件上报
     * @param tabName 报告类型
     */
    fun trackSampleReportRemindMeClick(tabName: String) {
        val params = JSONObject()
        try {
            params.put("report_type", tabName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("sample_report_remind_me_click", params)
    }

    /**
     * 示例报告-开始睡眠按钮点击事件上报
     * @param tabName 报告类型
     */
    fun trackSampleReportSleepClick(tabName: String) {
        val params = JSONObject()
        try {
            params.put("report_type", tabName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("sample_report_sleep_click", params)
    }

    /**
     * 高级会员-完成支付事件上报
     * @param sceneSource 开通场景来源
     * @param goodsSource 商品来源
     * @param payAmount 支付金额
     * @param extra 额外参数
     */
    fun trackPurchasePremiumSuccess(
        sceneSource: String?, goodsSource: String, payAmount: String?, extra: Map<String, Any?>? = null
    ) {
        val params = JSONObject()
        try {
            val userInfo = MMKVConstant.instance.userInfo
            // 续费开通 requires a stored user that is not isVipNewer; a null user or a newer user
            // reports 首次开通.
            params.put("status", if (userInfo != null && !userInfo.isVipNewer) "续费开通" else "首次开通")

            params.put("scene_source", sceneSource ?: "未知")
            params.put("pay_amount_new", payAmount?.toFloatOrNull() ?: 0)
            params.put("goods_source", goodsSource)
            extra?.forEach { (k, v) -> params.put(k, v) }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("purchase_premium_success", params)
    }

    /**
     * 高级会员-点击“开通会员”按钮事件上报
     * @param sceneSource 开通场景来源
     * @param musicName 音乐名称（会员中心来源时不上报）
     * @param musicLocation 音乐位置（会员中心来源时不上报）
     * @param payAmount 支付金额
     * @param extra 额外参数
     */
    fun trackPurchasePremiumClick(
        sceneSource: String?,
        musicName: String? = "",
        musicLocation: String? = currentPage,
        payAmount: String?,
        extra: Map<String, Any?>? = null
    ) {
        val params = JSONObject()
        try {
            val userInfo = MMKVConstant.instance.userInfo
            // Same status rule as the purchase success event, evaluated from userInfo read at
            // click time.
            params.put("status", if (userInfo != null && !userInfo.isVipNewer) "续费开通" else "首次开通")
            params.put("scene_source", sceneSource ?: "未知")
            // The music keys are skipped only for the exact scene 会员中心. A null sceneSource is
            // reported as 未知 but still includes music_name and music_location.
            if (sceneSource != "会员中心") {
                params.put("music_name", musicName)
                params.put("music_location", musicLocation)
            }

            // Same parsing as goods price: "30" becomes 30.0, and null or text that does not parse
            // becomes 0.
            params.put("pay_amount_new", payAmount?.toFloatOrNull() ?: 0)
            extra?.forEach { (k, v) -> params.put(k, v) }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("purchase_premium_click", params)
    }

    /**
     * 高级会员调研问卷触发上报
     * @param from 触发点 (1=购买成功，其他=每30天触发)
     */
    fun trackPremiumSurveyTrigger(from: Int) {
        val params = JSONObject()
        try {
            // Only from 1 maps to 购买成功; every other value reports 每30天触发. The survey enter event
            // uses the same mapping.
            params.put(
                "from", when (from) {
                    1 -> "购买成功"
                    else -> "每30天触发"
                }
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("premium_survey_trigger", params)
    }

    /**
     * 高级会员调研问卷进入上报
     * @param from 触发点 (1=购买成功，其他=每30天触发)
     */
    fun trackPremiumSurveyEnter(from: Int) {
        val params = JSONObject()
        try {
            params.put(
                "from", when (from) {
                    1 -> "购买成功"
                    else -> "每30天触发"
                }
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("premium_survey_enter", params)
    }

    /**
     * 高级会员-会员页专长专区滑动事件上报
     * @param specialty 专长专区名称
     */
    fun trackPremiumSpecialtySlide(specialty: String) {
        val params = JSONObject()
        try {
            params.put("specialty", specialty)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("premium_specialty_slide", params)
    }

    /**
     * Builds user properties rather than an event: channel, device id, two device-id bucket flags,
     * push client id and register source. The result goes to AbTestConfig.resetUserId, not through
     * sendEvent.
     */
    fun reportUserProperties() {
        val userId: JSONObject = JSONObject()
        try {
            val deviceId: String? = MMKVConstant.instance.deviceId
            LogUtils.d("deviceID${deviceId}")
            val channel :Int? =  KtUtils.getInstance().getChannelCode(MMKVConstant.instance.channelInfo)
            // When getChannelCode returns null, channel_id is 0, so the key is always present.
            userId.put("channel_id", channel ?:0)
            // A null deviceId makes put drop hx_device_id, and the abtest block below is then
            // skipped.
            userId.put("hx_device_id", deviceId)
            if (deviceId != null && deviceId.isNotEmpty()) {
                // abtest_2: 判断最后一个字符是否不大于'7'；abtest_3 判断倒数第三个字符
                val lastChar = deviceId.getOrNull(deviceId.length - 1)
                // getOrNull returns null for a negative index, so an id shorter than three
                // characters gets abtest_2 but no abtest_3. For example, "x5" has length 2, so
                // index -1 gives null.
                val charThird =deviceId.getOrNull(deviceId.length - 3)
                if (lastChar != null) {
                    val lastDigit = lastChar
                    // The comparison is by character code, so digits 0 to 7 give A测 and 8, 9 and
                    // letters give B测. For example, "ab39" gives abtest_2 B测 from '9', and
                    // abtest_3 B测 from 'b' at index 1.
                    val abtest2Value = if (lastDigit <= '7') "A测" else "B测"
                    userId.put("abtest_2", abtest2Value)
                }


                if (charThird != null) {
                    val lastDigit = charThird
                    val abtest3Value = if (lastDigit <= '7') "A测" else "B测"
                    userId.put("abtest_3", abtest3Value)
                }
            }
            val gtClientId = MMKVConstant.instance.gtId
            // The push client id is added only when stored; otherwise the key is left out.
            if (gtClientId != null) {
                userId.put("hx_gt_client_id", gtClientId)
            }

            // 用户属性添加-最新注册来源  hx_app_register_source
            if (App.isLoggedIn()) {
                // The register source is added only for a logged-in user whose stored
                // registerChannelCode is non-empty.
                val registerChannelCode = MMKVConstant.instance.userInfo?.registerChannelCode
                if (!registerChannelCode.isNullOrEmpty()) {
                    userId.put("hx_app_register_source", registerChannelCode)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // resetUserId receives the object even if a put threw above, so it may get only the keys
        // set before the exception.
        AbTestConfig.resetUserId(userId)
    }

    /**
     * 触发埋点上报
     * @param eventName 埋点名称
     * @param params 埋点参数
     */
    fun sendEvent(eventName: String?, params: JSONObject?) {
        // A null or empty name returns before anything is sent, so neither tracker is called.
        if (eventName.isNullOrEmpty()) return

        // A null payload is replaced by a new object, so common keys can always be attached.
        val event = params ?: JSONObject()

        // 添加公共参数
        try {
            val calendar = Calendar.getInstance()
            val hourOfDay = calendar[Calendar.HOUR_OF_DAY]
            // The hour comes from the device's current time and zone and is zero-padded, for
            // example 9 becomes "09" and 21 stays "21".
            val hourString = String.format("%02d", hourOfDay)
            // The common keys are put after the caller's keys, so a caller or extra map using
            // touch_time, hx_version_v2 or hx_app_environment is replaced here.
            event.put("touch_time", hourString)
            event.put("hx_version_v2", AppUtils.getAppVersionName())
            event.put("hx_app_environment", "正式环境")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // AbTestConfig gets the event first and EventTracker second. Both receive the same
        // JSONObject instance, not separate copies.
        AbTestConfig.event(eventName, event)
        EventTracker.onEvent(eventName, event)
        try {
            onEventReported(eventName, event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onEventReported(eventName: String, params: JSONObject) {
    }

    /**
     * 个人中心-闹钟时间点击事件
     */
    fun trackClockChangeClick(clockTime: String) {
        val params = JSONObject()
        try {
            params.put("clock_time", clockTime)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("clock_change_click", params)
    }

    /**
     * 闹钟时间事件
     * @param type 0=个人中心闹钟页 1=首页 2=新用户流程 其他=睡眠分析页
     */
    fun trackClockPageView(type: Int, clockTime: String, isOpen: Boolean? = null) {
        val params = JSONObject()
        try {
            // 0, 1 and 2 name specific pages, and any other type reports 睡眠分析页.
            val pageTape = when (type) {
                0 -> "个人中心闹钟页"
                1 -> "首页"
                2 -> "新用户流程"
                else -> "睡眠分析页"
            }
            params.put("page_tape", pageTape)
            // Only an explicit true reports 开启; the default null and false both report 关闭.
            params.put("clock_status", if (isOpen==true) "开启" else "关闭")
            params.put("clock_time", clockTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        sendEvent("clock_time", params)
    }

    /**
     * 个人中心-闹钟设置保存事件
     */
    fun trackSaveClockChange(clockTime: String) {
        val params = JSONObject()
        try {
            params.put("clock_time", clockTime)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("save_clock_change", params)
        // Saving sends two events in order. The follow-up clock_time event is fixed to type 2,
        // 新用户流程, with status open, whatever page performed the save.
        trackClockPageView(2,clockTime, isOpen = true)
    }

    /**
     * 个人中心-闹钟设置-闹钟音乐选择
     */
    fun trackClockMusicSelect(musicItem: MusicItemBean) {
        val params = JSONObject()
        try {
            params.put("music_id", musicItem.id)
            params.put("music_name", musicItem.name)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("clock_music_select", params)
    }

    /**
     * 个人中心-闹钟设置-稍后提醒时长选择
     */
    fun trackClockPeriodSet(period: String) {
        val params = JSONObject()
        try {
            params.put("period", period)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("clock_period_set", params)
    }

    /**
     * 个人中心-闹钟设置-场景声音的关闭与开启
     */
    fun trackSceneSoundClick(isPlaying: Boolean) {
        val params = JSONObject()
        try {
            params.put("status", if (isPlaying) "播放" else "暂停")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("scene_sound_click", params)
    }

    /**
     * 个人中心-闹钟设置-闹钟的开启与关闭
     */
    fun trackClockStatusSet(from: Int, isOpen: Boolean, ) {
        val params = JSONObject()
        try {
            // Only from 0 is the personal-center page; any other value reports 睡眠分析页.
            params.put("page_tape", if(from == 0) "个人中心闹钟页" else "睡眠分析页")
            params.put("clock_status", if (isOpen) "闹钟开启" else "闹钟关闭")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("clock_status_set", params)
    }

    /**
     * 定时关闭时间设置
     */
    fun trackTimeCloseSet(time: String) {
        val params = JSONObject()
        try {
            params.put("set_time", time)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("time_close_set", params)
    }

    /**
     * 个人中心-闹钟设置-音乐卡片入口
     */
    fun trackClockSetClick(location: String) {
        val params = JSONObject()
        try {
            params.put("location", location)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent("clock_set_click", params)
    }

    fun trackStartSleepButtonClick(
        sourceType: Int, isFirstStr: String, currentTime: Boolean? = null){
        val params = JSONObject()
        try {
            // Same 1, 2, else page mapping as trackStartSleepClick, sent under page_tape.
            params.put(
                "page_tape",
                when (sourceType) {
                    1 -> "首页"
                    2 -> "音乐播放器页"
                    else -> "示例日报告页"
                }
            )

            params.put("first_start_sleep", isFirstStr)

            val sleepGetUp = MMKVConstant.instance.sleepGetUp
            val sleepString = sleepGetUp?.time
            val sleepHour =sleepString?.substring(0,2)?.toInt()
            val sleepMin = sleepString?.substring(sleepString.length - 2)?.toInt() ?: 0
            val minuteHours = SystemUtils.createDecimalFormat("0.0").format(sleepMin / 60.0F).toFloat()
            // openUp must be exactly true for 开启; a missing setting reports 关闭, and a null time
            // leaves clock_time out.
            params.put("clock_status", if (sleepGetUp?.openUp == true) "开启" else "关闭")
            params.put("clock_time", sleepGetUp?.time)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        sendEvent("start_sleep_button_click", params)
        // The entry counter is incremented after the event is sent, even if building the payload
        // threw. The updated bean is then passed back to setFirstEntreSleepBean.
        val bean: FirstEntreSleep = MMKVConstant.instance.firstEntreSleepBean
        bean.numberOfEntries++
        MMKVConstant.instance.setFirstEntreSleepBean(bean)
    }

}
