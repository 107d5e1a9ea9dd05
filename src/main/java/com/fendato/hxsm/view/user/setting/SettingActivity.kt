/*
 * Builds the user settings screen: each row gets a title and a click handler that opens another
 * screen, starts one-key login or copies text. Most handlers return early when
 * SystemUtils.isClickTooFrequent() reports a too-quick repeat, then log an event with
 * SleepEventReporter. Logout goes through SettingVm, which posts "USER_LOGOUT" on LiveEventBus,
 * and observer() answers that post by finishing this activity. The same bus brings "LOGIN_SUCCESS"
 * to refresh the logout button label, and the cache-clear events to refresh the cache size row.
 */
package com.fendato.hxsm.view.user.setting

import android.content.Intent
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.dialog.CustomDialog
import com.fendato.hxsm.common.CacheSize
import com.fendato.hxsm.databinding.ActivityCenterSettingBinding
import com.fendato.hxsm.databinding.DialogCommonTitleDescConfirmBinding
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.UserUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.FeedbackActivity
import com.fendato.hxsm.view.about.AboutActivity
import com.fendato.hxsm.view.user.clear.CleanActivity
import com.fendato.hxsm.view.user.profile.ProfileActivity
import com.fendato.hxsm.view.user.safe.SafeCenterActivity
import com.fendato.hxsm.widget.dialog.LogOutDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import app.analytics.SleepEventReporter
import aspect.ClickAspect
import com.tencent.vasdolly.helper.ChannelReaderUtil
import route.WebLauncher

class SettingActivity : BaseActivity<ActivityCenterSettingBinding>() {
    /**
     * The ViewModel is scoped to this activity, so logout() always reaches the same SettingVm
     * instance.
     */
    private val mViewModel by lazyWithFirstAccessCheck {
        ViewModelProvider(this)[SettingVm::class.java]
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_center_setting
    }

    /**
     * observer() runs before initData(), so the bus subscriptions exist before the button label is
     * first set.
     */
    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this,false)
        observer()
        initData()
    }

    /**
     * Runs on start and again on each "LOGIN_SUCCESS" event, so the button text follows the
     * current login state.
     */
    fun initData() {
        mBinding.btnLogout.text = if (App.getIsLogin()) "退出登录" else "点我登录"
    }

    override fun initView() {
        mBinding.titlebar.titleBar.setTitle("设置")
        mBinding.settingItemThree.tvTitle.text = "个人资料"
        mBinding.settingItemThree.getRoot().setOnClickListener { view ->
            ClickAspect.onClick(view)
            // The handlers that make this check ignore a click that comes too soon after the
            // previous one.
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            SleepEventReporter.trackEvent("set_profile_click")
            // A user who is not logged in gets the one-key login flow instead of the profile
            // screen.
            if (App.getIsLogin()) {
                startActivity(Intent(this, ProfileActivity::class.java))
            } else {
                ExpandUtils.oneKeyLoginFromActivity(this@SettingActivity)
            }
        }
        //渠道信息
        mBinding.tvChannel.setOnClickListener(object : View.OnClickListener {
            val COUNTS = 5 //点击次数
            val DURATION = (3 * 1000 //规定有效时间
                    ).toLong()
            // Holds the uptime of the last COUNTS taps, oldest first; it starts as all zeros.
            var mHits = LongArray(COUNTS)
            override fun onClick(v: View) {
                ClickAspect.onClick(v)
                // Moves every stored time one slot left, dropping the oldest, so the new tap can
                // go in the last slot.
                System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
                //将mHits的最后一位设置为开机以来的时间，不计算深度睡眠期间的时间
                mHits[mHits.size - 1] = SystemClock.uptimeMillis()
                // The channel shows only when the fifth-to-last tap is within DURATION of now; for
                // example, taps at 7000, 7500, 8000, 8500 and 9800 ms give mHits[0] = 7000 >= 9800
                // - 3000 = 6800. Before five taps, mHits[0] is still 0, so the check passes only
                // while uptime is under 3000 ms.
                if (mHits[0] >= SystemClock.uptimeMillis() - DURATION) {
                    var channel = ChannelReaderUtil.getChannel(App.getInstance())
                    // A missing channel is shown as the literal text "null" rather than as an
                    // empty string.
                    if (channel.isNullOrEmpty()) channel = "null"
                    val deviceInfo =MMKVConstant.instance.channelInfo
                    mBinding.tvChannel.text = channel + deviceInfo
                }
            }
        })
        mBinding.settingItemFour.tvTitle.text = "优化使用"
        mBinding.settingItemFour.getRoot().setOnClickListener { view ->
            ClickAspect.onClick(view)
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            WebLauncher.open(mContext, "/hx/optimization")
        }
        mBinding.settingItemEight.tvTitle.text = "清理缓存"
        // The first value comes from getTotalCacheSize(), while the bus observers below show the
        // sum of the music and record cache sizes.
        mBinding.settingItemEight.tvRight.text = "${CacheSize.getTotalCacheSize()}M"
        mBinding.settingItemEight.getRoot().setOnClickListener { view ->
            ClickAspect.onClick(view)
            SleepEventReporter.trackEvent("me_clear_cache_click")
            val intent = Intent(this, CleanActivity::class.java)
            startActivity(intent)
        }
        mBinding.settingItemFive.tvTitle.text = "意见反馈"
        mBinding.settingItemFive.getRoot().setOnClickListener { view ->
            ClickAspect.onClick(view)
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            SleepEventReporter.trackEvent("me_feedback_click")
            // Feedback needs a logged-in user; otherwise the login flow starts.
            if (!App.getIsLogin()) {
                ExpandUtils.oneKeyLoginFromActivity(this@SettingActivity)
            } else startActivity(Intent(mContext, FeedbackActivity::class.java))
        }
        mBinding.settingItemSix.tvTitle.text = "账号与安全"
        mBinding.settingItemSix.getRoot().setOnClickListener { view ->
            ClickAspect.onClick(view)
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            SleepEventReporter.trackEvent("set_account_security_click")
            val isLogin = App.getIsLogin()
            // Account and security opens only for a logged-in user with a phone number; a guest
            // account without a phone is sent to login to bind one.
            if (isLogin && !UserUtils.isPhoneMissing()) {
                startActivity(Intent(this@SettingActivity, SafeCenterActivity::class.java))
            } else {
                ExpandUtils.oneKeyLoginFromActivity(this@SettingActivity)
            }
        }
        mBinding.settingItemNine.tvTitle.text = "关于" + StringUtils.getString(R.string.app_name)
        mBinding.settingItemNine.getRoot().setOnClickListener { view ->
            ClickAspect.onClick(view)
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            SleepEventReporter.trackEvent("set_about_us_click")
            startActivity(Intent(this, AboutActivity::class.java))
        }
        mBinding.settingItemSeven.tvTitle.text = "客服QQ"
        mBinding.settingItemSeven.tvRight.text = SystemUtils.customerServiceId
        mBinding.settingItemSeven.rightIcon.setImageResource(R.drawable.icon_little_nav_clip)
        mBinding.settingItemSeven.getRoot().setOnClickListener { view ->
            ClickAspect.onClick(view)
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            // The value is read again on each click rather than taken from the row text.
            val customerID = SystemUtils.customerServiceId
            ClipboardUtils.copyText(customerID)
            SleepEventReporter.trackEvent("me_wechat_click")
            ToastHelper.showToastText(mContext, "已复制到剪切板")
        }

        //退出登录
        mBinding.btnLogout.setOnClickListener { view ->
            ClickAspect.onClick(view)
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            //如果是游客账号,绑定手机号
            val isPhoneMissing = UserUtils.isPhoneMissing()
            // A guest account without a bound phone gets a warning dialog instead: the left button
            // logs out and the right button starts login so a phone can be bound, and each button
            // dismisses the dialog.
            if (isPhoneMissing) {
                val fragment = CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(R.layout.dialog_common_title_desc_confirm)
                        .doTransaction { binding, dialog ->
                            binding.titleText.text = "游客账号退出提醒"
                            binding.descText.text =
                                "退出登录后，你在游客状态下购买的会员可能会丢失无法找回，建议您先绑定手机号"
                            binding.leftText.text = "确认退出"
                            binding.rightText.text = "去绑定"
                            binding.leftText.setOnClickListener { leftView ->
                                ClickAspect.onClick(leftView)
                                if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                                logout()
                                // Dismissing with state loss allowed avoids an exception if the
                                // dialog closes after the activity has saved its state.
                                dialog.dismissAllowingStateLoss()
                            }
                            binding.rightText.setOnClickListener { rightView ->
                                ClickAspect.onClick(rightView)
                                if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                                ExpandUtils.oneKeyLoginFromActivity(this)
                                dialog.dismissAllowingStateLoss()
                            }
                        }.gravity(Gravity.CENTER)
                        .dialogWindowAnimation(R.style.dialog_center_in_center_out).build()
                // The early return keeps the normal logout dialog below from opening as well.
                fragment.show(supportFragmentManager, "silent_login")
                return@setOnClickListener
            }
            // A logged-in user must confirm in LogOutDialog, where only logoutClick calls
            // logout(); a logged-out user is sent to login instead.
            if (App.getIsLogin()) {
                XPopup.Builder(this@SettingActivity).asCustom(

                        LogOutDialog(
                                this@SettingActivity,
                                logoutClick = { logout() },
                                cancelClick = {})
                ).show()
            } else {
                ExpandUtils.oneKeyLoginFromActivity(this@SettingActivity)
            }
        }
    }
    /**
     * Reports the logout event first and then clears the session through the ViewModel. The
     * activity closes only later, when the "USER_LOGOUT" post reaches observer().
     */
    fun logout() {
        SleepEventReporter.trackLogout()
        mViewModel.logout()
    }
    private fun setItemView(view: View) {}
    fun observer() {
        // Finishes the screen on any "USER_LOGOUT" event, including the one SettingVm.logout()
        // posts; the Boolean value is not read.
        LiveEventBus.get<Boolean>("USER_LOGOUT").observe(this, Observer {
            finish()
        })

        // The UserInfo carried by the event is ignored; only the button label is refreshed.
        LiveEventBus.get<UserInfo>("LOGIN_SUCCESS").observe(this, Observer {
            initData()
        })
        // Both cache-clear events recompute the row text in the same way, so clearing either cache
        // updates the shown total.
        LiveEventBus.get<Any>("clear_record_cache").observe(this, Observer {
            mBinding.settingItemEight.tvRight.text =
                "${CacheSize.getMusicCacheSize() + CacheSize.getRecordCacheSize()}M"
        })
        LiveEventBus.get<Any>("clear_music_cache").observe(this, Observer {
            mBinding.settingItemEight.tvRight.text =
                "${CacheSize.getMusicCacheSize() + CacheSize.getRecordCacheSize()}M"
        })
    }
}
