/*
 * Builds the personal-center tab. It stretches the title bar under the status bar and fades the
 * title in as the page scrolls. It fills the evaluation banner and the reminder "off" labels from
 * cached settings, then binds MineVm and a ClickListener into the data-binding layout.
 * initObserver wires view-model LiveData and LiveEventBus channels so that login, VIP, nickname,
 * avatar and reminder changes redraw the screen. Pull-to-refresh and the "main_tab_refresh" event
 * both end in refreshUserInfo, and the spinner is cleared when userInfoLD emits. Every
 * ClickListener method ignores too-frequent taps, and several send logged-out users to one-key
 * login instead of opening their screen.
 */
package com.fendato.hxsm.view.main.mine

import android.content.Intent
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBindingFragment
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.FragmentMineV2Binding
import com.fendato.hxsm.utils.DateTimeUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.CommonWebViewActivity
import com.fendato.hxsm.view.FeedbackActivity
import com.fendato.hxsm.view.music.history.HistoryMusicActivity
import com.fendato.hxsm.view.music.theme_music.MusicThemeActivity
import com.fendato.hxsm.view.sleepalarm.SleepAlarmActivity
import com.fendato.hxsm.view.user.GetUpActivity
import com.fendato.hxsm.view.user.exchange.ExchangeActivity
import com.fendato.hxsm.view.user.profile.ProfileActivity
import com.fendato.hxsm.view.user.setting.SettingActivity
import com.fendato.hxsm.view.vip.VipActivity
import com.fendato.hxsm.widget.dialog.CommonEvaluationDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import app.analytics.SleepEventReporter
import route.WebLauncher
import com.lxj.xpopup.XPopup

/**
 * 个人中心
 */
class MineFragment : BaseLazyBindingFragment<FragmentMineV2Binding>() {

    /**
     * Resolved on first access through a ViewModelProvider scoped to this fragment, so the layout
     * binding and the observers share one MineVm instance.
     */
    val mViewModel: MineVm by lazyWithFirstAccessCheck { ViewModelProvider(this).get(MineVm::class.java) }

    /**
     * Starts at -1, outside the 0..1 alpha range, so the first scroll callback always writes an
     * alpha to the title view.
     */
    private var mCurrentAlpha = -1f

    /**
     * Order matters: layout tweaks and binding variables come first, then the avatar and cached
     * data are drawn, and observers are registered last so they update views that already hold
     * their initial state.
     */
    override fun lazyInit() {
        mBinding.apply {
            titlebar.titleBar.setTitle("我的")
            titlebar.titleBar.leftImage()?.setVisible(false)

            //状态栏高度
            val statusBarHeight = BarUtils.getStatusBarHeight()
            val barLayoutParams = titlebar.titleBar.layoutParams
            // The bar grows by the status bar height and is padded on top by the same amount, so
            // its content sits below the status bar; e.g. a 48px bar with a 24px status bar
            // becomes 72px with 24px of top padding.
            barLayoutParams.height = barLayoutParams.height + statusBarHeight
            titlebar.titleBar.setPadding(
                0, statusBarHeight, 0, 0
            )

            // The title starts fully transparent and only appears through the scroll listener
            // below.
            titlebar.titleBar.titleView()?.alpha = 0f

            // These are data-binding variables read by the layout XML; the layout calls the
            // ClickListener methods and reads MineVm fields through them.
            vm = mViewModel
            clickListener = ClickListener()
            //客服号
            itemCopyWx.setTextViewHint(SystemUtils.customerServiceId)

            // The flag defaults to true when never written, and the elvis also turns a null result
            // into true, so the red dot shows until the flag is set to false.
            val newCouple = MMKVUtils.getBoolean("is_first_use_couple", true) ?: true
            viewCoupleRedDot.setVisible(newCouple)

            // Scroll distance over which the title fades from invisible to opaque.
            val maxHeight = DensityUtils.dp2px(requireContext(), 140f)
            scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val alpha = if (scrollY < maxHeight) {
                    // Linear fade: with maxHeight at 420px (140dp at 3x density), scrollY 210
                    // gives alpha 0.5, and any scroll of 420 or more gives 1.
                    scrollY / maxHeight.toFloat()
                } else {
                    1f
                }

                // Skips the view write when the alpha has not changed, which happens on every
                // callback once scrolling passes maxHeight.
                if (mCurrentAlpha != alpha) {
                    titlebar.titleBar.titleView()?.alpha = alpha
                    mCurrentAlpha = alpha
                }
            })

            //下拉刷新
            refreshLayout.run {
                setColorSchemeResources(R.color.color_355a82)

                setOnRefreshListener {
                    // Each pull scrolls back to the top and reloads user info; the spinner is
                    // stopped later by the userInfoLD observer, not here.
                    onRefresh()
                }
            }

            //初始化首次
            updateAvatar()

            // Draws cached config first, then initObserver registers the live updates.
            initData()

            initObserver()
        }
    }

    /**
     * Fills the evaluation banner and the two reminder labels from MMKV-cached config; it runs
     * only once, from lazyInit.
     */
    private fun initData() {

        MMKVConstant.getInstance().configDataBean.let {
            // Three cases in priority order: a picture hides the text layout and shows the image,
            // otherwise a description shows the text layout, and with neither the whole evaluate
            // block is hidden. The picture branch does not itself set clEvaluate visible.
            if (!it?.userCenterEvaluatePic.isNullOrEmpty()) {
                mBinding.clTextLayout.setVisible(false)
                val image = mBinding.imageView1
                it?.userCenterEvaluatePic?.let {
                    // addOssPrefix may return null, in which case no image is loaded.
                    ExpandUtils.addOssPrefix(it)?.let { url ->
                        ExpandUtils.loadRoundedUrl(url, requireContext(), image)
                    }
                }
            } else if (!it?.userCenterEvaluateDesc.isNullOrEmpty()) {
                mBinding.clTextLayout.setVisible(true)
                mBinding.clEvaluate.setVisible(true)
                mBinding.textView2.text = it?.userCenterEvaluateDesc
                // The business line and the "more" arrow are shown or hidden together.
                if (!it?.userCenterEvaluateBizDesc.isNullOrEmpty()) {
                    mBinding.tvEvaluationBizDesc.text = it?.userCenterEvaluateBizDesc
                    mBinding.tvEvaluationBizDesc.setVisible(true)
                    mBinding.ivEvaluateMore.setVisible(true)
                } else {
                    mBinding.tvEvaluationBizDesc.setVisible(false)
                    mBinding.ivEvaluateMore.setVisible(false)
                }
            } else {
                mBinding.clEvaluate.setVisible(false)
            }
        }

        // A missing get-up config gives null, which updateGetUpIcon treats as off.
        updateGetUpIcon(MMKVConstant.getInstance().sleepGetUp?.openUp)
        // The alarm counts as on only when system notifications are enabled and the bed-time
        // reminder is switched on; if either is false, or the config is missing, the "off" label
        // is shown.
        updateSleepAlarmIcon(
            SleepNavigator.areNotificationsEnabled()
                    &&
                    (MMKVConstant.getInstance().sleepGoToBed?.openUp ?: false)
        )
    }

    /**
     * Every observer uses the fragment as lifecycle owner, so events are delivered only while the
     * fragment is active.
     */
    private fun initObserver() {
        mViewModel.run {

            //登录状态
            userInfo.observe(this@MineFragment) {
                val textString: String
                val textColor: Int
                // A null user info shows the "open now" prompt and skips the sleep-data reload;
                // otherwise the text and colour depend on vipStatus.
                if (it == null) {
                    textColor = ColorUtils.getColor(R.color.color_fffae4be)
                    textString = "立即开通"
                } else {
                    // NEWER and ACTIVE share the gold colour; every other status is treated as
                    // expired and drawn in the grey-blue colour.
                    if (it.vipStatus == Constants.VipStatus.NEWER.type) {
                        textString = "花小钱 解决大问题"
                        textColor = ColorUtils.getColor(R.color.color_fffae4be)
                    } else if (it.vipStatus == Constants.VipStatus.ACTIVE.type) {  //生效中
                        textString = "会员有效期至" + it.vipExpireTime
                        textColor = ColorUtils.getColor(R.color.color_fffae4be)
                    } else {
                        //已过期
                        textString = "已于" + it.vipExpireTime + "过期"
                        textColor = ColorUtils.getColor(R.color.color_ff617d8b)
                    }

                    //重新加载睡眠数据
                    sleepData()

                }

                mBinding.textView17.setTextColor(textColor)
                mBinding.textView17.text = textString
            }

            // Any emission, whatever its value, ends the pull-to-refresh spinner started by
            // onRefresh or swipeRefresh.
            userInfoLD.observe(this@MineFragment) {
                mBinding.refreshLayout.isRefreshing = false
            }

            sleepData.observe(this@MineFragment) {
                // The stat views are made visible before their texts are set.
                showSleep()
                // A zero in any stat means no data and is shown as "--".
                mBinding.tvMineSleep.text = if (it.days == 0) "--" else it.days.toString() //天数
                mBinding.tvMineScore.text =
                    if (it.avgScore == 0) {
                        // With no score, the ring still animates to 70 while the label shows "--".
                        mBinding.circleProgressView.setProgressWithAnim(70, 1000, 0)
                        "--"
                    } else {
                        mBinding.circleProgressView.setProgressWithAnim(it.avgScore, 1000, 0)
                        "${it.avgScore}%"
                    } //睡眠质量
                mBinding.tvMineAvgTime.text =
                    if (it.avgSleepTime == 0) "--" else DateTimeUtils.formatMinutes(it.avgSleepTime)
                        .toString() //睡眠时长
                mBinding.tvMineSleepTime.text =
                    if (it.avgToSleepUseTime == 0) "--" else "${it.avgToSleepUseTime}分钟" //入睡用时
            }

            LiveEventBus.get<Boolean>("USER_STATUS_UPDATE")
                .observe(this@MineFragment) {
                    // Re-reads login state in the view model and redraws the avatar from the
                    // cache.
                    mViewModel.refreshLogin()
                    updateAvatar()
                }
            LiveEventBus.get<Any>("open_vip_success")
                .observe(this@MineFragment) {
                    // The refreshed user info flows back through the userInfo observer, which
                    // redraws the VIP text.
                    mViewModel.refreshUserInfo()
                }

            LiveEventBus.get<Any>("LOGIN_INVALID")
                .observe(this@MineFragment) {
                    mViewModel.refreshLogin()
                }

            LiveEventBus.get<String>("modify_nickname_success")
                .observe(this@MineFragment) {
                    mBinding.textView16.text = it
                }
            LiveEventBus.get<String>("modify_avatar_success")
                .observe(this@MineFragment) {
                    // The event carries a path without the OSS prefix, so the prefix is added
                    // before loading.
                    updateAvatar(ExpandUtils.addOssPrefix(it))
                }

            LiveEventBus.get<Boolean>("GET_UP_REMIND_SWITCH")
                .observe(this@MineFragment) {
                    // The reminder screens broadcast their new switch state; a null payload shows
                    // the "off" label.
                    updateGetUpIcon(it)
                }
            LiveEventBus.get<Boolean>("sleep_alarm_remind_switch")
                .observe(this@MineFragment) {
                    updateSleepAlarmIcon(it)
                }

            LiveEventBus.get<String>("main_tab_refresh")
                .observe(this@MineFragment) {
                    // The payload names the tab to refresh; events aimed at other tabs are
                    // ignored.
                    if (it != MineFragment::class.java.name) {
                        return@observe
                    }

                    swipeRefresh()
                }
        }
    }

    /**
     * A null or empty url loads the logged-out drawable instead; the same drawable is the
     * placeholder while a remote avatar loads.
     */
    private fun updateAvatar(url: String?) {
        Glide.with(this)
            .load(
                if (url.isNullOrEmpty()) {
                    R.drawable.ic_mine_un_login
                } else url
            )
            .placeholder(R.drawable.ic_mine_un_login)
            .into(mBinding.ivUserAvatar)
    }

    /**
     * Uses the cached avatar only when logged in and the cached info has one; in every other case
     * it passes null, which shows the default image.
     */
    private fun updateAvatar() {
        var avatar: String? = null
        if (App.getIsLogin()) {
            val info = MMKVConstant.getInstance().userInfo
            if (info != null) {
                info.avatar?.let {
                    avatar = ExpandUtils.addOssPrefix(it)
                }
            }
        }
        updateAvatar(avatar)
    }

    //设置起床提醒图标
    private fun updateGetUpIcon(isOpen: Boolean?) {
        mBinding.tvGetupOff.setVisible(!(isOpen ?: false))
    }

    private fun updateSleepAlarmIcon(isOpen: Boolean?) {
        mBinding.tvSleepAlarmOff.setVisible(!(isOpen ?: false))
    }

    override fun onResume() {
        super.onResume()
        // A page view is reported on every resume, not only on first display.
        SleepEventReporter.trackPageView("个人中心页")

        if (!App.getIsLogin()) {
            // When logged out, the avatar is reset on resume so a picture from an earlier session
            // does not stay on screen.
            updateAvatar(null)
        }

        KeyboardUtils.hideSoftInput(activity)
    }

    //布局id
    override fun getLayout(): Int = R.layout.fragment_mine_v2

    //没有loading
    override fun isNeedLoadingView(): Boolean = false

    /**
     * An inner class so its handlers can reach the fragment's context, activity and startActivity;
     * an instance is set as the layout's clickListener in lazyInit.
     */
    inner class ClickListener {
        fun onEvaClick() {
            if (SystemUtils.isClickTooFrequent()) {
                return
            }
            SleepEventReporter.trackEvent("set_comment_huanxiu_click")
            // The dialog is built only when the fragment still has a context.
            val dialog = context?.let {
                CommonEvaluationDialog(it, {}, {
                    // This callback opens the app market, then records the store popup as shown
                    // and stamps cacheVersion with curVersion.
                    KtUtils.getInstance().openAppMarket(it)
                    val constant = MMKVConstant.getInstance()
                    val clickJumpAppStorePop = constant.clickJumpAppStorePop
                    clickJumpAppStorePop.isShow = true
                    clickJumpAppStorePop.cacheVersion = clickJumpAppStorePop.curVersion
                    // The edited object is assigned back through the property rather than only
                    // changed in place.
                    constant.clickJumpAppStorePop = clickJumpAppStorePop
                }, CommonEvaluationDialog.DEFAULT_LIKE)
                    .setDesc("喜欢幻休睡眠就打五星好评吧，鼓励我们做得更好🧐")
                    .setTitle("感谢您的喜爱")
                    .setLeftText("以后再说")
                    .setRightText("五星好评")
            }
            XPopup.Builder(context)
                .asCustom(dialog)
                .show()
        }

        fun onExchange() {
            if (SystemUtils.isClickTooFrequent()) {
                return
            }
            SleepEventReporter.trackEvent("me_vip_code_click")
            // Logged-out users get one-key login instead of the exchange screen; the same gate is
            // used for feedback, likes, profile and the sleep alarm.
            if (!App.getIsLogin()) {
                ExpandUtils.oneKeyLoginFromFragment(this@MineFragment)
            } else
                startActivity(Intent(activity, ExchangeActivity::class.java))
        }

        fun onBindSetting() {
            if (SystemUtils.isClickTooFrequent()) {
                return
            }
            SleepEventReporter.trackEvent("me_set_click")
            startActivity(Intent(activity, SettingActivity::class.java))
        }

        fun onBindHelpQuestion() {
            if (SystemUtils.isClickTooFrequent()) {
                return
            }
            SleepEventReporter.trackEvent("me_help_click")

            // Opens the common webview route with a title and the FAQ url; onBindCooperation uses
            // the same route with the partners url.
            WebLauncher.navigate(
                activity,
                "/hx/common_webview",
                mapOf(
                    "title" to "常见问题",
                    "url" to Constants.fqaWapUrl
                )
            )
        }

        fun onBindFeedBack() {
            if (SystemUtils.isClickTooFrequent()) {
                return
            }
            SleepEventReporter.trackEvent("me_feedback_click")

            if (!App.getIsLogin()) {
                ExpandUtils.oneKeyLoginFromFragment(this@MineFragment)
            } else
                startActivity(Intent(activity, FeedbackActivity::class.java))
        }

        fun onBindCooperation() {
            if (SystemUtils.isClickTooFrequent()) {
                return
            }
            SleepEventReporter.trackEvent("me_partner_click")
            WebLauncher.navigate(
                activity,
                "/hx/common_webview",
                mapOf(
                    "title" to "合作伙伴",
                    "url" to Constants.partnersH5Url
                )
            )
        }

        fun onBindCopyWx() {
            if (SystemUtils.isClickTooFrequent()) {
                return
            }
            // Copies the same customer-service id shown as the item's hint in lazyInit.
            ClipboardUtils.copyText(SystemUtils.customerServiceId);
            SleepEventReporter.trackEvent("me_wechat_click")
            ToastHelper.showLegacyTextToast(context, "已复制到剪切板");
        }

        fun onBindMyLike() {
            if (SystemUtils.isClickTooFrequent()) {
                return
            }
            // Opens the theme-music screen with MUSIC_THEME_TYPE set to 1, but only for logged-in
            // users.
            SleepEventReporter.trackEvent("me_my_like_click")
            if (!App.getIsLogin()) {
                ExpandUtils.oneKeyLoginFromFragment(this@MineFragment)
            } else
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        MusicThemeActivity::class.java
                    ).also { it.putExtra("MUSIC_THEME_TYPE", 1) }
                )
        }

        fun onBindHistory() {
            // The event is reported before the throttle check, so throttled taps are still
            // counted.
            SleepEventReporter.trackEvent("me_history_play_click")
            if (SystemUtils.isClickTooFrequent()) {
                return
            }
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    HistoryMusicActivity::class.java
                )
            )
        }

        fun onCoupleClick() {
            if (SystemUtils.isClickTooFrequent()) {
                return
            }
            // Only shows a toast saying the feature is offline; onEvaluateClick does the same.
            ToastHelper.showToastText(context, "该功能已下架");
        }

        fun onBindLogin() {
            if (SystemUtils.isClickTooFrequent()) {
                return
            }
            SleepEventReporter.trackEvent("me_edit_profile_click")
            if (!App.getIsLogin()) {
                ExpandUtils.oneKeyLoginFromFragment(this@MineFragment)
            } else
                startActivity(Intent(requireContext(), ProfileActivity::class.java))
        }

        fun onBindGoVip() {
            if (SystemUtils.isClickTooFrequent()) {
                return
            }
            SleepEventReporter.trackMePremiumClick()
            // The VIP screen gets a page source label and pay_success_close set to false.
            startActivity(
                Intent(requireContext(), VipActivity::class.java)
                    .also {
                        it.putExtra("page_source", "会员中心")
                        it.putExtra("pay_success_close", false)
                    }
            )
        }

        fun onBindSleepAlarm() {
            if (SystemUtils.isClickTooFrequent()) {
                return
            }
            SleepEventReporter.trackEvent("bedtime_reminder_click")
            if (!App.getIsLogin()) {
                ExpandUtils.oneKeyLoginFromFragment(this@MineFragment)
            } else
                startActivity(
                    Intent(
                        requireContext(),
                        SleepAlarmActivity::class.java
                    )
                )
        }

        fun onBindGetUp() {
            if (SystemUtils.isClickTooFrequent()) {
                return
            }
            // Unlike the sleep alarm, the get-up screen opens without a login check.
            SleepEventReporter.trackClockSetClick("个人中心")
            startActivity(Intent(requireContext(), GetUpActivity::class.java))
        }

        fun onEvaluateClick() {
            if (SystemUtils.isClickTooFrequent()) {
                return
            }
            ToastHelper.showToastText(context, "该功能已下架");
        }

        /**
         * 提升睡眠挑战
         */
        fun sleepChallenge() {
            if (SystemUtils.isClickTooFrequent()) {
                return
            }
            SleepEventReporter.trackEventWithParams(
                eventName = "improve_sleep_plan_click",
                params = mapOf("enter" to "个人中心")
            )
            // Opens the webview directly, not through WebLauncher, with an empty title and the
            // sleep-challenge url.
            val intent = Intent(this@MineFragment.requireContext(), CommonWebViewActivity::class.java)
            intent.putExtra("title", "")
            intent.putExtra("url", Constants.sleepChallengeH5Url)
            requireContext().startActivity(intent)
        }

    }

    /**
     * Makes the four sleep stats and their labels visible and sets view7's margins to 20dp left
     * and right and 34dp top; the params are assigned back so the new margins are applied.
     */
    private fun showSleep() {
        mBinding.tvMineSleep.setVisible(true) //天数
        mBinding.tvSleepDesc.setVisible(true)
        mBinding.tvMineScore.setVisible(true) //睡眠质量
        mBinding.tvMineScoreDesc.setVisible(true)
        mBinding.tvMineAvgTime.setVisible(true) //睡眠时长
        mBinding.tvMineAvgTimeDesc.setVisible(true)
        mBinding.tvMineSleepTime.setVisible(true) //入睡用时
        mBinding.tvMineSleepTimeDesc.setVisible(true)
        val view7 = mBinding.view7
        val prm = view7.layoutParams as ConstraintLayout.LayoutParams
        prm.setMargins(
            DensityUtils.dp2px(context, 20f),
            DensityUtils.dp2px(context, 34f),
            DensityUtils.dp2px(context, 20f),
            0
        )
        view7.layoutParams = prm
    }

    //下拉刷新
    private fun onRefresh() {
        // Scrolls back to the top before reloading; the spinner is stopped when userInfoLD emits.
        mBinding.scrollView.scrollTo(0, 0)

        mViewModel.refreshUserInfo()
    }

    /**
     * Shows the spinner at once and starts the refresh 500 ms later, posted on the refresh
     * layout's own view.
     */
    private fun swipeRefresh() {
        mBinding.refreshLayout.isRefreshing = true
        mBinding.refreshLayout.postDelayed({
            onRefresh()
        }, 500)
    }

}
