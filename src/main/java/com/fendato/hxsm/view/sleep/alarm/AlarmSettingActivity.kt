/*
 * Runs the sleep schedule screen, where the user sets bedtime and wake-up times, the wake-up alarm
 * sound, and the smart alarm, weather and daily-anecdote switches. Both times are read from
 * MMKVConstant and written back on every picker change. The view model's selectType (1 bedtime,
 * anything else wake-up) decides which time the shared picker edits, and bedtime changes reach
 * AlarmVm.remind after a debounce. Alarm sounds flow from AlarmVm.alarmData into a
 * GetUpAlarmAdapter, and LiveEventBus events from the VIP dialogs update that adapter and the
 * saved wake-up setting. Video state is carried from onPause to onResume, and onDestroy stops
 * playback and broadcasts the final wake-up time and a close event.
 */
package com.fendato.hxsm.view.sleep.alarm

import android.Manifest
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.fendato.hxsm.R
import com.fendato.hxsm.adapter.GetUpAlarmAdapter
import com.fendato.hxsm.adapter.WeekDayAdapter
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.dialog.CustomDialog
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.common.music_manage.MusicPlayerAlarmManage
import com.fendato.hxsm.databinding.DialogCommonTitleDescConfirmBinding
import com.fendato.hxsm.databinding.FragmentOptimizationGuideBinding
import com.fendato.hxsm.databinding.LayoutSheetSleepGetUpBinding
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.entity.sleep.SleepDayOfWeekList
import com.fendato.hxsm.model.entity.sleep.SleepSettingInfo
import com.fendato.hxsm.model.event.CurrentSleepTimeEvent
import com.fendato.hxsm.utils.Debouncer
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.LocationUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.TimeUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.FeedbackActivity
import com.fendato.hxsm.view.main.main_sleep.alarm.AlarmVm
import com.fendato.hxsm.view.main.main_sleep.alarm.MainAlarmOpenVipDialog
import com.fendato.hxsm.widget.video.SampleCoverVideo
import com.calmeto.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.analytics.SleepEventReporter
import jp.wasabeef.glide.transformations.BlurTransformation

class AlarmSettingActivity : BaseActivity<LayoutSheetSleepGetUpBinding>() {

    /**
     * Bedtime setting loaded in initGoBedView. The picker changes it in place, and the whole
     * object is written back to MMKVConstant.
     */
    var gotoBedBean: SleepSettingInfo? = null
    /**
     * Wake-up setting loaded in initGetUpView. Besides the time, it takes playPath and musicBean
     * from the adapter when the VIP success event arrives.
     */
    private var getupBean: SleepSettingInfo? = null
    /**
     * Replaced by a new adapter on every alarmData emission and null until the first one, so every
     * use goes through a null-safe call.
     */
    private var sleepMusicAdapter: GetUpAlarmAdapter? = null
    /**
     * Set in onPause when some alarm item is selected, and read in onResume to resume that item's
     * video. This class clears it only through setPause.
     */
    private var isPause: Boolean = false
    /**
     * Set by the VIP open-success event and consumed once in onResume, which rebinds the selected
     * item's video.
     */
    var resumeOpenVipSuccess: Boolean = false
    /**
     * Fixed at true, so aiAlarmRootLayout is shown on every open.
     */
    private val isAiClock: Boolean = true

    /**
     * 判断是否有定位权限
     */
    private fun hasPermission(): Boolean {
        // True only when both coarse and fine location are granted. Having just one of them makes
        // the weather switch start off.
        return XXPermissions.isGranted(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    val mViewModel: AlarmVm by lazyWithFirstAccessCheck {
        ViewModelProvider(this).get(AlarmVm::class.java)
    }

    private fun initCheckNotify() {
        // The banner is shown or hidden in onResume, depending on whether notifications are
        // enabled.
        mBinding.checkNotifyPerLayout.setOnClickListener {
            XXPermissions.with(mContext).permission("android.permission.NOTIFICATION_SERVICE")
                .interceptor(object : IPermissionInterceptor {
                    override fun launchPermissionRequest(
                        activity: Activity,
                        allPermissions: MutableList<String>,
                        callback: OnPermissionCallback?
                    ) {
                        showNotificationDialog()
                    }
                })
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // The banner is hidden only when every requested permission was granted. A
                        // partial grant leaves it visible.
                        if (allGranted) {
                            mBinding.checkNotifyPerLayout.visibility = View.GONE
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        ToastHelper.showToast(mContext, R.string.permission_ask_again)
                    }
                })
        }
    }

    private fun initGetUpView() {
        // Runs after initGoBedView, so the bedtime code cannot use this field and reads
        // MMKVConstant.instance.sleepGetUp directly.
        getupBean = MMKVConstant.instance.sleepGetUp
        mBinding.getUpTimeText.text = getupBean?.time
        mBinding.getUpTitleText.setOnClickListener {
            // Type 2 switches the picker to the wake-up time. The selectType observer in initView
            // restyles both title tabs.
            mViewModel.selectTimerType(2)

            SleepEventReporter.instance.trackEvent("wake_up_click")

            // Loads the current wake-up time into the shared picker, so later picker changes edit
            // that time.
            mBinding.timePicker.initValue(getupBean?.time)

        }
    }

    private fun initGoBedView() {
        gotoBedBean = MMKVConstant.instance.sleepGoToBed
        mBinding.goBedTimeText.text = gotoBedBean?.time
        mBinding.goBedTitleText.setOnClickListener {

            SleepEventReporter.instance.trackEvent("bedtime_reminder_click")

            mViewModel.selectTimerType(1)
            // Loads the bedtime value so the picker shows it after switching tabs.
            mBinding.timePicker.initValue(gotoBedBean?.time)

        }
        // The picker starts out showing bedtime, whatever selectType holds at this point.
        mBinding.timePicker.initValue(gotoBedBean?.time)
        //点击确定或者新用户的时候自动调用一次
        val uploadPush = MMKVUtils.getBoolean("upload_push_goto_bed")
        gotoBedBean?.let {
            // Remind is sent when the stored flag reads exactly false, or when the saved wake-up
            // setting is marked isUpdateTime. A flag that reads null does not match false.
            if (uploadPush == false || MMKVConstant.instance.sleepGetUp?.isUpdateTime == true) {
                mViewModel.remind(it)
                // After the first send, later opens call remind here only while the wake-up
                // setting has isUpdateTime set.
                MMKVUtils.put("upload_push_goto_bed", true)
            }
        }

    }

    /**
     * Called when the weather switch is turned on. A full grant stores the flag, reports it and
     * fetches weather; a denial rolls the switch back and offers the settings page.
     */
    private fun requestPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        MMKVUtils.put("IS_OPEN_ALARM_WEATHER", true)

                        SleepEventReporter.instance.trackEventWithParams("weather_status_set", mapOf(
                            "page_tape" to "首页",
                            "status" to "开启"
                        ))

                        // Whatever the lookup returns is stored as is under WEATHER_RESULT for
                        // later use.
                        LocationUtils.getInstance().locateAndQueryWeather { result ->
                            MMKVUtils.put("WEATHER_RESULT", result)
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // Unchecking the switch here fires its listener's off branch, which stores
                    // false again and reports a close event.
                    mBinding.weatherStateSwitch.isChecked = false
                    MMKVUtils.put("IS_OPEN_ALARM_WEATHER", false)
                    //拒绝开启
                    CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(R.layout.dialog_common_title_desc_confirm)
                        .doTransaction { binding, fragment ->
                            binding.titleText.text = "开启定位权限"
                            binding.descText.text = "基于您当前的位置，为您提供当地的天气播放服务，请在设置中打开位置权限"
                            binding.leftText.text = "取消"
                            binding.rightText.text = "去开启"
                            binding.backgroundView.setBackgroundResource(R.drawable.bg_dialog_blue_green)
                            binding.leftText.setOnClickListener {
                                fragment.dismissAllowingStateLoss()
                            }
                            binding.rightText.setOnClickListener {
                                // Opens the app permission settings for the permissions that were
                                // denied, then closes the dialog.
                                XXPermissions.startPermissionActivity(this@AlarmSettingActivity, permissions)
                                fragment.dismissAllowingStateLoss()
                            }
                        }
                        .gravity(Gravity.CENTER)
                        .dialogWindowAnimation(R.style.dialog_center_in_center_out)
                        .canceledOnTouchOutside(false)
                        .build()
                        .show(supportFragmentManager, "location")
                }

            })
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_sheet_sleep_get_up
    }

    override fun initView() {
        super.initView()
        //处理数据以前的
        val updateAlarm = MMKVUtils.getBoolean("update_alarm_2.7.0")
        // A one-time pass guarded by its own flag key. The key is set first, so the pass never
        // repeats even if parsing below fails.
        if (updateAlarm != true) {
            MMKVUtils.put("update_alarm_2.7.0", true)
            val getUp = MMKVUtils.getString("sleep_get_up")
            if (!TextUtils.isEmpty(getUp)) {
                val bean = JsonUtils.fromJson<SleepSettingInfo>(getUp, SleepSettingInfo::class.java)
                // Marking the parsed wake-up setting as updated lets initGoBedView send remind on
                // this launch and makes onDestroy broadcast the time.
                bean.isUpdateTime = true
                MMKVConstant.instance.sleepGetUp = bean
            }
        }
        // Enables raw playback on the shared GSYVideoManager before any alarm video is bound.
        GSYVideoManager.instance().enableRawPlay(applicationContext)
        mBinding.nativeTitlebar.titleBar.setTitle("睡眠规律性")
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val statusBarHeightBis = mBinding.nativeTitlebar.titleBar.layoutParams.height
        // The title bar grows by the status bar height and is padded down by the same amount. For
        // example, a 44px bar with a 24px status bar becomes 68px with 24px top padding, so its
        // content clears the transparent status bar.
        mBinding.nativeTitlebar.titleBar.layoutParams.height = statusBarHeight + statusBarHeightBis
        mBinding.nativeTitlebar.titleBar.setPadding(0, statusBarHeight, 0, 0)

        initCheckNotify()  // 处理通知权限
        // Order matters: bedtime first, so the picker's initial value and the first remind come
        // from bedtime before the wake-up fields are filled.
        initGoBedView()    // 处理就寝时间设置
        initGetUpView()    // 处理起床时间设置

        // 计算睡眠时长
        val time = TimeUtils.formatDurationShort(gotoBedBean?.time, getupBean?.time)
        // Every 钟 is removed from the helper's text, so a duration written as 8小时30分钟 would show
        // as 8小时30分.
        mBinding.totalSleepTimeText.text = "睡眠目标：${time}".replace("钟", "")

        // 埋点：进入睡眠设置
        SleepEventReporter.instance.trackEventWithParams("sleep_time_set_click", mapOf(
            "current_sleep_time" to time
        ))

        // One picker serves both times. selectType decides which setting receives the new value,
        // and the duration label is recomputed after either branch.
        mBinding.timePicker.setListener {
            //1是就寝时间 2是起床时间
            if (mViewModel.selectType.value == 1) {
                // Editing bedtime also marks the wake-up setting as updated, so onDestroy still
                // broadcasts the wake-up time. Both settings are saved together.
                getupBean?.isUpdateTime = true
                gotoBedBean?.time = it
                mBinding.goBedTimeText.text = gotoBedBean?.time
                //存储
                MMKVConstant.instance.sleepGoToBed = gotoBedBean
                MMKVConstant.instance.sleepGetUp = getupBean
                //解析出来所有的时间和闹钟
                Debouncer.debounce(500) {
                    // runOnUiThread keeps remind on the main thread, whichever thread the
                    // debouncer calls back on.
                    runOnUiThread {
                        gotoBedBean?.let { bean -> mViewModel.remind(bean) }
                    }
                }
            } else {
                // The wake-up branch saves both settings but sends no remind.
                getupBean?.isUpdateTime = true
                getupBean?.time = it
                mBinding.getUpTimeText.text = getupBean?.time
                MMKVConstant.instance.sleepGetUp = getupBean
                MMKVConstant.instance.sleepGoToBed = gotoBedBean//万一拖动了数据更新
            }

            val duration = TimeUtils.formatDurationShort(gotoBedBean?.time, getupBean?.time)
            mBinding.totalSleepTimeText.text = "睡眠目标：${duration}".replace("钟", "")
        }


        mViewModel.selectType.observe(this) {
            // Any value other than 1 is styled as the wake-up tab: bold on a white fill, with the
            // bedtime tab dimmed and outlined by a 1dp stroke. Value 1 gives the mirror image.
            if (it != 1) {
                mBinding.getUpTitleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mBinding.getUpTitleText.setTextColor(ColorUtils.getColor(R.color.color_2c2a2b))
                mBinding.getUpTitleText.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.white))
                    .setStrokeWidth(0).intoBackground()

                mBinding.goBedTitleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mBinding.goBedTitleText.setTextColor(ColorUtils.getColor(R.color.color_a8ffffff))
                mBinding.goBedTitleText.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.transparent))
                    .setStrokeWidth(DensityUtils.dp2px(this, 1f))
                    .setStrokeColor(ColorUtils.getColor(R.color.color_33ffffff))
                    .intoBackground()
            } else {
                mBinding.getUpTitleText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.getUpTitleText.setTextColor(ColorUtils.getColor(R.color.color_a8ffffff))
                mBinding.getUpTitleText.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.transparent))
                    .setStrokeWidth(DensityUtils.dp2px(this, 1f))
                    .setStrokeColor(ColorUtils.getColor(R.color.color_33ffffff))
                    .intoBackground()
                mBinding.goBedTitleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mBinding.goBedTitleText.setTextColor(ColorUtils.getColor(R.color.color_2c2a2b))
                mBinding.goBedTitleText.shapeDrawableBuilder.setSolidColor(ColorUtils.getColor(R.color.white))
                    .setStrokeWidth(0).intoBackground()
            }
        }

        MusicPlayManager.setBreakIfPlaying()

        // 1. AI 闹钟显隐
        mBinding.aiAlarmRootLayout.isVisible = isAiClock

        // 2. 闹钟播放开关
        val openSmartAlarmValue = MMKVUtils.getBoolean("open_smart_alarm") ?: false
        // A missing key reads as false and is written back, so the key exists after the first
        // open.
        mBinding.alarmStateSwitch.isChecked = openSmartAlarmValue
        MMKVUtils.put("open_smart_alarm", openSmartAlarmValue)

        // Both states are stored, but only turning the smart alarm off is reported.
        mBinding.alarmStateSwitch.setOnCheckedChangeListener { _, isChecked ->
            //如果是开启的
            if (isChecked) {
                MMKVUtils.put("open_smart_alarm", true)
            } else {
                MMKVUtils.put("open_smart_alarm", false)
                SleepEventReporter.instance.trackEventWithParams("Intelligent_clock_status_set", mapOf(
                    "page_tape" to "首页",
                    "status" to "关闭"
                ))
            }
        }

        // 3. 天气配置
        val initOpen = MMKVUtils.getBoolean("IS_OPEN_ALARM_WEATHER") ?: false
        // 只有用户开启了，并且系统真的给了定位权限，初始状态才打开
        val isLocationGranted = initOpen && hasPermission()

        // The switch starts on only if the user enabled weather earlier and both location
        // permissions are still granted. Writing the result back clears a stored true when the
        // permission has since been revoked.
        mBinding.weatherStateSwitch.isChecked = isLocationGranted
        // 重新覆盖一次存储，以此来纠正
        MMKVUtils.put("IS_OPEN_ALARM_WEATHER", isLocationGranted)

        // Turning the switch on stores nothing directly. The flag becomes true only in the
        // permission grant callback.
        mBinding.weatherStateSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requestPermission()
            } else {
                MMKVUtils.put("IS_OPEN_ALARM_WEATHER", false)

                SleepEventReporter.instance.trackEventWithParams("weather_status_set", mapOf(
                    "page_tape" to "首页",
                    "status" to "关闭"
                ))
            }
        }

        // 4. 每日趣闻配置
        mBinding.dailyAnecdoteSwitch.isChecked = false
        // The daily-anecdote switch never stays on. Turning it on reports the tap, shows a
        // feedback invitation dialog, and unchecks the switch right away.
        mBinding.dailyAnecdoteSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                SleepEventReporter.instance.trackEvent("clock_pop_news_set")

                CustomDialog.Builder<FragmentOptimizationGuideBinding>(R.layout.fragment_optimization_guide)
                    .doTransaction { binding, fragment ->
                        val layoutParams = (binding.root.layoutParams as FrameLayout.LayoutParams).apply {
                            setMargins(0, 0, 0, DensityUtils.dp2px(this@AlarmSettingActivity, 0f))
                        }
                        binding.root.layoutParams = layoutParams
                        binding.rightText.text = "每日趣闻"
                        binding.contentText.text = "该功能在征集你们的意见过程中，喜欢这个功能的可以提出你的想法哦"
                        binding.titleText.text = "确定"
                        binding.cancelText.text = "取消"
                        binding.rightImage.visibility = View.GONE
                        binding.confirmLayout.setOnClickListener {
                            // Taps closer than 500 ms apart are dropped, so double taps cannot
                            // open two feedback screens.
                            if (SystemUtils.instance.isClickTooFrequent(500)) return@setOnClickListener

                            SleepEventReporter.instance.trackEvent("function_suggest_pop_click")

                            val intent = Intent(this, FeedbackActivity::class.java)
                            startActivity(intent)
                            fragment.dismissAllowingStateLoss()
                        }
                        binding.cancelText.setOnClickListener {
                            if (SystemUtils.instance.isClickTooFrequent(500)) return@setOnClickListener
                            fragment.dismissAllowingStateLoss()
                        }
                    }
                    .height(DensityUtils.dp2px(this, 188f))
                    .gravity(Gravity.CENTER)
                    .dialogWindowAnimation(R.style.dialog_center_in_center_out)
                    .canceledOnTouchOutside(false)
                    .build()
                    .show(supportFragmentManager, "optimazation_guide")

                // Resetting the switch calls this listener again with false, which does nothing.
                mBinding.dailyAnecdoteSwitch.isChecked = false
            }
        }

        // Font sizes, view height and separator margins for the picker are set after its listener,
        // and are not tied to selectType.
        mBinding.timePicker.setTextSize(28f, 43f)
        mBinding.timePicker.setViewHeight(154f)
        mBinding.timePicker.setPointMargin(11f, 12.5f)

        mBinding.sleepTipWeekLayout.isVisible = true

        val weekDayAdapter = WeekDayAdapter(R.layout.item_week_day_dialog)
        // The stored week list is required. A null value throws here and stops initView.
        val storedWeek: SleepDayOfWeekList = MMKVConstant.instance.sleepGetUpWeek!!
        weekDayAdapter.setList(storedWeek.weekList)

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.weekRecyclerView.layoutManager = linearLayoutManager
        mBinding.weekRecyclerView.adapter = weekDayAdapter
        mBinding.weekRecyclerView.clearFocus()
        mBinding.weekRecyclerView.isFocusable = false

        // A missing extra becomes an empty string, which skips the background image.
        val musicBgUrl: String = getIntent().getStringExtra("music_bg_url") ?: ""
        // URL为空时不设置背景
        if (!TextUtils.isEmpty(musicBgUrl)) {
            // Glide applies these in order: center crop, 12dp rounded corners, then a blur with
            // radius 25 and sampling 7.
            val options = RequestOptions()
                .transform(
                    CenterCrop(),
                    RoundedCorners(DensityUtils.dp2px(this, 12f)),
                    BlurTransformation(25, 7)
                )

            if (!TextUtils.isEmpty(musicBgUrl)) {
                Glide.with(this)
                    .load(musicBgUrl)
                    .apply(options)
                    .into(mBinding.bgCardImage)
            }
        }
    }

    override fun doTransaction() {
        // 去除顶部状态栏底色，并设置状态栏图标为深色
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()

        // When the VIP dialog is dismissed, the preview alarm stops, the selection and temporary
        // flag are cleared, and the matching item's loading indicator is hidden.
        LiveEventBus.get<MusicItemBean>("dialog_vip_alarm_dismiss").observe(this) {
            MusicPlayerAlarmManage.stopAlarm()
            sleepMusicAdapter?.setSelectPosition(-1)
            sleepMusicAdapter?.sleepSettingInfo?.isTemporary = false
            sleepMusicAdapter?.let { adapter ->
                val count = adapter.itemCount
                for (h in 0 until count) {
                    // Items are matched by id against the event's MusicItemBean. Every row is
                    // refreshed, not only the matching one.
                    val item = adapter.data[h]
                    if (item.id == it.id) {
                        (adapter.getViewByPosition(
                            h, R.id.detail_player
                        ) as SampleCoverVideo?)?.setLoadingVisible(false)
                    }
                    // The true payload asks the adapter for a partial rebind instead of a full
                    // one.
                    adapter.notifyItemChanged(h, true)
                }
            }

        }

        LiveEventBus.get<MusicItemBean>("dialog_vip_alarm_dismiss_open_success").observe(this) {
            // Copies the adapter's chosen sound into the wake-up setting and saves it, so the VIP
            // purchase keeps the chosen sound.
            getupBean?.playPath = sleepMusicAdapter?.sleepSettingInfo?.playPath
            getupBean?.musicBean = sleepMusicAdapter?.sleepSettingInfo?.musicBean
            MMKVConstant.instance.sleepGetUp = getupBean
            // The video rebind is deferred to onResume, since the purchase flow may still be
            // covering this screen.
            resumeOpenVipSuccess = true
            sleepMusicAdapter?.let { adapter ->
                val count = adapter.data.size
                for (h in 0 until count) {
                    sleepMusicAdapter?.notifyItemChanged(h, true)
                }
            }

        }

        LiveEventBus.get<MusicItemBean>(OPEN_ALARM_VIP_DIALOG).observe(this) {
            // repetitionShow is called with the tag dialog_main_alarm_open on each
            // OPEN_ALARM_VIP_DIALOG event.
            val mainAlarmDialog = MainAlarmOpenVipDialog.newInstance(it)
            mainAlarmDialog.repetitionShow(supportFragmentManager, "dialog_main_alarm_open")
        }

        //闹钟的数据
        mViewModel.fetchAlarmData()
        // Each emission builds a fresh adapter on the recycler inside the root layout. It starts
        // with no selection and with the current wake-up time.
        mViewModel.alarmData.observe(this) { data ->
            val recyclerView: RecyclerView =
                mBinding.getRoot().findViewById(R.id.recycler_view)

            val linearLayoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.layoutManager = linearLayoutManager
            sleepMusicAdapter = GetUpAlarmAdapter()
            val adapter = sleepMusicAdapter
            adapter?.setSelectPosition(-1)
            adapter?.setList(data)
            // Uses getupBean's time at emission time. Later picker edits are not passed to this
            // adapter.
            adapter?.setAlarmTime(getupBean?.time)
            recyclerView.adapter = adapter

            recyclerView.clearFocus()
            recyclerView.isFocusable = false
        }

    }

    override fun onPause() {
        super.onPause()
        // The index is -1 when the adapter is null or nothing is selected, and isPause is left
        // unchanged in that case.
        val index = sleepMusicAdapter?.data?.indexOfFirst { it.isSelect } ?: -1
        if (index != -1) {
            isPause = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the Default notification channel is checked, and the banner's visibility follows it
        // on every resume.
        val hasPermissionNotification =
            SystemUtils.instance.isNotificationChannelEnabled("Default")
        mBinding.checkNotifyPerLayout.visibility =
            if (hasPermissionNotification) View.GONE else View.VISIBLE
        // 检查是否有播放的视频，并根据其index和needVip状态执行操作
        if (isPause) {
            // The selected video resumes only if that item does not need VIP.
            sleepMusicAdapter?.data?.indexOfFirst { it.isSelect }?.let { index ->
                if (index != -1 && !sleepMusicAdapter!!.data[index].needVip) {
                    (sleepMusicAdapter?.getViewByPosition(
                        index, R.id.detail_player
                    ) as SampleCoverVideo?)?.onVideoResume()
                }
            }
        }
        // Runs once per VIP success, because the flag is cleared before the rebind.
        if (resumeOpenVipSuccess) {
            resumeOpenVipSuccess = false

            sleepMusicAdapter?.let { adapter ->
                val count = adapter.data.size
                for (h in 0 until count) {
                    if (adapter.data[h].isSelect) {
                        val player = adapter.getViewByPosition(
                            h, R.id.detail_player
                        ) as SampleCoverVideo?
                        player?.postDelayed({
                            adapter.bindVideo(player, adapter.data[h])
                        }, 500)

                    }

                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the preview alarm and releases every GSY video before any events are posted.
        MusicPlayerAlarmManage.stopAlarm()
        GSYVideoManager.releaseAllVideos()
        // The wake-up text is broadcast only when a time was changed, either here or by the
        // one-time pass in initView.
        if (getupBean?.isUpdateTime == true)
            RxBus.getDefault().post(CurrentSleepTimeEvent(mBinding.getUpTimeText.text.toString()))

        // Tells listeners on CLOSE_ALARM_ACTIVITY_PAGE that this screen is gone. The payload
        // carries no data.
        LiveEventBus.get<Any>(CLOSE_ALARM_ACTIVITY_PAGE).post(Any())
    }

    //用于记录播放暂停的状态
    fun isPause(): Boolean {
        return isPause
    }

    /**
     * Public setter for the flag that onResume reads, so code outside this class can set or clear
     * the resume behavior.
     */
    fun setPause(isPause: Boolean) {
        this.isPause = isPause
    }

    /**
     * 显示[通知]权限说明对话框
     */
    fun showNotificationDialog() {

        // Reports the dialog view, then shows an explanation whose confirm button opens the system
        // notification settings.
        SleepEventReporter.instance.trackEventWithParams("notification_permission_pop_view", mapOf(
            "source" to "新用户流程起床困难页"
        ))

        CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(R.layout.dialog_common_title_desc_confirm)
            .doTransaction { binding, fragment ->
                binding.titleText.text = "请开启系统通知"
                binding.descText.text = "我们会准点提醒你就寝和起床"
                binding.leftText.text = "暂时不要"
                binding.rightText.text = "开启"
                binding.leftText.setOnClickListener {
                    // Both buttons drop taps that come too close together, so the dialog cannot be
                    // dismissed twice or open settings twice.
                    if (SystemUtils.instance.isClickTooFrequent()) return@setOnClickListener
                    fragment.dismissAllowingStateLoss()
                }
                binding.rightText.setOnClickListener {
                    if (SystemUtils.instance.isClickTooFrequent()) return@setOnClickListener
                    fragment.dismissAllowingStateLoss()
                    SleepNavigator.openNotificationSettings(mContext)
                }
            }
            .gravity(Gravity.CENTER)
            .dialogWindowAnimation(R.style.dialog_center_in_center_out)
            .build()
            .show(supportFragmentManager, "notification_setting")
    }

    /**
     * Event keys for LiveEventBus. OPEN_ALARM_VIP_DIALOG is observed in doTransaction, and
     * CLOSE_ALARM_ACTIVITY_PAGE is posted in onDestroy.
     */
    companion object {
        const val CLOSE_ALARM_ACTIVITY_PAGE = "CLOSE_ALARM_ACTIVITY_PAGE"
        const val CLOSE_ALARM_DIALOG = "CLOSE_ALARM_DIALOG"
        const val DIALOG_MAIN_ALARM = "MainAlarmDialog"
        const val OPEN_ALARM_VIP_DIALOG = "OPEN_ALARM_VIP_DIALOG"
    }
}
