/*
 * Verification step of account deletion. On start it runs a 60-second resend countdown and
 * requests an SMS code through UnRegisterVm. It then validates the code the user types in. When
 * validCodeToken emits, it opens SureUnRegisterActivity with that token. The countdown text also
 * acts as the resend button, and isCountDownCancel decides whether a tap resends or only shows a
 * toast. Errors from the view model are shown as toasts, and the "USER_UN_REGISTER" event closes
 * the screen.
 */
package com.fendato.hxsm.view.user.safe.un_register

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import com.fendato.hxsm.databinding.ActivityUnRegisterCodeBinding
import com.fendato.hxsm.utils.ClickThrottle
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.user.safe.un_register.vm.UnRegisterVm
import com.jeremyliao.liveeventbus.LiveEventBus
import aspect.ClickAspect

class UnRegisterCodeActivity : BaseActivity<ActivityUnRegisterCodeBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_un_register_code

    private val mViewModel: UnRegisterVm by lazyWithFirstAccessCheck {//获取vm
        ViewModelProvider(this).get(
            UnRegisterVm::class.java
        )
    }

    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, false)

        initData()

        observer()
    }


    /** 倒计时类 */
    var countDownTimer: CountDownTimer? = null

    /** 倒计时是否取消 */
    var isCountDownCancel = false


    /**
     * 倒计时
     */
    fun initCountDown() {
        // Only one timer is ever created; later resends restart this same object with start().
        if (countDownTimer != null) return

        // Runs 60,000 ms in total with a tick every 1,000 ms. For example, when
        // millisUntilFinished is 59,400, integer division gives 59, so the text reads "59s后重新获取".
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvCountDown.text = "${millisUntilFinished / 1000}s后重新获取"
            }

            override fun onFinish() {
                mBinding.tvCountDown.text = "重新获取"
                // Marks the countdown as finished so that the next tap on the text triggers a
                // resend.
                isCountDownCancel = true
            }

        }
        countDownTimer?.start()

    }



    fun initData() {

        initCountDown()

        // The code request comes right after the countdown starts, so the wait is measured from
        // this request.
        mViewModel.getSmsCode()

    }



    override fun initView() {
        mBinding.btnSure.setOnClickListener {
            ClickAspect.onViewClick(it)
            val code = mBinding.editVerify.getContent()
            mViewModel.validSmsCode(code)
        }


        // The throttle wrapper suppresses repeat taps within 1000 ms.
        mBinding.tvCountDown.setOnClickListener(ClickThrottle.throttleClick(View.OnClickListener { view ->// 加了防快速连点
            ClickAspect.onViewClick(view)
            // The flag is cleared before the restart, so a tap during the new countdown falls
            // through to the toast branch.
            if (isCountDownCancel) {
                isCountDownCancel = false
                countDownTimer?.start()
                mViewModel.getSmsCode()
            } else {
                // While counting down, a tap only shows the remaining-time text.
                ToastHelper.showToastText(this, mBinding.tvCountDown.text.toString())
            }

        }, 1000L))


        // Puts spaces around the masked "****" part of the stored phone number.
        mBinding.tvPleaseInputTip.text = "输入${MMKVConstant.getInstance().getUserInfo()?.phone?.replace("****", " **** ")}收到的验证码"

    }


    fun observer() {
        LiveEventBus.get<Boolean>("USER_UN_REGISTER").observe(this){
            finish()
        }

        // 验证成功
        mViewModel.validCodeToken.observe(this){
            // Each emission opens a new confirmation screen, and this activity stays beneath it.
            startActivity(Intent(this, SureUnRegisterActivity::class.java).putExtra(SureUnRegisterActivity.UN_REGISTER_CODE_TOKEN, it))
        }
        // 错误提示
        mViewModel.toastError.observe(this){
            ToastHelper.showToastText(this, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from writing to the binding after the activity is
        // destroyed.
        countDownTimer?.cancel()
    }
}
