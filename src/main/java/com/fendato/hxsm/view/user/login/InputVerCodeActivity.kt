/*
 * Second login step: shows the phone number from the "INPUT_PHONE" extra, lets the user request an
 * SMS code, and logs in once the code widget reports a complete code. InputVerCodeVm drives the
 * screen. countDownValue gates and styles the resend button, viewState toggles the loading
 * overlay, and toastImgError shows icon toasts. Login success comes from the "LOGIN_SUCCESS"
 * LiveEventBus key rather than the ViewModel; it closes the screen, and opens MainActivity first
 * when "IS_ENTRE_MAIN" is true. The countdown starts in doTransaction and is cancelled in
 * onDestroy.
 */
package com.fendato.hxsm.view.user.login

import android.content.Intent
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.vm.SingleLiveEvent
import com.fendato.hxsm.databinding.ActivityInputPhoneCodeBinding
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.MainActivity
import com.fendato.hxsm.view.user.login.vm.InputVerCodeVm
import com.jeremyliao.liveeventbus.LiveEventBus
import aspect.ClickAspect
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.R
import com.blankj.utilcode.util.BarUtils

class InputVerCodeActivity : BaseActivity<ActivityInputPhoneCodeBinding>() {

    private val mViewModel: InputVerCodeVm by lazyWithFirstAccessCheck {
        ViewModelProvider(this).get(InputVerCodeVm::class.java)
    }

    /**
     * Read from the launching intent on each call; false when the extra is absent.
     */
    private fun isEntreMain(): Boolean = intent.getBooleanExtra("IS_ENTRE_MAIN", false)

    override fun getLayoutResId(): Int {
            StatusBarUtils.applyBarStyle(this, false)
            return R.layout.activity_input_phone_code

        }

    /**
     * Re-read on each access. When the extra is missing, the eleven-zero fallback is also 11
     * characters long, so it is still split into groups below.
     */
    val phone: String
        get() = intent.getStringExtra("INPUT_PHONE") ?: "00000000000"


    override fun initView() {

        mBinding.editVerify.setInputCompleteListener { _, code ->
            val gtId = MMKVConstant.instance.gtId
            // A missing gtId is sent as an empty string rather than blocking the login.
            mViewModel.smsCodeLogin(code, gtId ?: "", phone)
        }
        mBinding.btnGetCode.setOnClickListener { view ->
            ClickAspect.trackClick(view)
            // With no countdown value yet, the button counts as not clickable, so the tap only
            // toasts the button's current text.
            val isClick = mViewModel.countDownValue.value?.isClick ?: false
            if (isClick) {
                mViewModel.getSmsCode(phone)
                // The countdown is restarted right after the request, so countDownValue controls
                // the button again.
                mViewModel.initCountDown()
            } else {
                ToastHelper.showToastText(this@InputVerCodeActivity, mBinding.btnGetCode.text.toString())
            }

        }
        var phoneNum = phone
        // Splits 11 digits 3-4-4, so 13800138000 becomes "138 0013 8000"; numbers of any other
        // length are shown unchanged.
        if (phoneNum.length == 11) {
            val p1 = phoneNum.substring(0, 3)
            val p2 = phoneNum.substring(3, 7)
            val p3 = phoneNum.substring(7, 11)
            phoneNum = "$p1 $p2 $p3"
        }
        mBinding.tvPleaseInputTip.text = "已发送4位验证码至+86 " + phoneNum
        val rootLayoutLac = mBinding.rootLayout.layoutParams as RelativeLayout.LayoutParams
        // The top margin equals the status bar height, so the content starts below the status bar.
        rootLayoutLac.topMargin = BarUtils.getStatusBarHeight()
        mBinding.rootLayout.layoutParams = rootLayoutLac

    }


    fun observer() {
        mViewModel.toastImgError.observe(this) {
            ToastHelper.showIconTextToast(this, it.content, it.resourceId)
        }
        mViewModel.countDownValue.observe(this) {
            mBinding.btnGetCode.setText(it.text)
            mBinding.btnGetCode.setTextColor(it.textColor)
            // Bold text marks the button as clickable; normal weight marks it as counting down.
            mBinding.btnGetCode.setTypeface(Typeface.defaultFromStyle(if (it.isClick) Typeface.BOLD else Typeface.NORMAL))

        }
        mViewModel.viewState.observe(this) {
            if (it == SingleLiveEvent.ViewState.LOADING) {
                mBinding.loadingLogin.visibility = View.VISIBLE
            } else mBinding.loadingLogin.visibility = View.GONE
        }
        // Bound to this activity's lifecycle, so a login event posted after the screen is
        // destroyed does not reach it.
        LiveEventBus.get<UserInfo>("LOGIN_SUCCESS").observe(this) {
            if(isEntreMain()){
                this@InputVerCodeActivity.startActivity(Intent(this@InputVerCodeActivity, MainActivity::class.java))
            }
            finish()
            KeyboardUtils.hideSoftInput(this@InputVerCodeActivity)
        }

    }


    override fun doTransaction() {
        // The countdown starts on entry, so the resend button waits for the first code's
        // countdown.
        mViewModel.initCountDown()
        observer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep updating a closed screen.
        mViewModel.cancelCountDown()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onStart() {
        super.onStart()
        // Without a navigation bar the layout flags are skipped entirely.
        if (!DensityUtils.hasNavigationBar(this))
            return;
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }

}
