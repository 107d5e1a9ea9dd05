/*
 * Screen for editing the wake-up alarm. initView loads the saved get-up setting into getUp and
 * wires several controls: the smart-alarm switch (VIP only), the remind switch, the weather switch
 * (needs location permission), the time picker and the week-day row. doTransaction fills a
 * horizontal list of alarm sounds from AlarmVm and listens for VIP-dialog events that refresh that
 * list. getUp is the shared working copy that these callbacks change. finish writes getUp back to
 * storage and notifies other listeners.
 */
package com.fendato.hxsm.view.user

import app.analytics.SleepEventReporter
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.Manifest
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.adapter.GetUpAlarmAdapter
import com.fendato.hxsm.adapter.WeekDayAdapter
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.common.music_manage.MusicPlayerAlarmManage
import com.fendato.hxsm.databinding.ActivityGetUpBinding
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.entity.sleep.SleepSettingInfo
import com.fendato.hxsm.model.event.CurrentSleepTimeEvent
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.LocationUtils
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.main_sleep.alarm.AlarmVm
import com.fendato.hxsm.view.main.main_sleep.alarm.MainAlarmOpenVipDialog
import com.fendato.hxsm.view.vip.VipActivity
import com.fendato.hxsm.widget.video.SampleCoverVideo
import com.calmeto.rxbus.RxBus
import com.calmeto.utils.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.GSYVideoManager

class GetUpActivity : BaseActivity<ActivityGetUpBinding>() {
    /**
     * Working copy of the stored get-up setting. The time picker and remind switch change it only
     * in memory, and finish persists it. The !! uses in initView and finish require it to be
     * non-null.
     */
    private var getUp: SleepSettingInfo? = null
    private var sleepMusicAdapter: GetUpAlarmAdapter? = null
    /**
     * One-shot flag. The VIP-success event sets it, and onResume clears it after rebinding the
     * selected preview.
     */
    var resumeOpenVipSuccess = false

    /**
     * The view model is created on first access, not when the activity is constructed.
     */
    val mViewModel: AlarmVm by lazyWithFirstAccessCheck { ViewModelProvider(this)[AlarmVm::class.java] }

    override fun getLayoutResId(): Int {
        return R.layout.activity_get_up
    }

    /**
     * Both coarse and fine location are checked together. initView uses this to turn off a stored
     * weather flag if permission is no longer held.
     */
    private fun hasPermission(): Boolean {
        return XXPermissions.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Asks for both location permissions. The weather flag is saved only when every requested
     * permission is granted.
     */
    private fun requestPermission() {
        XXPermissions.with(this).permission(Manifest.permission.ACCESS_COARSE_LOCATION).permission(Manifest.permission.ACCESS_FINE_LOCATION).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                // With a partial grant nothing is stored and no weather lookup runs.
                if (allGranted) {
                    MMKVUtils.put("IS_OPEN_ALARM_WEATHER", allGranted)
                    SleepEventReporter.trackEventWithParams("weather_status_set", mapOf(
                        "page_tape" to "个人中心页", "status" to "开启"))
                    // The location and weather result is cached under WEATHER_RESULT whenever the
                    // lookup calls back.
                    LocationUtils.getInstance().locateAndQueryWeather {
                        MMKVUtils.put("WEATHER_RESULT", it)
                    }
                }
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                // Unchecking here fires the switch listener's off branch, which reports the close
                // event and stores false again.
                mBinding.sbStateWeather.isChecked = false
                MMKVUtils.put("IS_OPEN_ALARM_WEATHER", false)
                // When the user chose not to be asked again, the system permission page is opened
                // instead.
                if (doNotAskAgain) {
                    XXPermissions.startPermissionActivity(this@GetUpActivity, permissions)
                }
            }
        })
    }

    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, false)
        mViewModel.fetchAlarmData()
        // Each emission builds a new adapter with no selection (-1) and the current alarm time, so
        // any earlier selection is dropped.
        mViewModel.alarmData.observe(this) {
            val view = mBinding.root.findViewById<RecyclerView>(R.id.recycler_view)
            sleepMusicAdapter = GetUpAlarmAdapter()
            sleepMusicAdapter?.setSelectPosition(-1)
            sleepMusicAdapter?.setList(it)
            sleepMusicAdapter?.setAlarmTime(getUp?.time)
            view.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            view.adapter = sleepMusicAdapter
            view.clearFocus()
            view.isFocusable = false
        }
        // Fires when the VIP dialog is dismissed without opening VIP. It stops the preview sound
        // and clears the selection. Only the row whose id matches the item has its loading view
        // hidden, and every row is rebound with payload true.
        LiveEventBus.get<MusicItemBean>("dialog_vip_alarm_dismiss").observe(this) { item ->
            MusicPlayerAlarmManage.stopAlarm()
            sleepMusicAdapter?.apply {
                setSelectPosition(-1)
                // Marks the adapter's current setting as no longer temporary.
                sleepSettingInfo?.isTemporary = false
                for (i in 0..<itemCount) {
                    if (data[i].id == item.id) {
                        val detailPlayer = getViewByPosition(i, R.id.detail_player) as SampleCoverVideo?
                        detailPlayer?.setLoadingVisible(false)
                    }
                    notifyItemChanged(i, true)
                }
            }
        }
        // Fires when VIP was opened from the dialog. The adapter's chosen sound is copied into
        // getUp and saved at once, and onResume is flagged to rebind the preview.
        LiveEventBus.get<MusicItemBean>("dialog_vip_alarm_dismiss_open_success").observe(this) { item ->
            getUp?.playPath = sleepMusicAdapter?.sleepSettingInfo?.playPath
            getUp?.musicBean = sleepMusicAdapter?.sleepSettingInfo?.musicBean
            MMKVConstant.getInstance().setSleepGetUp(getUp)
            resumeOpenVipSuccess = true
            sleepMusicAdapter?.apply {
                for (i in 0..<data.size) {
                    sleepMusicAdapter?.notifyItemChanged(i, true)
                }
            }
        }
        // Shows the VIP dialog for the sound item the list asked about.
        LiveEventBus.get<MusicItemBean>("OPEN_ALARM_VIP_DIALOG").observe(this) { item ->
            val dialog = MainAlarmOpenVipDialog.newInstance(item)
            dialog.repetitionShow(supportFragmentManager, "dialog_main_alarm_open")
        }
    }

    /**
     * Stops the preview and releases all video players.
     */
    override fun finish() {
        super.finish()
        MusicPlayerAlarmManage.stopAlarm()
        // playPath and musicBean are taken from the stored copy, not from getUp, so only sound
        // choices already saved survive. The time and switch changes held in getUp are kept.
        val spInfo = MMKVConstant.getInstance().getSleepGetUp()
        GSYVideoManager.releaseAllVideos()
        getUp?.playPath = spInfo?.playPath
        getUp?.musicBean = spInfo?.musicBean
        MMKVConstant.getInstance().setSleepGetUp(getUp)
        SleepEventReporter.trackClockPageView(0, getUp!!.time, getUp?.openUp)
        // The time event is posted only for a non-empty time. The close-dialog event is always
        // posted.
        if (!TextUtils.isEmpty(getUp?.time)) {
            RxBus.getDefault().post(CurrentSleepTimeEvent(getUp?.time))
        }
        LiveEventBus.get<Any>("CLOSE_ALARM_DIALOG").post(Any())
    }

    override fun initView() {
        super.initView()
        // Loads the stored setting, then pauses any music that is currently playing.
        getUp = MMKVConstant.getInstance().getSleepGetUp()
        MusicPlayManager.setBreakIfPlaying()
        var openSmartAlarm = MMKVUtils.getBoolean("open_smart_alarm")
        // Smart alarm stays on only if it was stored as on and the user is VIP. Writing it back
        // clears the flag once VIP has lapsed, so stored true with no VIP becomes false.
        openSmartAlarm = openSmartAlarm == true && App.getIsVip()
        mBinding.sbAlarmState.isChecked = openSmartAlarm
        MMKVUtils.put("open_smart_alarm", openSmartAlarm)
        // The second parameter is the new checked state.
        mBinding.sbAlarmState.setOnCheckedChangeListener { v, allGranted ->
            if (allGranted) {
                val isVip = App.getIsVip()
                if (isVip) {
                    MMKVUtils.put("open_smart_alarm", allGranted)
                    SleepEventReporter.trackEventWithParams("Intelligent_clock_status_set", mapOf(
                        "page_tape" to "个人中心页", "status" to "开启"))
                } else {
                    // For a non-VIP user, resetting the switch re-enters this listener through the
                    // off branch, which stores false, and then the VIP page opens.
                    mBinding.sbAlarmState.isChecked = false
                    VipActivity.startActivity(this, "智能闹钟")
                }
            } else {
                SleepEventReporter.trackEventWithParams("Intelligent_clock_status_set", mapOf(
                    "page_tape" to "个人中心页", "status" to "关闭"))
                MMKVUtils.put("open_smart_alarm", allGranted)
            }
        }
        val sbState = findViewById<SwitchCompat>(R.id.sb_state)
        // A remindSwitch value of 1 means on. Any other value shows the switch as off.
        sbState.isChecked = getUp!!.remindSwitch == 1
        sbState.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                SleepEventReporter.trackClockStatusSet(0, true)
                getUp?.setRemindSwitch(true)
            } else {
                SleepEventReporter.trackClockStatusSet(0, false)
                getUp?.setRemindSwitch(false)
            }
            // Other screens are told of the new remind state straight away, while the setting
            // itself waits for finish.
            LiveEventBus.get<Boolean>("GET_UP_REMIND_SWITCH").post(isChecked)
        }
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "起床闹钟"
        val timePicker = mBinding.timePicker
        timePicker.initValue(getUp?.time)
        // Each picked time updates getUp and the adapter's alarm time, then every row is rebound
        // with payload true.
        mBinding.timePicker.setListener { time ->
            getUp?.time = time
            sleepMusicAdapter?.apply {
                setAlarmTime(time)
                for (i in 0..<data.size) {
                    sleepMusicAdapter?.notifyItemChanged(i, true)
                }
            }
        }
        // The week row is shown only when a get-up setting exists. Its days come from a separately
        // stored week object, which must be present.
        if (getUp != null) {
            findViewById<LinearLayout>(R.id.ll_sleep_tip_week).visibility = View.VISIBLE
            val recyclerViewWeek = findViewById<RecyclerView>(R.id.recycler_view_week)
            val weekAdapter = WeekDayAdapter(R.layout.item_week_day)
            LogUtils.log("脑中数据=${JsonUtils.toJson(MMKVConstant.getInstance().getSleepGetUpWeek())}")
            val sleepDay = MMKVConstant.getInstance().getSleepGetUpWeek()
            weekAdapter.setList(sleepDay!!.weekList)
            recyclerViewWeek.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            recyclerViewWeek.clearFocus()
            recyclerViewWeek.isFocusable = false
            recyclerViewWeek.adapter = weekAdapter
        }
        var openAlarmWeather = MMKVUtils.getBoolean("IS_OPEN_ALARM_WEATHER")
        // This is the same normalisation as the smart alarm, but the gate here is location
        // permission instead of VIP.
        openAlarmWeather = openAlarmWeather == true && hasPermission()
        mBinding.sbStateWeather.isChecked = openAlarmWeather
        MMKVUtils.put("IS_OPEN_ALARM_WEATHER", openAlarmWeather)
        mBinding.sbStateWeather.setOnCheckedChangeListener { v, allGranted ->
            if (allGranted) {
                SleepEventReporter.trackEvent("clock_pop_weather_set")
                requestPermission()
            } else {
                SleepEventReporter.trackEventWithParams("weather_status_set", mapOf(
                    "page_tape" to "个人中心页", "status" to "关闭"))
                MMKVUtils.put("IS_OPEN_ALARM_WEATHER", allGranted)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs at most once for each VIP success.
        if (resumeOpenVipSuccess) {
            resumeOpenVipSuccess = false
            // Rebind the selected alarm preview once the VIP flow has succeeded
            sleepMusicAdapter?.apply {
                for (i in 0..<data.size) {
                    // Each selected row gets its preview rebound 500 ms later. The delay is done
                    // on the row's own video view.
                    if (data[i].isSelect) {
                        val sampleCoverVideo = getViewByPosition(i, R.id.detail_player) as SampleCoverVideo?
                        sampleCoverVideo?.let {
                            it.postDelayed({
                                bindVideo(it, data[i])
                            }, 500)
                        }
                    }
                }
            }
        }
    }
}
