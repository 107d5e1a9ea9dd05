/*
 * Shows a first-run alarm clock guide where the clock view starts at the saved get-up time and the
 * user either confirms a time or skips. Both buttons go through endGuide. It broadcasts the entry
 * type with the chosen time, or null when skipped, clears the guide flag and closes the screen.
 * Back presses are ignored, so only these two paths end it.
 */
package com.fendato.hxsm.view.sleepguide

import app.analytics.SleepEventReporter
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.databinding.ActivityGuideAlarmClockBinding
import com.fendato.hxsm.model.bean.EntreSleepPageBean
import com.fendato.hxsm.model.entity.sleep.SleepSettingInfo
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Describe: 闹钟引导页面
 */
class GuideAlarmClockActivity : BaseActivity<ActivityGuideAlarmClockBinding>() {
    private val mGetUp: SleepSettingInfo? by lazy {
        MMKVConstant.getInstance().sleepGetUp
    }

    // 页面入口类型，默认为 1
    private val from by lazy {
        // Falls back to type 1 when the intent has no data extra or the extra is not an
        // EntreSleepPageBean.
        val entreSleepPageBean = intent?.getSerializableExtra("data") as? EntreSleepPageBean
        entreSleepPageBean?.type ?: 1
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_guide_alarm_clock
    }

    override fun doTransaction() {
        StatusBarUtils.setFullScreen(this)
        mBinding.clockView.initValue(mGetUp?.time)

        mBinding.tvOk.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            val time = mBinding.clockView.currentTime
            SleepEventReporter.trackNewUserClockNextClick(time)
            endGuide(time)
        }
        mBinding.tvIgnore.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            SleepEventReporter.trackEvent("new_user_clock_later_click")
            endGuide(null)
        }
    }

    /**
     * Left empty without calling super, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {
    }

    private fun endGuide(result: String?) {
        LiveEventBus.get<Pair<Int, String?>>("sleep_guide_alarm_clock_end")
            .post(Pair(from, result))
        MMKVUtils.put("first_guide_alarm_clock", false)
        finish()
    }

}
