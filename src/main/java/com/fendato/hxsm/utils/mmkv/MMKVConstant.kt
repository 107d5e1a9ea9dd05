/*
 * Wraps the MMKVUtils key-value store with named keys and typed getters and setters for the app's
 * saved state: flags, dates, device and channel ids, user info, sleep alarm settings and several
 * music lists. Most objects and lists are stored as JSON text through JsonUtils and rebuilt on
 * each read. When a key is missing or empty, the getters return a default object, an empty list or
 * null. Callers reach one shared instance through the companion's lazy instance. The add* methods
 * read a list, change it and write it back through the matching setter. Some reads also write: the
 * daily first-start checks record today's date, and the device id and channel lookups may store
 * what they find.
 */
package com.fendato.hxsm.utils.mmkv

import android.text.TextUtils
import android.util.MalformedJsonException
import com.arialyy.aria.core.task.DownloadTask
import com.fendato.hxsm.App
import com.fendato.hxsm.common.MusicDefaults
import com.fendato.hxsm.model.bean.ConfigDataBean
import com.fendato.hxsm.model.bean.EvaluationPopupState
import com.fendato.hxsm.model.bean.FirstEntreSleep
import com.fendato.hxsm.model.bean.ItemListenBean
import com.fendato.hxsm.model.bean.MainScrollVideoBean
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.bean.SelectFocusScene
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.model.entity.sleep.SleepDayOfWeek
import com.fendato.hxsm.model.entity.sleep.SleepDayOfWeekList
import com.fendato.hxsm.model.entity.sleep.SleepSettingInfo
import com.fendato.hxsm.utils.AppPaths
import com.fendato.hxsm.utils.ExceptionHandler
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.view.main.help_sleep.MusicCategoryListBean
import com.fendato.hxsm.widget.dialog.MusicCountDownItemBean
import com.calmeto.utils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.vasdolly.helper.ChannelReaderUtil
import abtest.AbTestConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Holds no state of its own except isAllowRandomDeviceId. The constructor is public, so a second
 * instance shares the same stored keys but not that flag.
 */
class MMKVConstant {

    /**
     * 每日的第一次启动
     */
    private fun recordTodayFirstStart() {
        // Stores today's date as yyyy-MM-dd in the default locale, the same format
        // isFirstStartToday compares against. Changing one format without the other would make
        // every day look like a first start.
        MMKVUtils.put(
            todayFirstStartAppKey,
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                Date()
            )
        )
    }

    /**
     * 每日第一次访问vip会员引导页
     */
    private fun recordNoVipEnterDate() {
        // Uses the same date format that isFirstNoVipEnterToday compares with, so the two must
        // change together.
        MMKVUtils.put(
            noVipEnterVipCenterToDayKey,
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                Date()
            )
        )
    }


    /**
     * Keys and prefixes passed to MMKVUtils. Changing a key's text leaves values already stored
     * under the old text unreachable.
     */
    companion object {
        const val optimizationFirstUseKey = "optimization_first_use"

        const val currentDayTimeKey = "current_day_time"


        const val newerGuideKey = "newer_guide"

        // 音乐
        const val showMusicPraiseDialogKey = "is_show_music_praise_dialog"
        const val firstOpenRemixPopKey = "FIRST_OPEN_REMIX_POP"

        // 测评
        const val showEvaluationPraiseDialogKey = "is_show_evaluation_praise_dialog"
        // 混音
        const val firstOpenRemixPlayerKey = "FIRST_OPEN_REMIX_PLAYER"

        const val showSleepPraiseDialogKey = "is_show_sleep_praise_dialog"
        const val historyPlayerListKey = "HISTORY_PLAYER_LIST"
        const val audioClickCountKey = "audio_click_count"
        const val historyRemixListKey = "HISTORY_REMIX_LIST"
        const val sleepAlarmCalendarTimeKey = "sleep_alarm_calendar_time"
        const val firstEntryOneKeyLoginKey = "first_entry_one_key_login"
        const val lowerVolumeRangeKey = "lower_volume_range"
        const val firstGuideAlarmClockKey = "first_guide_alarm_clock"

        const val listenMusic30MinKey = "IS_LISTEN_MUSIC_30_MIN"
        const val openAlarmWeatherKey = "IS_OPEN_ALARM_WEATHER"
        const val weatherResultKey = "WEATHER_RESULT"
        const val openAlarmDailyAnecdoteKey = "IS_OPEN_ALARM_DAILY_ANECDOTE"

        const val clickAppStoreDialogKey = "IS_CLICK_APP_STORE_DIALOG"

        const val evaluateFinishNumberKeyPrefix = "evaluate_finish_number_"
        const val evaluateFinishShowedDialogKeyPrefix = "evaluate_finish_is_showed_dialog_"

        // 关闭历史推荐音乐
        const val closeHistoryRecommendMusicKey = "close_history_recommend_music"
        const val userSettedOptimizationBackgroundKey = "user_setted_optimization_background"
        const val setOptimizationBackgroundKey = "set_optimization_background"
        const val interruptSetOptimizationBackgroundKey = "interrupt_set_optimization_background"

        const val buglyAnrLogSwitchKey = "bugly_anr_log_switch"

        const val blindBoxOpenTimeKey = "blind_box_open_time"

        /**
         * debug模式下的悬浮窗开关
         */
        const val debugFloatWindowKey = "debug_float_window"

        /**
         * debug报告文件是否已创建
         */
        const val debugCreateReportKey = "debug_create_report"

        /**
         * 睡眠日志开关
         */
        const val debugSleepLogSwitchKey = "debug_sleep_log_switch"

        /**
         * 睡眠算法开关
         */
        const val debugSleepAlgorithmSwitchKey = "debug_sleep_algorithm_switch"

        const val debugSleepAlgorithmModelSwitchKey = "debug_sleep_algorithm_model_switch"

        // tiktok激活上报
        const val tiktokActivationKey = "tiktok_activation"

        // 用户第一次应用保活弹窗
        const val appFirstKeepAliveKey = "app_first_keep_alive"

        // 报告记录已读状态
        const val reportRecordHaveReadTypeKey = "report_record_have_read_type"

        // 第一次进入app展示引导页
        const val firstGuidePageKey = "first_guide_page"

        // 默认报告记录已读状态
        const val reportDefaultRecordHaveReadTypeKey =
            "report_default_record_have_read_type"

        // 第一次点击首页的助眠按钮
        const val firstClickMainSleepKey = "first_click_main_sleep"

        // AB实验免费音乐
        const val testAbMusicFreeKey = "test_ab_music_free"

        // 第一次体验
        const val firstExperienceKey = "first_experience"

        // AB实验付费音乐
        const val testAbNeedPayMusicKey = "test_ab_need_pay_music"

        // 引导页是否结束
        const val guidePageEndKey = "guide_page_end"

        // 智能闹钟开关
        const val openSmartAlarmKey = "open_smart_alarm"

        // 首次进入首页专注界面的展示
        const val firstEntreSleepBeanKey = "first_entre_sleep_bean"

        // 提交了睡眠测评问卷
        const val reportSubmitSuccessKey = "report_submit_success"

        // 配置文件
        const val configDataBeanKey = "config_data_bean"
        const val reportSubmitFailureCacheKey = "report_submit_failure_cache"

        const val deviceIdKey = "device_id"
        /**
         * Private: callers get the per-user key from getAllSleepAudioTimeKey, which appends the
         * user id to this prefix.
         */
        private const val allSleepAudioTimePrefix = "all_sleep_audio_time_"
        const val channelInfoKey = "channel_info"

        /**
         * 开始播放助眠音频的时间
         */
        const val switchSleepAudioTimeKey = "switch_sleep_audio_time"
        const val gtIdKey = "gt_id"

        //呼吸等级
        const val breathLevelKey = "breath_level"

        const val userInfoKey = "user_info"

        // 第一次进入情侣模式弹窗
        const val firstUseCoupleKey = "is_first_use_couple"

        // 第一次睡眠测量弹窗
        const val firstSleepMeasurementKey = "is_first_sleep_measurement"

        // 首页主视频滚动位置
        const val mainVideoScrollIndexKey = "MAIN_VIDEO_SCROLL_INDEX"

        const val mainVideoCoverKey = "main_video_cover"


        // 疗愈场景 默认false
        const val voiceSceneKey = "voice_scene"

        // 首次进入首页
        const val firstEnterMainActivityKey = "first_enter_main_activity"

        //本地保存的更新数据
        const val updateVersionKey = "update_version"

        //首页定制方案日期
        const val homeCustomizedSchemeDateKey = "home_customized_scheme_date"

        //助眠音乐页面的音乐列表
        const val sleepMusicPlayListKey = "sleep_music_play_list"

        // 每日整晚音频开关
        @Deprecated(message = "业务下线")
        const val dailyWholeNightAudioKey = "is_daily_whole_night_audio"

        //助眠音乐页面的音乐tab列表
        const val sleepMusicTabListKey = "SLEEP_MUSIC_TAB_LIST"

        // 首次进入新人卖点页
        const val firstEnterNewerSellPointKey = "first_enter_newer_sell_point"

        //下载过的文件列表
        const val downMusicListKey = "DOWN_MUSIC_LIST"

        // 首次进入新人会员中心
        const val firstEnterNewerMemberCenterKey = "first_enter_newer_member_center"

        // 支付类型
        const val payTypeKey = "pay_type"

        // 收听时间记录
        const val listenTimeKey = "LISTEN_TIME"

        // 暂停音乐的倒计时弹窗记录
        const val playMusicCountDownKey = "PLAY_MUSIC_COUNT_DOWN"

        const val focusTimeKey = "focus_time"

        const val focusIdKey = "focus_id"

        const val nextFocusIdKey = "next_focus_id"

        const val firstFocusUpdateTimeKey = "first_focus_update_time"

        const val focusDayTimeKey = "focus_day_time"

        /**
         * Holds a yyyy-MM-dd date string rather than a boolean flag; see isFirstStartToday.
         */
        const val todayFirstStartAppKey = "TODAY_FIRST_START_APP"

        const val noVipEnterVipCenterToDayKey = "NO_VIP_ENTRE_VIP_CENTER_TO_DAY"

        const val pushSleepMsgIdKey="push_sleep_msg_id"

        const val pushBreathMsgIdKey="push_breath_msg_id"

        /**
         * Created on first access. Kotlin's default lazy is synchronized, so concurrent first
         * calls get the same object.
         */
        val instance by lazy { MMKVConstant() }

        /**
         * Kotlin callers write getInstance(); Java callers reach the property getter, which has
         * the JVM name getInstance, so this function takes another JVM name.
         */
        @JvmName("instanceOf")
        fun getInstance(): MMKVConstant = instance

        const val IS_GET_LOTTERY_NUM = "is_get_lottery_num"
        /**
         * Used both bare, for the bean saved last, and with a selectType number appended, e.g.
         * scroll_video_bean2.
         */
        const val scrollVideoBeanKey = "scroll_video_bean"
        /**
         * Used only with a scene id appended, giving one stored entry per scene.
         */
        const val selectFocusSceneKey = "select_focus_scene"
        const val sleepPermissionShownKey = "sleep_permission_shown"
        const val recordPermissionShownKey = "record_permission_shown"
        const val vipFromRecordKey = "vip_from_record"
    }



    /**
     * 本地保存的混音记录
     */
    fun getHistoryRemixList(): MutableList<MusicItemBean> {
        // A missing or empty value gives a new empty list. Otherwise the JSON array is parsed and
        // each item's sourceType is cleared before the list is returned.
        val string =
            MMKVUtils.getString(historyRemixListKey) ?: return mutableListOf()
        if (string.isEmpty()) {
            return mutableListOf()
        }
        return JsonUtils.fromJson(string, Array<MusicItemBean>::class.java).toMutableList().map {
            it.sourceType = ""
            it
        }.toMutableList()
    }

    /**
     * 收听时间记录
     */
    fun getListenTimeList(): MutableList<ItemListenBean> {
        // A missing or empty value gives an empty mutable list, so callers can add to the result
        // and save it with setListenTimeList.
        val string =
            MMKVUtils.getString(listenTimeKey) ?: return mutableListOf()
        if (string.isEmpty()) {
            return mutableListOf()
        }
        return JsonUtils.fromJson(string, Array<ItemListenBean>::class.java).toMutableList()
    }

    // 首页主视频封面
    fun getMainVideoCover(): String? {
        return MMKVUtils.getString(mainVideoCoverKey)
    }

    // 疗愈场景 默认false
    fun isVoiceScene(): Boolean {
        // A missing key reads as false.
        return MMKVUtils.getBoolean(voiceSceneKey) ?: false
    }

    /**
     * 助眠音乐页面的音乐列表
     */
    fun getSleepMusicPlayList(): MutableList<MusicItemBean>? {
        // Returns null rather than an empty list when the key was never written, so callers can
        // tell an unsaved list from a saved empty one, which parses to an empty list.
        val string = MMKVUtils.getString(sleepMusicPlayListKey) ?: return null
        return JsonUtils.fromJson(string, Array<MusicItemBean>::class.java).toMutableList()
    }

    /**
     * 助眠音乐页面的音乐tab列表
     */
    fun getSleepMusicTabList(): MutableList<MusicCategoryListBean>? {
        val string =
            MMKVUtils.getString(sleepMusicTabListKey) ?: return null
        // An empty string is treated like a missing key and also gives null.
        if (string.isEmpty()) {
            return null
        }
        return JsonUtils.fromJson(string, Array<MusicCategoryListBean>::class.java).toMutableList()
    }

    // 是否允许生成随机DeviceId
    var isAllowRandomDeviceId = false

    // 暂停音乐的倒计时弹窗记录
    fun getPlayMusicCountDown(): MusicCountDownItemBean {
        // Without a stored value, returns a fresh default bean built from the literal arguments.
        // It is not written back, so the default is rebuilt on each call until
        // setPlayMusicCountDown saves one.
        val getString = MMKVUtils.getString(playMusicCountDownKey)
        if (getString == null || getString.isEmpty()) {
            return MusicCountDownItemBean("不开启", 0, true)
        } else {
            return JsonUtils.fromJson(getString, MusicCountDownItemBean::class.java)
        }
    }

    /**
     * A missing key reads as false.
     */
    fun isTestAbMusicFree(): Boolean {
        return MMKVUtils.getBoolean(testAbMusicFreeKey) ?: false
    }

    /**
     * 获取历史播放，只保留30天内的记录
     */
    fun getHistoryPlayerList(defaultTabName: String? = "助眠精选"): MutableList<MusicItemBean> {
        // A missing or empty value gives an empty list. Otherwise every item is tagged and
        // filtered by age before being returned.
        val string =
            MMKVUtils.getString(historyPlayerListKey) ?: return mutableListOf()
        if (string.isEmpty()) {
            return mutableListOf()
        }
        // Captured once so every item is compared against the same moment. Retention is
        // 60*60*24*30 = 2,592,000 seconds, compared in whole seconds: an item played 31 days ago
        // (2,678,400 s) is dropped, and one from 29 days ago is kept. The filter only affects the
        // returned list. The stored JSON keeps old items until a setter writes the filtered list
        // back, as addToTabPlayList does.
        val currentTimeMillis = System.currentTimeMillis()
        // Each item's sourceType and musicType are overwritten on read. A null defaultTabName
        // falls back to the same tab name used as the parameter default.
        return JsonUtils.fromJson(string, Array<MusicItemBean>::class.java).toMutableList().map {
            it.sourceType = "历史播放"
            it.musicType = defaultTabName ?: "助眠精选"
            it
        }.filter {
            (currentTimeMillis / 1000 - it.timestamp / 1000) <= (60 * 60 * 24 * 30)
        }.toMutableList()
    }

    /**
     * 返回true的时候就是第一次,反之就不是第一次
     */
    fun isFirstStartToday(): Boolean {
        // Has a side effect: a mismatch, including no stored date at all, records today. Only the
        // first call on a given date returns true, and later calls that day return false. Dates
        // follow the device's current time zone and default locale.
        return if (MMKVUtils.getString(todayFirstStartAppKey) != SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).format(
                Date()
            )
        ) {
            recordTodayFirstStart()
            // 是第一次
            true
        } else {
            false
        }
    }

    fun isFirstNoVipEnterToday(): Boolean {
        // Same check-and-record pattern as isFirstStartToday but on its own key, so the two daily
        // flags are independent.
        return if (MMKVUtils.getString(noVipEnterVipCenterToDayKey) != SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).format(
                Date()
            )
        ) {
            recordNoVipEnterDate()
            // 是第一次
            true
        } else {
            false
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): UserInfo? {
        // Null when no user has been saved, for example after setUserInfo(null) has removed the
        // key.
        val string = MMKVUtils.getString(userInfoKey) ?: return null
        return JsonUtils.fromJson(string, UserInfo::class.java)
    }

    /**
     * 每天听音乐30分钟状态
     */
    fun getListenMusic30Min(): EvaluationPopupState.ListenMusic30Min {
        // The raw value may be null here. If JsonUtils yields null for it, a new default state
        // object is returned instead; the default is not saved.
        val getString = MMKVUtils.getString(listenMusic30MinKey)

        return JsonUtils.fromJson(getString, EvaluationPopupState.ListenMusic30Min::class.java)
            ?: EvaluationPopupState.ListenMusic30Min()
    }


    /**
     * 更新内容
     */
    fun getUpdateVersion(): String? {
        // Raw stored text, null if setUpdateVersion was never called.
        return MMKVUtils.getString(updateVersionKey)
    }

    fun setUpdateVersion(updateVersion: String) {
        MMKVUtils.put(updateVersionKey, updateVersion)
    }

    /**
     * 应用保活第一次会调起弹窗
     */
    fun setAppFirstKeepAlive(isShow: Boolean) {
        MMKVUtils.put(appFirstKeepAliveKey, isShow)
    }

    fun getAppFirstKeepAlive(): Boolean? {
        // Null means the flag was never set, which is distinct from a stored false.
        return MMKVUtils.getBoolean(appFirstKeepAliveKey)
    }


    /**
     * 获取跳转应用商店的弹窗实体类
     */
    fun getClickJumpAppStorePop(): EvaluationPopupState.ClickJumpAppStorePop {

        // A missing or empty value gives a new default bean that is not saved.
        val string = MMKVUtils.getString(clickAppStoreDialogKey)
        return if (string == null || string.isEmpty()) {
            EvaluationPopupState.ClickJumpAppStorePop()
        } else {
            JsonUtils.fromJson(string, EvaluationPopupState.ClickJumpAppStorePop::class.java)
        }
    }


    /**
     * 第一次点击首页的助眠按钮
     */
    fun getFirstClickMainSleep(): Boolean? {
        // Null until setFirstClickMainSleep has been called once.
        return MMKVUtils.getBoolean(firstClickMainSleepKey)
    }

    /**
     * 第一次进入混音播放器
     */
    fun getFirstOpenRemixPlayer(): Boolean? {
        return MMKVUtils.getBoolean(firstOpenRemixPlayerKey)
    }

    fun getFirstOpenRemixPop(): Boolean? {
        return MMKVUtils.getBoolean(firstOpenRemixPopKey)
    }

    /**
     * 第一次进入app展示引导页
     */
    fun getFirstGuidePage(): Boolean? {
        return MMKVUtils.getBoolean(firstGuidePageKey)
    }

    /**
     * 首次进入首页专注界面的展示
     */
    fun getFirstEntreSleepBean(): FirstEntreSleep {
        // A missing or empty value yields a new default FirstEntreSleep; nothing is written back.
        val getString = MMKVUtils.getString(firstEntreSleepBeanKey)

        return if (getString != null && getString.isNotEmpty()) {
            JsonUtils.fromJson(getString, FirstEntreSleep::class.java)
        } else {
            FirstEntreSleep()
        }
    }

    fun getGtId(): String {
        // Never null: a missing id reads as an empty string.
        return MMKVUtils.getString(gtIdKey) ?: ""
    }

    /**
     * 获取起床闹钟
     */
    fun getSleepGetUp(): SleepSettingInfo? {
        // Uses the literal key sleep_get_up, shared with getSleepGetUpOrDefault and setSleepGetUp;
        // the key has no constant in the companion.
        val getString = MMKVUtils.getString("sleep_get_up")
        if (getString == null || getString.isEmpty()) {
            // Default wake-up alarm: 07:30, type 2, remindSwitch 1, the bundled wake-up track path
            // and the music bean from MusicDefaults. The !! throws if createWakeUpMusic returns
            // null. The default is returned but not stored.
            val sleepSettingInfo = SleepSettingInfo()
            sleepSettingInfo.setTime("07:30")
            sleepSettingInfo.type = 2
            sleepSettingInfo.remindSwitch = 1
            sleepSettingInfo.playPath =
                "assets//music/sleep_getup_1.mp3"
            val createWakeUpMusic = MusicDefaults.createWakeUpMusic()
            sleepSettingInfo.setMusicBean(createWakeUpMusic!!)
            return sleepSettingInfo
        } else {
            val fromJson = JsonUtils.fromJson(getString, SleepSettingInfo::class.java)
            // A stored alarm whose time is empty gets 07:30 in the returned object only; storage
            // is unchanged.
            if (TextUtils.isEmpty(fromJson.getTime())) {
                fromJson.setTime("07:30")
            }
            return fromJson
        }
    }

    /**
     * 获取起床闹钟：有就取，没有就按入睡时间加8小时生成
     */
    fun getSleepGetUpOrDefault(): SleepSettingInfo? {
        // Same key as getSleepGetUp, but a missing alarm time is derived from the bedtime instead
        // of being fixed at 07:30.
        val getString = MMKVUtils.getString("sleep_get_up")
        return if (getString == null || getString.isEmpty()) {
            val sleepSettingInfo = SleepSettingInfo()
            var hoursInt = 0
            var minuteInt: String? = null
            // Reads the bedtime as HH:mm: the first two characters give the hour and the
            // characters at index 3 and 4 give the minute. For example, a bedtime of 23:15 gives
            // (23 + 8) % 24 = 7, so the alarm becomes 07:15.
            instance.getSleepGoToBed()?.let {
                if (it.time != null) {
                    hoursInt = it.time.substring(0, 2).toInt() + 8
                    minuteInt = it.time.substring(3, 5)
                    hoursInt %= 24
                }
            }
            // Hours below 10 get a leading zero; the minute text is copied unchanged from the
            // bedtime.
            val times = "${if (hoursInt >= 10) "$hoursInt" else "0$hoursInt"}:$minuteInt"
            sleepSettingInfo.setTime(times)
            // Uses the same defaults as getSleepGetUp apart from the time; the result is not
            // stored.
            sleepSettingInfo.type = 2
            sleepSettingInfo.remindSwitch = 1
            sleepSettingInfo.playPath =
                "assets//music/sleep_getup_1.mp3"
            val createWakeUpMusic = MusicDefaults.createWakeUpMusic()
            sleepSettingInfo.setMusicBean(createWakeUpMusic!!)
            sleepSettingInfo
        } else {
            val fromJson = JsonUtils.fromJson(getString, SleepSettingInfo::class.java)
            // Only the time is filled in; every other stored field is returned as it was.
            if (TextUtils.isEmpty(fromJson.getTime())) {
                var hoursInt = 0
                var minuteInt: String? = null
                // Applies the same plus-eight-hours rule as the branch above.
                instance.getSleepGoToBed()?.let {
                    if (it.time != null) {
                        hoursInt = it.time.substring(0, 2).toInt() + 8
                        minuteInt = it.time.substring(3, 5)
                        hoursInt %= 24
                    }
                }
                val times =
                    "${if (hoursInt < 10) "0$hoursInt" else "$hoursInt"}:$minuteInt"
                fromJson.setTime(times)
            }
            fromJson
        }
    }

    /**
     * 获取入睡，没有时按当前时间生成，分钟向上取整到5的倍数
     */
    fun getSleepGoToBed(): SleepSettingInfo? {
        // Literal key sleep_goto_bed, which setSleepGoToBed also writes.
        val getString = MMKVUtils.getString("sleep_goto_bed")
        return if (getString == null || getString.isEmpty()) {
            // This local Calendar named instance hides the companion's instance inside this
            // branch.
            val instance = Calendar.getInstance()
            val hours = instance[Calendar.HOUR_OF_DAY]
            var minutes = instance[Calendar.MINUTE]
            // Rounds the current minute up to the next multiple of 5, and keeps a minute that
            // already is one. For example, 22:58 becomes 23:00.
            while (minutes % 5 != 0) {
                minutes += 1
            }
            var minuteInt = minutes
            var hoursInt = hours
            // Rounding minutes 56 to 59 gives 60, which rolls into the next hour. Through the %
            // 24, 23:57 wraps to 00:00.
            if (minuteInt == 60) {
                minuteInt = 0
                hoursInt = (hoursInt + 1) % 24
            }
            val hourString: String = if (hoursInt >= 10) "$hoursInt" else "0$hoursInt"
            val minuteString: String = if (minuteInt >= 10) "$minuteInt" else "0$minuteInt"
            val times = "$hourString:$minuteString"
            val sleepSettingInfo = SleepSettingInfo()
            sleepSettingInfo.setTime(times)
            // Type 1 here, whereas the wake-up defaults use type 2. The default is not stored, so
            // it follows the clock until a bedtime is saved.
            sleepSettingInfo.type = 1
            sleepSettingInfo.remindSwitch = 1
            sleepSettingInfo.playPath = "assets//music/music_sleep_1.mp3"
            sleepSettingInfo
        } else {
            val fromJson = JsonUtils.fromJson(getString, SleepSettingInfo::class.java)
            fromJson
        }
    }

    fun getGuidePageEnd(): Boolean? {
        return MMKVUtils.getBoolean(guidePageEndKey)
    }

    // 本地的配置
    fun getConfigDataBean(): ConfigDataBean? {
        // A missing key returns null before parsing. A parse failure is reported to
        // ExceptionHandler with the raw text wrapped in a MalformedJsonException and turned into
        // null, so isMusicStatusTwo and isMusicStatusThree treat a broken value as no config.
        val string =
            MMKVUtils.getString(configDataBeanKey) ?: return null
        return try {
            JsonUtils.fromJson(string, ConfigDataBean::class.java)
        } catch (e: Exception) {
            ExceptionHandler.getInstance().report(MalformedJsonException(string))
            null
        }
    }

    fun getSleepGetUpWeek(): SleepDayOfWeekList? {

        // Literal key sleep_get_up_week, shared with setSleepGetUpWeek.
        val getString = MMKVUtils.getString("sleep_get_up_week")

        return if (getString == null || getString.isEmpty()) {
            // Default: seven SleepDayOfWeek entries in the order written, all enabled. The default
            // is not stored.
            val weekList = arrayListOf<SleepDayOfWeek>()
            weekList.add(SleepDayOfWeek("一", true))
            weekList.add(SleepDayOfWeek("二", true))
            weekList.add(SleepDayOfWeek("三", true))
            weekList.add(SleepDayOfWeek("四", true))
            weekList.add(SleepDayOfWeek("五", true))
            weekList.add(SleepDayOfWeek("六", true))
            weekList.add(SleepDayOfWeek("日", true))
            val sleepDayOfWeekList = SleepDayOfWeekList()
            sleepDayOfWeekList.setWeekList(weekList)
            sleepDayOfWeekList
        } else {
            val fromJson = JsonUtils.fromJson(getString, SleepDayOfWeekList::class.java)
            fromJson
        }
    }

    //获取DeviceId，没有时生成
    fun getDeviceId(): String? {
        // Lookup order: the stored id first, then AbTestConfig's id, then a random one, but only
        // when isAllowRandomDeviceId is set.
        var ret = MMKVUtils.getString(deviceIdKey)

        // An empty id, or one starting with the all-zero UUID text, is treated as missing.
        if (TextUtils.isEmpty(ret) || ret!!.startsWith("00000000-0000-0000-0000-000000000000")) {
            ret = AbTestConfig.getAbDeviceId()
            if (TextUtils.isEmpty(ret) && isAllowRandomDeviceId) {
                val uuid = UUID.randomUUID().toString()
                // The random form is the text 000000. followed by a UUID's 32 hex digits with the
                // dashes removed.
                ret = "000000.${uuid.replace("-", "")}"
            }
            // setDeviceId ignores an empty or all-zero-prefixed value. When no source yields a
            // usable id, nothing is saved, the caller gets that unusable value back, and the next
            // call tries again.
            setDeviceId(ret)
        }
        return ret
    }

    fun setDeviceId(ret: String?) {
        // Uses the same rejection rule as getDeviceId, so an empty or all-zero-prefixed value
        // never overwrites a stored id.
        if (TextUtils.isEmpty(ret) || ret!!.startsWith("00000000-0000-0000-0000-000000000000")) {
            return
        }
        LogUtils.a("setDeviceId=$ret")
        MMKVUtils.put(deviceIdKey, ret)
    }

    /**
     * 获取下载的音频
     */
    fun getDownMusicList(): MutableList<MusicItemBean> {
        // Items whose url no longer names an existing file are dropped from the result, and the
        // rest are tagged with the download page's sourceType. Storage is not rewritten here.
        val string = MMKVUtils.getString(downMusicListKey) ?: return mutableListOf()
        if (string.isEmpty()) {
            return mutableListOf()
        }
        return JsonUtils.fromJson(string, Array<MusicItemBean>::class.java).toMutableList().filter {
            // 对下载的音乐文件进行校验,判断下载文件是否存在
            if (AppPaths.fileExists(it.url)) {
                return@filter true
            }
            return@filter false
        }.map {
            it.sourceType = "我的下载页"
            it
        }.toMutableList()
    }

    fun getAllSleepAudioTimeKey(): String {
        // Builds the private prefix plus the user id, e.g. all_sleep_audio_time_42 for user 42, so
        // each user gets a separate key. With no saved user, the bare prefix is used.
        val userInfo = getUserInfo()
        return "$allSleepAudioTimePrefix${userInfo?.id ?: ""}"
    }

    fun getChannelInfo(): String {
        // On the first call, reads the channel from the installed package through
        // ChannelReaderUtil and caches it. If none is found, the literal other is cached instead.
        // Later calls return the cached value.
        var ret = MMKVUtils.getString(channelInfoKey)
        if (ret.isNullOrEmpty()) {
            ret = ChannelReaderUtil.getChannel(App.getInstance()) ?: "other"
            MMKVUtils.put(channelInfoKey, ret)
        }
        return ret
    }

    // 第一次点击首页的助眠按钮
    fun setFirstClickMainSleep(isShowDialog: Boolean) {
        MMKVUtils.put(firstClickMainSleepKey, isShowDialog)
    }

    //缓存User，token为空时沿用已缓存的token
    fun setUserInfo(userInfo: UserInfo?) {
        // Null removes the key, after which getUserInfo returns null.
        if (userInfo == null) {
            MMKVUtils.remove(userInfoKey)
        } else {
            // A user object without a token keeps the token already saved, and the passed object
            // is changed in place. If neither the new object nor the saved one has a token, an
            // empty token is stored.
            val token = if (userInfo.token.isNullOrEmpty()) {
                val info = getUserInfo()
                info?.token ?: ""
            } else {
                userInfo.token
            }
            userInfo.token = token
            MMKVUtils.put(userInfoKey, JsonUtils.toJson(userInfo))
        }
    }

    fun setListenMusic30Min(listenMusic30Min: EvaluationPopupState.ListenMusic30Min?) {
        // Null removes the key, so the next getListenMusic30Min returns a fresh default.
        if (listenMusic30Min == null) {
            MMKVUtils.remove(listenMusic30MinKey)
        } else {
            MMKVUtils.put(listenMusic30MinKey, JsonUtils.toJson(listenMusic30Min))
        }
    }

    fun setFirstOpenRemixPlayer(isOpen: Boolean) {
        MMKVUtils.put(firstOpenRemixPlayerKey, isOpen)
    }

    fun setFirstOpenRemixPop(isOpen: Boolean) {
        MMKVUtils.put(firstOpenRemixPopKey, isOpen)
    }

    // 第一次进入app展示引导页
    fun setFirstGuidePage(isShow: Boolean) {
        MMKVUtils.put(firstGuidePageKey, isShow)
    }

    // 首次进入首页专注界面的展示
    fun setFirstEntreSleepBean(bean: FirstEntreSleep) {
        MMKVUtils.put(firstEntreSleepBeanKey, JsonUtils.toJson(bean))
    }

    fun setGtId(gtId: String?) {
        MMKVUtils.put(gtIdKey, gtId)
    }

    // 引导页是否结束
    fun setGuidePageEnd(isShowEnd: Boolean) {
        MMKVUtils.put(guidePageEndKey, isShowEnd)
    }

    /**
     * 设置起床闹钟
     */
    fun setSleepGetUp(sleepSettingInfo: SleepSettingInfo?) {
        if (sleepSettingInfo == null) {
            // Removing the key makes getSleepGetUp rebuild its 07:30 default on the next read.
            MMKVUtils.remove("sleep_get_up")
        } else {
            MMKVUtils.put("sleep_get_up", JsonUtils.toJson(sleepSettingInfo))
        }
    }

    /**
     * 设置入睡
     */
    fun setSleepGoToBed(sleepSettingInfo: SleepSettingInfo?) {
        if (sleepSettingInfo == null) {
            // Removing the key makes getSleepGoToBed fall back to the rounded current time.
            MMKVUtils.remove("sleep_goto_bed")
        } else {
            MMKVUtils.put("sleep_goto_bed", JsonUtils.toJson(sleepSettingInfo))
        }
    }

    fun setSleepGetUpWeek(weekList: SleepDayOfWeekList?) {
        if (weekList == null) {
            // Removing the key brings back the default week with every day enabled.
            MMKVUtils.remove("sleep_get_up_week")
        } else {
            MMKVUtils.put("sleep_get_up_week", JsonUtils.toJson(weekList))
        }

    }

    fun setMainVideoCover(url: String) {
        MMKVUtils.put(mainVideoCoverKey, url)
    }

    fun setVoiceScene(entre: Boolean) {
        MMKVUtils.put(voiceSceneKey, entre)
    }

    /**
     * 设置播放的列表
     */
    fun setSleepMusicPlayList(playList: MutableList<MusicItemBean>?) {
        // Null removes the key, after which getSleepMusicPlayList returns null rather than an
        // empty list.
        if (playList == null) {
            MMKVUtils.remove(sleepMusicPlayListKey)
        } else {
            MMKVUtils.put(sleepMusicPlayListKey, JsonUtils.toJson(playList))
        }
    }

    /**
     * 设置列表
     */
    fun setSleepMusicTabList(tabList: List<MusicCategoryListBean>?) {
        if (tabList == null) {
            MMKVUtils.remove(sleepMusicTabListKey)
        } else {
            MMKVUtils.put(sleepMusicTabListKey, JsonUtils.toJson(tabList))
        }
    }

    // 本地的配置保存
    fun setConfigDataBean(configDataBean: ConfigDataBean?) {
        // Removing the key makes getConfigDataBean return null and both music status checks return
        // false.
        if (configDataBean == null) {
            MMKVUtils.remove(configDataBeanKey)
        } else {
            MMKVUtils.put(configDataBeanKey, JsonUtils.toJson(configDataBean))
        }
    }

    /**
     * 设置跳转应用商店的弹窗实体类
     */
    fun setClickJumpAppStorePop(bean: EvaluationPopupState.ClickJumpAppStorePop) {
        MMKVUtils.put(clickAppStoreDialogKey, JsonUtils.toJson(bean))
    }

    // 保存下载的音频列表

    fun setDownMusicList(list: MutableList<MusicItemBean>?) {
        if (list == null) {
            // Observers of the LiveEventBus channel named by downMusicListKey receive null when
            // the list is removed.
            MMKVUtils.remove(downMusicListKey)
            LiveEventBus.get<Any?>(downMusicListKey).post(null)
        } else {
            //对下载的音乐文件进行校验,判断下载文件是否存在
            val downList = list.filter {
                AppPaths.fileExists(it.url)
            }
            MMKVUtils.put(downMusicListKey, JsonUtils.toJson(downList))
            LiveEventBus.get<Any>(downMusicListKey).post(downList)
        }

    }

    // 暂停音乐的倒计时弹窗记录
    fun setPlayMusicCountDown(musicCountDownItemBean: MusicCountDownItemBean?) {
        if (musicCountDownItemBean == null) {
            MMKVUtils.remove(playMusicCountDownKey)
        } else {
            MMKVUtils.put(playMusicCountDownKey, JsonUtils.toJson(musicCountDownItemBean))
        }
    }

    // 历史播放
    fun setHistoryPlayerList(setHistoryPlayerList: MutableList<MusicItemBean>?) {
        if (setHistoryPlayerList == null) {
            MMKVUtils.remove(historyPlayerListKey)
        } else {
            // Stored as given. Expired entries are pruned only if the list was first read through
            // getHistoryPlayerList.
            MMKVUtils.put(historyPlayerListKey, JsonUtils.toJson(setHistoryPlayerList))
        }
    }

    fun setHistoryRemixList(historyRemixList: MutableList<MusicItemBean>?) {
        if (historyRemixList == null) {
            MMKVUtils.remove(historyRemixListKey)
        } else {
            // Logs the full JSON of the list before saving it.
            LogUtils.a("混音记录${JsonUtils.toJson(historyRemixList)}")
            MMKVUtils.put(historyRemixListKey, JsonUtils.toJson(historyRemixList))
        }
    }

    /**
     * 收听时间记录
     */
    fun setListenTimeList(listTime: MutableList<ItemListenBean>?) {
        if (listTime == null) {
            MMKVUtils.remove(listenTimeKey)
        } else {
            MMKVUtils.put(listenTimeKey, JsonUtils.toJson(listTime))
        }
    }


    fun isMusicStatusTwo(): Boolean {
        // False when no config is stored or it cannot be parsed; true only when musicStatus is 2.
        getConfigDataBean()?.let {
            if (it.musicStatus == 2) {
                return true
            }
            return false
        }
        return false
    }


    /**
     * 添加下载的历史记录
     * @param resBean
     */
    fun addDownloadedMusic(resBean: MusicItemBean, task: DownloadTask) {
        // Mutates the passed bean: marks it local, keeps the remote address in serverUrl and
        // points url at the downloaded file.
        resBean.isLocal = true
        resBean.serverUrl = resBean.url
        //本地文件路径
        resBean.url = task.filePath
        //判断列表是否存在 存在更新本地地址,不存在就添加
        val list = instance.getDownMusicList()
        val firstOrNull = list.firstOrNull {
            it.id == resBean.id
        }
        if (firstOrNull == null) {
            list.add(resBean)
            instance.setDownMusicList(list)
        }
    }


    //将音乐加入到历史播放
    fun addToTabPlayList(resBean: MusicItemBean) {
        // Read through the 30-day filter, so saving this list also drops expired entries and
        // stores the overwritten sourceType and musicType.
        val history: MutableList<MusicItemBean> = instance.getHistoryPlayerList("助眠精选")
        val match = history.firstOrNull { it.id == resBean.id }
        // A new id goes to the front with the current time. A repeat id is moved to the front with
        // its timestamp refreshed, so no duplicate is added and the list runs newest first. There
        // is no size limit on the list here.
        if (match == null) {
            resBean.timestamp = System.currentTimeMillis()
            history.add(0, resBean)
        } else {
            val index = history.indexOf(match)
            history.removeAt(index).run {
                this.timestamp = System.currentTimeMillis()
                history.add(0, this)
            }
        }
        instance.setHistoryPlayerList(history)
    }

    //将音乐加入到混音记录
    fun addToRemixHistory(resBean: MusicItemBean) {
        // Unlike addToTabPlayList, no timestamp is set and no age filter applies; new ids are put
        // at the front.
        val history = instance.getHistoryRemixList()
        resBean.recommendFromHistoryTop = false
        val match = history.firstOrNull { it.id == resBean.id }
        if (match == null) {
            resBean.recommendFromHistoryTop = false
            history.add(0, resBean)
        } else {
            // A repeat id is moved to the front instead of being duplicated.
            // recommendFromHistoryTop is cleared either way.
            val index = history.indexOf(match)
            history.removeAt(index).run {
                this.recommendFromHistoryTop = false
                history.add(0, this)
            }
        }
        instance.setHistoryRemixList(history)
    }

    fun isMusicStatusThree(): Boolean {
        val bean = getConfigDataBean()
        // True only when a config parses and its musicStatus is 3.
        return bean != null && bean.musicStatus == 3
    }

    /**
     * 首页滚动视频的选中记录：每个场景类型各存一份，最近保存的一份另作当前记录
     */
    fun saveScrollVideoBean(bean: MainScrollVideoBean, selectType: Int) {
        // Makes two writes: one under the type key (selectType 2 gives scroll_video_bean2) and one
        // under the bare key, which getScrollVideoBean reads when no type is given.
        MMKVUtils.put("$scrollVideoBeanKey$selectType", JsonUtils.toJson(bean))
        MMKVUtils.put(scrollVideoBeanKey, JsonUtils.toJson(bean))
    }

    /**
     * Without selectType, the bean saved last. Nothing stored gives index 0 with the default tab
     * colour.
     */
    fun getScrollVideoBean(selectType: Int? = null): MainScrollVideoBean {
        // A selectType that was never saved gives the default, even if the bare key holds a bean
        // saved for another type.
        val string = MMKVUtils.getString(if (selectType == null) scrollVideoBeanKey else "$scrollVideoBeanKey$selectType")
        return if (string.isNullOrEmpty()) {
            MainScrollVideoBean(0, "#2b6289")
        } else {
            JsonUtils.fromJson(string, MainScrollVideoBean::class.java)
        }
    }

    /**
     * 专注场景的选择，按场景 id 保存
     */
    fun saveSelectFocusScene(scene: SelectFocusScene) {
        // Each scene id has its own key, so saving one scene leaves the others untouched.
        MMKVUtils.put("$selectFocusSceneKey${scene.id}", JsonUtils.toJson(scene))
    }

    fun getSelectFocusScene(id: Int?): SelectFocusScene? {
        // A null id becomes the text null inside the key.
        val string = MMKVUtils.getString("$selectFocusSceneKey$id")
        return if (string.isNullOrEmpty()) null else JsonUtils.fromJson(string, SelectFocusScene::class.java)
    }

    fun setSleepPermissionShown(isShown: Boolean) {
        MMKVUtils.put(sleepPermissionShownKey, isShown)
    }

    fun getSleepPermissionShown(): Boolean? {
        return MMKVUtils.getBoolean(sleepPermissionShownKey)
    }

    fun setRecordPermissionShown(isShown: Boolean) {
        MMKVUtils.put(recordPermissionShownKey, isShown)
    }

    fun getRecordPermissionShown(): Boolean? {
        return MMKVUtils.getBoolean(recordPermissionShownKey)
    }

    /**
     * 从录音进入会员页
     */
    fun markVipFromRecord() {
        // Only ever stores true here; no method in this class clears the key.
        MMKVUtils.put(vipFromRecordKey, true)
    }

    /*
     * Property forms of the getters and setters above, for Kotlin callers that read and assign
     * them as properties. Their JVM names differ so Java keeps calling getX()/setX().
     */
    var userInfo: UserInfo?
        @JvmName("userInfoProperty") get() = getUserInfo()
        @JvmName("userInfoProperty") set(value) = setUserInfo(value)
    /**
     * Each read calls the getter again and re-parses storage. Changes to a returned object are not
     * saved until the object is assigned back.
     */
    var sleepGetUp: SleepSettingInfo?
        @JvmName("sleepGetUpProperty") get() = getSleepGetUp()
        @JvmName("sleepGetUpProperty") set(value) = setSleepGetUp(value)
    var sleepGoToBed: SleepSettingInfo?
        @JvmName("sleepGoToBedProperty") get() = getSleepGoToBed()
        @JvmName("sleepGoToBedProperty") set(value) = setSleepGoToBed(value)
    var configDataBean: ConfigDataBean?
        @JvmName("configDataBeanProperty") get() = getConfigDataBean()
        @JvmName("configDataBeanProperty") set(value) = setConfigDataBean(value)
    var firstEntreSleepBean: FirstEntreSleep
        @JvmName("firstEntreSleepBeanProperty") get() = getFirstEntreSleepBean()
        @JvmName("firstEntreSleepBeanProperty") set(value) = setFirstEntreSleepBean(value)
    /**
     * Reading may write, because getDeviceId stores an id it obtains.
     */
    var deviceId: String?
        @JvmName("deviceIdProperty") get() = getDeviceId()
        @JvmName("deviceIdProperty") set(value) = setDeviceId(value)
    var listenMusic30Min: EvaluationPopupState.ListenMusic30Min
        @JvmName("listenMusic30MinProperty") get() = getListenMusic30Min()
        @JvmName("listenMusic30MinProperty") set(value) = setListenMusic30Min(value)
    /**
     * Declared nullable although getListenTimeList never returns null. Assigning null removes the
     * key.
     */
    var listenTimeList: MutableList<ItemListenBean>?
        @JvmName("listenTimeListProperty") get() = getListenTimeList()
        @JvmName("listenTimeListProperty") set(value) = setListenTimeList(value)
    var playMusicCountDown: MusicCountDownItemBean
        @JvmName("playMusicCountDownProperty") get() = getPlayMusicCountDown()
        @JvmName("playMusicCountDownProperty") set(value) = setPlayMusicCountDown(value)
    var sleepMusicPlayList: MutableList<MusicItemBean>?
        @JvmName("sleepMusicPlayListProperty") get() = getSleepMusicPlayList()
        @JvmName("sleepMusicPlayListProperty") set(value) = setSleepMusicPlayList(value)
    var sleepMusicTabList: MutableList<MusicCategoryListBean>?
        @JvmName("sleepMusicTabListProperty") get() = getSleepMusicTabList()
        @JvmName("sleepMusicTabListProperty") set(value) = setSleepMusicTabList(value)
    /**
     * The setter stores null as false, so assigning null cannot bring back the unset state that
     * the getter reports as null.
     */
    var firstClickMainSleep: Boolean?
        @JvmName("firstClickMainSleepProperty") get() = getFirstClickMainSleep()
        @JvmName("firstClickMainSleepProperty") set(value) = setFirstClickMainSleep(value == true)
    var firstOpenRemixPop: Boolean?
        @JvmName("firstOpenRemixPopProperty") get() = getFirstOpenRemixPop()
        @JvmName("firstOpenRemixPopProperty") set(value) = setFirstOpenRemixPop(value == true)
    var firstOpenRemixPlayer: Boolean?
        @JvmName("firstOpenRemixPlayerProperty") get() = getFirstOpenRemixPlayer()
        @JvmName("firstOpenRemixPlayerProperty") set(value) = setFirstOpenRemixPlayer(value == true)
    val gtId: String
        @JvmName("gtIdProperty") get() = getGtId()
    /**
     * Reading may store the channel on first use.
     */
    val channelInfo: String
        @JvmName("channelInfoProperty") get() = getChannelInfo()
    /**
     * Each read checks the file system for every entry.
     */
    val downMusicList: MutableList<MusicItemBean>
        @JvmName("downMusicListProperty") get() = getDownMusicList()
    val allSleepAudioTimeKey: String
        @JvmName("allSleepAudioTimeKeyProperty") get() = getAllSleepAudioTimeKey()
    val sleepGetUpWeek: SleepDayOfWeekList?
        @JvmName("sleepGetUpWeekProperty") get() = getSleepGetUpWeek()
    var clickJumpAppStorePop: EvaluationPopupState.ClickJumpAppStorePop
        @JvmName("clickJumpAppStorePopProperty") get() = getClickJumpAppStorePop()
        @JvmName("clickJumpAppStorePopProperty") set(value) = setClickJumpAppStorePop(value)
    /**
     * Reads and parses the stored config on every access.
     */
    val isMusicStatusTwo: Boolean
        @JvmName("musicStatusTwoProperty") get() = isMusicStatusTwo()
    /**
     * Reading this property records today's date, so only the first read on a given day returns
     * true.
     */
    val isFirstStartToday: Boolean
        @JvmName("firstStartTodayProperty") get() = isFirstStartToday()
}
