/*
 * Drives the verification-code screen: it requests an SMS code, runs a 60-second resend countdown
 * and logs in with the entered code. The countdown publishes SmsCodeShow values through
 * countDownValue on each tick and once at the end. The label switches from a grey, non-clickable
 * "Ns后重新获取" text to a blue, clickable "重新获取". A login with code 0 posts the user on the
 * "LOGIN_SUCCESS" LiveEventBus channel; any other code shows an image toast. Every branch reports
 * a login result to SleepEventReporter.
 */
package com.fendato.hxsm.view.user.login.vm

import android.graphics.Color
import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import com.fendato.hxsm.R
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.base.vm.SingleLiveEvent
import com.fendato.hxsm.model.bean.ShowToastImgBean
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.view.user.login.LoginRepo
import com.fendato.hxsm.view.user.login.bean.SmsCodeShow
import com.jeremyliao.liveeventbus.LiveEventBus

import app.analytics.SleepEventReporter

class InputVerCodeVm : BaseViewModel() {

    /**
     * Created by the first initCountDown call and kept for the life of the view model, so later
     * calls restart this same timer.
     */
    var countDownTimer: CountDownTimer? = null
    val countDownSeconds: Long = 60
    private val repo: LoginRepo by lazy { LoginRepo() }
    var countDownValue: MutableLiveData<SmsCodeShow> = MutableLiveData()


    fun cancelCountDown() {
        countDownTimer?.cancel()
    }

    fun getSmsCode(phone: String) {
        launch {
            val response = repo.getSmsCode(phone)
            if (response != null && response.code == 0) {
                // The success text goes out through toastError as well, so it reaches the view on
                // the same channel as a failure message.
                toastError.value = "验证码发送成功"
            } else toastError.value = response.message
        }
    }

    fun initCountDown() {
        when {
            countDownTimer == null ->
                countDownTimer =
                    object : CountDownTimer(countDownSeconds * 1000, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division truncates, so 59,990 ms left shows as "59s后重新获取".
                            countDownValue.value =
                                SmsCodeShow(
                                    (millisUntilFinished / 1000).toString() + "s后重新获取",
                                    Color.parseColor("#FF98B3BE"),
                                    false
                                )
                        }

                        override fun onFinish() {
                            // isClick becomes true only here, once the full countdown has run out.
                            countDownValue.value =
                                SmsCodeShow(
                                    "重新获取",
                                    Color.parseColor("#FF3ACFFE"),
                                    true
                                )
                        }
                    }.apply {
                        start()
                    }

            // CountDownTimer.start on an existing timer begins again from the full
            // countDownSeconds, not from where it was cancelled.
            countDownTimer != null -> countDownTimer?.start()
        }
    }

    fun smsCodeLogin(code: String, gtId: String, phone: String) {
        launch {
            // LOADING is set before the request, and SUCCESS is set after every result branch, so
            // it only marks that the call finished.
            viewState.value = SingleLiveEvent.ViewState.LOADING
            val userInfo = repo.smsCodeLogin(code, gtId, phone)
            when (userInfo.code) {
                0 -> {
                    LiveEventBus.get<UserInfo>("LOGIN_SUCCESS").post(userInfo.data())
                    SleepEventReporter.instance.trackLoginResult(loginType = 1, isSuccess = true)
                }
                // Code 2006 gets the error icon, and every other non-zero code gets the hint icon.
                2006 -> {
                    toastImgError.value = ShowToastImgBean(userInfo.message, R.drawable.ic_error_login)
                    SleepEventReporter.instance.trackLoginResult(loginType = 1, isSuccess = false)
                }
                else -> {
                    toastImgError.value = ShowToastImgBean(userInfo.message, R.drawable.ic_hint_login)
                    SleepEventReporter.instance.trackLoginResult(loginType = 1, isSuccess = false)
                }
            }
            viewState.value = SingleLiveEvent.ViewState.SUCCESS
        }
    }
}
