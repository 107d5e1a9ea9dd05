/*
 * Lets the user redeem a membership code. The copy icon pastes clipboard text into the input
 * field. The exchange button passes a rapid-click check and logs an analytics event, then hands
 * any non-empty input to MineVm.exchangeVip. MineVm answers through exchangeResult, which is
 * always toasted; a success message also posts on the "open_vip_success" bus key and closes the
 * screen. A text watcher dims the button text while the field is empty.
 */
package com.fendato.hxsm.view.user.exchange

import android.text.Editable
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.databinding.ActivityExchangeBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.view.main.mine.MineVm
import app.analytics.SleepEventReporter
import com.jeremyliao.liveeventbus.LiveEventBus
import aspect.ClickAspect
import com.fendato.hxsm.utils.StatusBarUtils

class ExchangeActivity : BaseActivity<ActivityExchangeBinding>() {

    /**
     * Built by ViewModelProvider on first access, so the instance is scoped to this activity.
     */
    val mViewModel: MineVm by lazyWithFirstAccessCheck {
        ViewModelProvider(this).get(MineVm::class.java)
    }


    override fun getLayoutResId(): Int = R.layout.activity_exchange


    private fun exchangeVip(code: String) {
        mViewModel.exchangeVip(code)
    }


    private fun initClick() {
        mBinding.ivCopy.setOnClickListener { view ->
            ClickAspect.trackClick(view)
            val copyText: CharSequence? = ClipboardUtils.getText()
            // A null or empty clipboard leaves the field as it was instead of clearing typed text.
            if (!copyText.isNullOrEmpty()) {
                mBinding.etExchange.setText(copyText)
                // Puts the caret after the pasted text, for example at index 12 for a 12-character
                // code.
                mBinding.etExchange.setSelection(copyText.length)
            }
        }
        mBinding.btnExchange.setOnClickListener { view ->
            ClickAspect.trackClick(view)
            // Drops taps that SystemUtils reports as too frequent, so one burst of presses cannot
            // send repeated exchange requests.
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            // Logged before the empty-field check, so taps on an empty field are counted too.
            SleepEventReporter.trackEvent("vip_code_exchange_click")
            val exchangeStr = mBinding.etExchange.text
            if (exchangeStr.isNullOrEmpty()) {
                ToastHelper.showToastText(mContext, "兑换码不可为空")
                return@setOnClickListener
            }
            exchangeVip(mBinding.etExchange.text.toString())
        }

    }

    private fun observe() {
        mViewModel.exchangeResult.observe(this) {
            ToastHelper.showToastText(mContext, it.toString())
            //兑换成功，关闭界面
            if (it?.contains("兑换成功") == true) {
                // Posted before finish so listeners on this key learn the membership changed.
                LiveEventBus.get<Any>("open_vip_success").post(Any())
                finish()
            }

        }

        mBinding.etExchange.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Grey (color_54ffffff) while the field is empty; any character switches the
                // button text to white.
                if (s.toString().isEmpty()) {
                    mBinding.btnExchange.setTextColor(resources.getColor(R.color.color_54ffffff))
                } else {
                    mBinding.btnExchange.setTextColor(resources.getColor(R.color.white))
                }
            }
        })
    }


    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, false)
        mBinding.titlebar.titleBar.setTitle("兑换会员")
        initClick()
        observe()
    }


    override fun onStart() {
        super.onStart()
        // Without a navigation bar the layout flags are skipped entirely.
        if (!DensityUtils.hasNavigationBar(this)) {
            return
        }
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
}
