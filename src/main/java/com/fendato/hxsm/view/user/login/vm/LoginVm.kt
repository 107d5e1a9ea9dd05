/*
 * Backs the phone-login screen: it tracks whether the privacy box is ticked and whether the
 * entered number has 11 characters. An SMS code is requested only when both checks allow it. A
 * sent code sets nextLogin, and a failure goes to toastError. One-key login posts the result on
 * "LOGIN_SUCCESS", then calls the optional callback and reports the outcome.
 */
package com.fendato.hxsm.view.user.login.vm

import androidx.lifecycle.MutableLiveData

import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.view.user.login.LoginRepo
import com.jeremyliao.liveeventbus.LiveEventBus

import app.analytics.SleepEventReporter

class LoginVm : BaseViewModel() {

    val selectPrivacy: MutableLiveData<Boolean> = MutableLiveData(false)
    val btnStatus: MutableLiveData<Boolean> = MutableLiveData(false)
    val isShowPleaseSelect: MutableLiveData<Boolean> = MutableLiveData(false)
    val nextLogin: MutableLiveData<String> = MutableLiveData()
    private val repo: LoginRepo by lazy { LoginRepo() }
    var mPhone: String = ""


    fun getSmsCode(phone: String) {
        SleepEventReporter.instance.trackEvent("other_phone_get_code_click")
        // The privacy check comes first. An unticked box only raises the prompt, even when the
        // number is valid.
        when {
            //是否勾选隐私协议
            selectPrivacy.value == false -> isShowPleaseSelect.value = true

            //提交按钮状态
            btnStatus.value != false -> {
                launch {
                    // Spaces are stripped before the number is sent.
                    val response = repo.getSmsCode(phone.replace(" ", ""))
                    if (response.code == 0) {
                        nextLogin.value = "验证码发送成功"
                    } else toastError.value = response.message
                }
            }
        }
    }


    fun modifyPhone(phone: String) {
        val result = phone.length == 11
        mPhone = phone
        // Writes only on a change, so observers are not notified on keystrokes that keep the same
        // validity.
        if (btnStatus.value != result) btnStatus.value = result
    }

    fun modifyPrivacyStatus() {
        // selectPrivacy starts as false, so the !! holds as long as nothing stores null in it.
        selectPrivacy.value = selectPrivacy.value!!.not()
        if (selectPrivacy.value == true) isShowPleaseSelect.value = false
    }


    @JvmOverloads
    fun oneKeyLogin(gtId: String, oneKeyToken: String, callback: ((Boolean) -> Unit)? = null) {
        launch({
            val result = repo.onKeyLogin(gtId, oneKeyToken)
            LiveEventBus.get<UserInfo>("LOGIN_SUCCESS").post(result)
            callback?.invoke(true)
            SleepEventReporter.instance.trackLoginResult(loginType = 0, isSuccess = true)
        }, {
            callback?.invoke(false)
            SleepEventReporter.instance.trackLoginResult(loginType = 0, isSuccess = false)
        })
    }


}
