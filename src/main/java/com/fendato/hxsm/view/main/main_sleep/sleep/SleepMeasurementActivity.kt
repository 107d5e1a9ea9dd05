/*
 * Shows the first sleep-evaluation screen, where the user either sets a fall-asleep time in a
 * popup or starts a measurement. Both buttons check login first. When the user is not logged in,
 * the outcome arrives either through the callback passed to ExpandUtils.oneKeyLoginForResult or through
 * one of the two activity-result launchers. Each path ends in showPop, or in a LiveEventBus post
 * followed by finish. The intent extras source and type, read in doTransaction, choose the
 * tracking label and which bus key starts the measurement. An MMKV flag records that this screen
 * has been shown, which changes its layout on later visits.
 */
package com.fendato.hxsm.view.main.main_sleep.sleep

import app.analytics.SleepEventReporter
import android.content.Intent
import android.graphics.Color
import androidx.activity.result.contract.ActivityResultContracts
import com.lxj.xpopup.interfaces.SimpleCallback
import com.blankj.utilcode.util.NotificationUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.databinding.ActivitySleepMeasurementBinding
import com.fendato.hxsm.model.entity.sleep.SleepSettingInfo
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.widget.dialog.SleepFallTimeTipPopup
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.fendato.hxsm.utils.StatusBarUtils

class SleepMeasurementActivity : BaseActivity<ActivitySleepMeasurementBinding>() {
    /**
     * Set once in doTransaction; clickSave uses it to decide whether to open
     * NoticePermissionActivity before closing.
     */
    private var mIsNotificationEnable = false
    /**
     * Comes from the "source" extra; false labels tracking events "新用户流程" and true labels them
     * "睡眠分析流程".
     */
    var source = false

    /**
     * Loaded from storage on first access and then reused, so clickSave changes and saves this
     * same object; it may be null.
     */
    private val gotoBed: SleepSettingInfo? by lazy {
        MMKVConstant.instance.getSleepGoToBed()
    }
    /**
     * Receives the login result for the fall-asleep-time button; a true "login_result" extra opens
     * the time popup, while a false, missing extra or null intent does nothing.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val loginResult = result?.data?.getBooleanExtra("login_result", false) ?: false
        if (loginResult) {
            //登录成功
            showPop()
        }
    }
    /**
     * Comes from the "type" extra, default -1; 3 selects the daily bus key, 2 the music key, and
     * every other value the plain start_sleep_measurement key.
     */
    var type = -1;

    /** Posts the bus key chosen by type. */
    private fun postMeasurementStart() {
        when (type) {
            3 -> {
                LiveEventBus.get<Boolean>("start_sleep_measurement_daily").post(true)
            }

            2 -> {
                LiveEventBus.get<Boolean>("start_sleep_measurement_music").post(true)
            }

            else -> {
                LiveEventBus.get<Boolean>("start_sleep_measurement").post(true)
            }
        }
    }

    /**
     * Receives the login result for the start button; on success it posts the bus key
     * chosen by type, then closes the screen.
     */
    private val loginLauncher2 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val loginResult = result?.data?.getBooleanExtra("login_result", false) ?: false
        if (loginResult) {
            //登录成功

            postMeasurementStart()
            finish()
        }
    }

    fun showPop() {

        XPopup.Builder(mContext)
            .u0(Color.parseColor("#B3000000"))
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)

                }
            })
            .h0((XPopupUtils.A(mContext) * .85f).toInt())
            .asCustom(SleepFallTimeTipPopup(mContext).setListener(object :

                SleepFallTimeTipPopup.ClickListener {
                // If gotoBed is null the time is not stored and the tracker receives an empty
                // string; the screen finishes on both branches.
                override fun clickSave(time: String) {
                    gotoBed?.time = time
                    SleepEventReporter.trackBedtimeSet(
                        gotoBed?.time ?: "",
                        "新用户流程"
                    )
                    MMKVConstant.instance.setSleepGoToBed(gotoBed)
                    if (!mIsNotificationEnable) {
                        startActivity(Intent(mContext, NoticePermissionActivity::class.java))
                        finish()
                    } else
                        finish()

                }

                override fun clickNoMoreRemind() {
                    finish()

                }
            })
            )
            .show()
    }

    override fun doTransaction() {
        StatusBarUtils.setFullScreen(this)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).keyboardEnable(true)
            .init()
        // mIsNotificationEnable is set only here and never refreshed, so clickSave sees the value
        // from when the screen opened.
        mIsNotificationEnable = NotificationUtils.areNotificationsEnabled()
        // The listeners registered in init read source and type only when clicked, so reading the
        // extras after init still gives them the intent's values.
        init()
        source = intent.getBooleanExtra("source", false)
        type = intent.getIntExtra("type", -1)

        SleepEventReporter.trackEventWithParams(
            "first_sleep_evaluate_pop_view",
            mapOf(
                "source" to if (!source) "新用户流程" else "睡眠分析流程"
            )
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_sleep_measurement
    }

    fun init() {
        mBinding.tvSleepFallTime.setOnClickListener {
            SleepEventReporter.trackEvent(
                "first_sleep_evaluate_remind_click"
            )
            // When not logged in, showPop is reached only after a successful login, through the
            // requireLogin callback or loginLauncher.
            if (!App.isLogin()) {
                ExpandUtils.oneKeyLoginForResult(this, loginLauncher) { isLoginSuccess ->
                    if (isLoginSuccess) {
                        // 登录成功后的操作
                        showPop()
                    }
                }

            } else {
                showPop()
            }
        }

        mBinding.btnStartMeasurement.setOnClickListener {
            SleepEventReporter.trackEventWithParams(
                "first_sleep_evaluate_start_click",
                mapOf(
                    "source" to if (!source) "新用户流程" else "睡眠分析流程"
                )
            )
            if (!App.isLogin()) {
                ExpandUtils.oneKeyLoginForResult(this, loginLauncher2) { isLoginSuccess ->
                    if (isLoginSuccess) {
                        // 登录成功后的操作
                        postMeasurementStart()
                        finish()
                    }
                }

            } else {
                // Example: type 2 posts start_sleep_measurement_music, while the default -1 falls
                // to else and posts start_sleep_measurement.
                postMeasurementStart()
                finish()
            }


        }

        mBinding.btnClose.setOnClickListener {
            SleepEventReporter.trackEvent(
                "first_sleep_evaluate_close_click"
            )
            finish()
        }

        // 报告未提交且不是首次测量时，调整布局高度并禁用入睡时间按钮
        if (
            MMKVUtils.readBoolean(
                "report_submit_success"
            ) == false && MMKVUtils.getBoolean(
                "is_first_sleep_measurement",
                true
            ) == false
        ) {

            // Example: on the first visit is_first_sleep_measurement is unset and reads as true,
            // so this branch is skipped; on a later visit with report_submit_success false, the
            // header shrinks to 180 dp and the fall-asleep button is disabled.
            mBinding.topBackground.layoutParams.height = DensityUtils.dpToPx(mContext, 180f)
            mBinding.topContent.layoutParams.height = DensityUtils.dpToPx(mContext, 180f)
            mBinding.tvSleepFallTime.isEnabled = false
            mBinding.btnStartMeasurement.setBackgroundResource(R.drawable.breath_share_btn_bg)
        }

        // This write comes after the check above so the check sees the previous value; every
        // opening of this screen sets the flag to false.
        MMKVUtils.putBoolean(
            "is_first_sleep_measurement",
            false
        )
    }

}
