/*
 * Runs the couple-sleep screen. An unbound user can enter a partner's match code or give out their
 * own id by clipboard, QQ or WeChat. A bound user sees the partner's last sleep duration and can
 * open the report or unbind. All requests go to CoupleVM (bindCouple, unbindCouple, getCoupleInfo,
 * updateInfo), and the results come back through its LiveData, observed in subscribeUI.
 * doTransaction sets up the bars, title, dialog and listeners, then either asks for a sex first or
 * loads couple info at once. updateBg and updateBoundView redraw the screen from the user's and
 * partner's data.
 */
package com.fendato.hxsm.view.couple

import app.analytics.SleepEventReporter
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.content.Intent
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.dialog.CustomDialog
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivityCoupleBinding
import com.fendato.hxsm.databinding.DialogCommonTitleDescConfirmBinding
import com.fendato.hxsm.model.bean.BoundCoupleInfo
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.view.main.report.CoupleDailyActivity
import com.fendato.hxsm.view.user.share.QQShareUtils
import com.fendato.hxsm.view.user.share.SaveUtils
import com.fendato.hxsm.view.user.share.WXShareUtils
import com.gyf.immersionbar.ImmersionBar
import imaging.ImageUtils

/**
 * Registered under an ARouter path, so the screen can be opened by route string as well as by
 * class.
 */
@Route(path = "/hx/cloudSleep")
class CoupleActivity : BaseActivity<ActivityCoupleBinding>() {

    /**
     * Created lazily through lazyWithFirstAccessCheck with ViewModelProvider(this), so every
     * access inside this activity reaches the same CoupleVM instance.
     */
    private val mViewModel: CoupleVM by lazyWithFirstAccessCheck { ViewModelProvider(this)[CoupleVM::class.java] }

    /**
     * Handlers bound to the layout through setVariable in doTransaction. The class is inner so it
     * can reach mBinding, mViewModel and mContext. Each handler first returns on
     * SystemUtils.isClickTooFrequent() to drop rapid repeated taps.
     */
    inner class ClickListener {
        /**
         * 提交对方的id
         */
        fun onBindOtherIdClick() {
            if (SystemUtils.isClickTooFrequent()) return
            val coupleId = mBinding.d.text.toString().trim()
            // The text is trimmed first, so input made only of whitespace is also rejected before
            // any request is sent.
            if (coupleId.isEmpty()) {
                ToastHelper.showToastText(mContext, "请输入匹配码")
                return
            }
            // The keyboard is hidden before sending, and the outcome arrives later through
            // bindCoupleLD rather than from this call.
            KeyboardUtils.hideSoftInput(mBinding.d)
            mViewModel.bindCouple(coupleId)
        }

        /**
         * 复制自己id到剪切板
         */
        fun onCopyIdClick() {
            if (SystemUtils.isClickTooFrequent()) return
            // A missing userInfo falls back to id 0, so 0 is what gets copied or shared in that
            // case.
            val myId = mViewModel.userInfo?.id ?: 0L
            ToastHelper.showToastText(mContext, "复制成功")
            ClipboardUtils.copyText(myId.toString())
            trackChannelClick("复制匹配码")
        }

        /**
         * 分享匹配码到QQ
         */
        fun onShareQQClick() {
            if (SystemUtils.isClickTooFrequent()) return

            trackChannelClick("QQ邀请")

            val myId = mViewModel.userInfo?.id ?: 0L
            // Glide decodes the drawable to a Bitmap asynchronously, and sharing happens only
            // inside onResourceReady, so nothing is shared if the load never completes.
            Glide.with(mContext).asBitmap()
                .load(R.drawable.couple_sleep_share)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The bitmap is written out under a name built from the current millis,
                        // and the resulting path is what QQ receives as the image.
                        val path = SaveUtils.saveBitmapAndGetUrl(
                            mContext,
                            System.currentTimeMillis().toString(),
                            resource
                        ).path
                        val qqInstance = QQShareUtils.getQQInstance()
                        // The last argument of the WEB_SLEEP_SHARE format differs per channel: 2
                        // here, 1 in the WeChat handler.
                        qqInstance.shareWeb(
                            "我的匹配码$myId",
                            path,
                            StringUtils.format(Constants.WEB_SLEEP_SHARE, myId, 2),
                            mContext,
                            "下载幻休睡眠APP和我一起云睡眠"
                        )
                    }
                })
        }

        fun onShareWxClick() {
            if (SystemUtils.isClickTooFrequent()) return
            val myId = mViewModel.userInfo?.id ?: 0L

            trackChannelClick("微信邀请")

            Glide.with(mContext).asBitmap()
                .load(R.drawable.couple_sleep_share)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Unlike the QQ path, WeChat gets the bitmap itself after passing it
                        // through ImageUtils.scaleDownForShare, with no file saved.
                        WXShareUtils.getInstance(mContext).shareWeb(
                            "我的匹配码$myId",
                            StringUtils.format(Constants.WEB_SLEEP_SHARE, myId, 1),
                            0,
                            ImageUtils.scaleDownForShare(resource),
                            "下载幻休睡眠APP和我一起云睡眠"
                        )
                    }
                })
        }

        fun onBindClick() {
            if (SystemUtils.isClickTooFrequent()) return
            // Hides y before opening CoupleDailyActivity; updateBoundView shows y again only when
            // hasNewReport is true.
            mBinding.y.setVisible(false)
            startActivity(Intent(mContext, CoupleDailyActivity::class.java))
            SleepEventReporter.trackEvent("cp_sleep_report_click")
        }

        fun onUnbindClick() {
            if (SystemUtils.isClickTooFrequent()) return
            // Only dismisses the soft keyboard when it is showing; unbinding goes through the
            // title bar's right action instead.
            if (KeyboardUtils.isSoftInputVisible(mContext))
                KeyboardUtils.hideSoftInput(mContext)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_couple
    }

    override fun doTransaction() {

        ImmersionBar.with(this)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()

        // Grows the title bar by the status bar height and pads its top by the same amount, so its
        // content sits below the status bar. For example, a 44px bar with a 24px status bar
        // becomes 68px tall with 24px of top padding.
        val statusHeight = BarUtils.getStatusBarHeight()
        var toTopHeight = mBinding.m.titleBar.layoutParams.height + statusHeight
        mBinding.m.titleBar.layoutParams.height = toTopHeight
        mBinding.m.titleBar.setPadding(0, statusHeight, 0, 0)

        (mBinding.w.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Places w 10dp below the enlarged bar. The safe cast skips this when w's layout
            // params carry no margins.
            topMargin = toTopHeight + DensityUtils.dp2px(mContext, 10f)
        }

        with(mBinding.m.titleBar) {
            setTitle("情侣睡眠")
            setRightText("解绑")
            // The right action opens a confirmation dialog, and only its confirm button triggers
            // unbindCouple.
            setRightClickListener {
                if (SystemUtils.isClickTooFrequent()) return@setRightClickListener
                SleepEventReporter.trackEvent("cp_sleep_relieve_code_click")
                val unbindCoupleDialog =
                    CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(R.layout.dialog_common_title_desc_confirm)
                        .doTransaction { binding, dialog ->
                            binding.titleText.text = "解绑确认"
                            binding.descText.text = "解绑后将无法继续看到TA的报告，是否继续解绑？"
                            binding.leftText.text = "我再想想"
                            binding.rightText.text = "解绑"

                            binding.leftText.setOnClickListener {
                                if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                                SleepEventReporter.trackEvent("cp_sleep_relieve_code_cancel_click")
                                // dismissAllowingStateLoss lets the dialog close without throwing
                                // even if the activity state was already saved.
                                dialog.dismissAllowingStateLoss()
                            }

                            binding.rightText.setOnClickListener {
                                if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                                SleepEventReporter.trackEvent("cp_sleep_relieve_code_confirm_click")
                                // The dialog closes at once without waiting for the result, which
                                // arrives through unbindCoupleLD.
                                mViewModel.unbindCouple()
                                dialog.dismissAllowingStateLoss()
                            }

                        }
                        .gravity(Gravity.CENTER)
                        .dialogWindowAnimation(R.style.dialog_center_in_center_out)
                        .build()
                unbindCoupleDialog.show(supportFragmentManager, "unbind_couple")
            }
            // The unbind action starts hidden and is shown only once coupleInfoLD reports a
            // partner.
            mBinding.m.titleBar.rightContainer()?.setVisible(false)
        }

        // binding variable id of the click handler
        mBinding.setVariable(1, ClickListener())

        mBinding.d.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The color of u follows whether the text is empty. The builder is touched only when
            // x() differs from the target color, so typing further characters does not redo the
            // change on each keystroke.
            override fun afterTextChanged(s: Editable?) {
                val bgColor = if (s.isNullOrEmpty()) {
                    ColorUtils.getColor(R.color.color_ffc1d9)
                } else {
                    ColorUtils.getColor(R.color.color_fe3383)
                }
                if (mBinding.u.shapeDrawableBuilder.x() != bgColor) {
                    mBinding.u.shapeDrawableBuilder.o0(bgColor).N()
                }
            }
        })

        // Any touch on l hides the keyboard.
        mBinding.l.setOnTouchListener { v, _ ->
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
            }
            false // 不消耗事件，继续传递
        }
        // Sends an analytics event each time the keyboard opens, meaning a height above 0. The
        // listener is removed in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(this) { height: Int ->
            if (height > 0) {
                SleepEventReporter.trackEvent("cp_sleep_code_write_click")
            }
        }

        val sex = this.mViewModel.userInfo?.sex
        // Any sex other than male or female shows the sex picker first; this includes null when
        // userInfo is missing. The unbound layout is drawn, confirming sets the background and
        // saves the choice through updateInfo, and cancelling closes the screen. With a known sex,
        // couple info is fetched at once. The branch's string becomes the source parameter of
        // cp_sleep_view.
        val eventValue: String = if (sex != Constants.Sex.MALE.type && sex != Constants.Sex.FEMALE.type) {
            updateBoundView()
            CoupleSelectSexFragment.newInstance(selectFunc = {

            }, confirmFunc = {
                updateBg(it)
                mViewModel.updateInfo(it)
            }, closeFunc = { finish() }).show(supportFragmentManager, "couple_select_sex")
            "选择性别后"
        } else {
            updateBg(sex)
            // Fetched without the new-bind flag here, whereas a successful bind refetches with
            // isNowBind = true.
            mViewModel.getCoupleInfo()
            "已有性别"
        }
        SleepEventReporter.trackEventWithParams("cp_sleep_view", mapOf("source" to eventValue))

        subscribeUI()
    }

    override fun finish() {
        // Hides the keyboard before the window goes away, so it does not linger over the previous
        // screen.
        KeyboardUtils.hideSoftInput(this)
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    private fun subscribeUI() {
        // Routes the view model's loading flag to the base activity's loading indicator.
        mViewModel.showLoadingEvent().observe(this) { show ->
            if (show) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

        mViewModel.coupleInfoLD.observe(this) { coupleInfo ->
            if (coupleInfo?.coupleUid.isNullOrEmpty()) {
                updateBoundView(null)
            } else {
                updateBg(
                    mViewModel.userInfo?.sex ?: Constants.Sex.MALE.type,
                    coupleInfo?.sex ?: Constants.Sex.MALE.type
                )
                updateBoundView(coupleInfo)
                mBinding.m.titleBar.rightContainer()?.setVisible(true)
            }
        }

        mViewModel.updateSexLD.observe(this) {
            // After updateInfo saves a sex, the unbound layout is redrawn so that c can appear now
            // that a sex is set.
            updateBoundView()
        }

        mViewModel.bindCoupleLD.observe(this) { pair ->
            if (pair.first == 0) {
                mViewModel.getCoupleInfo(isNowBind = true)
            }

            if (!pair.second.isNullOrEmpty()) {
                val titleView =
                    LayoutInflater.from(mContext).inflate(R.layout.toast_couple_bind, null)
                titleView.findViewById<TextView>(R.id.tv_tips).text = pair.second
                // The toast's vertical offset is 50dp minus the status bar height.
                ToastHelper.showViewAt(
                    titleView,
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                    0,
                    DensityUtils.dp2px(mContext, 50f) - BarUtils.getStatusBarHeight()
                )

            }
        }

        mViewModel.unbindCoupleLD.observe(this) { pair ->

            if (pair.first == 0) {
                mBinding.m.titleBar.rightContainer()?.setVisible(false)
                updateBoundView()
                updateBg(mViewModel.userInfo?.sex ?: Constants.Sex.MALE.type)
                ToastHelper.showViewAt(
                    LayoutInflater.from(mContext).inflate(R.layout.toast_couple_unbind, null),
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                    0,
                    DensityUtils.dp2px(mContext, 50f) - BarUtils.getStatusBarHeight()
                )
            }

            if (!pair.second.isNullOrEmpty()) {
                // Any message in second is shown as a plain toast, whether or not the unbind
                // succeeded.
                ToastHelper.showToastText(mContext, pair.second)
            }
        }
    }

    /**
     * A female user gets the female set. Any other mySex value, including an unknown one, uses the
     * male set. A null or unrecognised coupleSex picks the single-person image; for example,
     * updateBg(FEMALE) with no partner yields couple_ic_bg_only_female.
     */
    private fun updateBg(mySex: Int, coupleSex: Int? = null) {
        val bgRes = if (mySex == Constants.Sex.FEMALE.type) {
            when (coupleSex) {
                Constants.Sex.FEMALE.type -> R.drawable.couple_ic_bg_female_female
                Constants.Sex.MALE.type -> R.drawable.couple_ic_bg_female_male
                else -> R.drawable.couple_ic_bg_only_female
            }

        } else {
            when (coupleSex) {
                Constants.Sex.FEMALE.type -> R.drawable.couple_ic_bg_male_female
                Constants.Sex.MALE.type -> R.drawable.couple_ic_bg_male_male
                else -> R.drawable.couple_ic_bg_only_male
            }
        }
        mBinding.b.setBackgroundResource(bgRes)
    }

    /**
     * With no argument or an empty coupleUid, this shows the user's own id in t; otherwise it
     * fills in the partner's sleep data. Either way, a ends up visible only when bound, and c only
     * when unbound with a male or female sex set.
     */
    private fun updateBoundView(boundCoupleInfo: BoundCoupleInfo? = null) {
        val isBound: Boolean
        if (boundCoupleInfo?.coupleUid.isNullOrEmpty()) {
            isBound = false
            mBinding.t.text = mViewModel.userInfo?.id?.toString() ?: ""
        } else {
            isBound = true
            // lastSleepTime is parsed as whole minutes, and missing or non-numeric text becomes 0.
            // Values under 60 are shown as minutes; otherwise hours with at most one decimal. For
            // example, 90 gives 1.5 and 120 gives 2, since "#.#" drops a zero fraction.
            val sleepTime = boundCoupleInfo?.lastSleepTime?.toIntOrNull() ?: 0
            val time = if (sleepTime < 60) {
                mBinding.r.text = "分钟"
                sleepTime.toString()
            } else {
                mBinding.r.text = "小时"
                SystemUtils.createDecimalFormat("#.#").format(sleepTime / 60f)
            }
            mBinding.q.text = time
            mBinding.y.setVisible(boundCoupleInfo?.hasNewReport ?: false)

            // Only an explicit false disables a and hides e; a null hasReport takes the enabled
            // branch.
            if (boundCoupleInfo?.hasReport == false) {
                mBinding.o.text = "TA还没有睡眠记录哦～"
                mBinding.a.isEnabled = false
                mBinding.e.visibility = View.GONE
            } else {
                mBinding.o.text = "最近一次睡眠时长"
                mBinding.a.isEnabled = true
                mBinding.e.visibility = View.VISIBLE
            }

        }

        val sex = mViewModel.userInfo?.sex
        val sexSelected = if (sex == Constants.Sex.MALE.type || sex == Constants.Sex.FEMALE.type) {
            true
        } else {
            false
        }

        mBinding.a.setVisible(isBound)

        mBinding.c.setVisible(sexSelected && !isBound)
    }

    /**
     * Shared by the copy and share handlers; channelName is sent as the channel_name parameter of
     * one common event.
     */
    private fun trackChannelClick(channelName: String) {
        SleepEventReporter.trackEventWithParams(
            "cp_sleep_share_channel_click",
            mapOf("channel_name" to channelName)
        )
    }
}
