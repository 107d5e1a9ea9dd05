/*
 * Drives account deactivation: each action launches a coroutine, calls UnRegisterRepo and reports
 * through toastError or validCodeToken. The token published on validCodeToken after a successful
 * code check is what unRegister expects; on success it clears stored user info and posts two
 * event-bus events.
 */
package com.fendato.hxsm.view.user.safe.un_register.vm

import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.user.safe.un_register.repo.UnRegisterRepo
import com.jeremyliao.liveeventbus.LiveEventBus

class UnRegisterVm : BaseViewModel() {
    private val repo: UnRegisterRepo by lazy { UnRegisterRepo() }

    var validCodeToken: MutableLiveData<String> = MutableLiveData()

    fun getSmsCode() {
        launch {
            val response = repo.getCode()
            if (response != null && response.code == 0) {
                toastError.value = "验证码发送成功"
            } else {
                toastError.value = response!!.message
            }
        }
    }

    fun unRegister(inactiveUserToken: String) {
        launch {
            val response = repo.unRegister(inactiveUserToken)
            if (response != null && response.code == 0) {
                MMKVConstant.instance.setUserInfo(null)
                // User info is reset before either event is posted, so observers of both events
                // run after the stored info is already cleared.
                LiveEventBus.get<Boolean>("USER_UN_REGISTER").post(true)
                LiveEventBus.get<Boolean>("USER_LOGOUT").post(true)
                toastError.value = "注销成功"
            } else {
                toastError.value = response!!.message
            }
        }
    }

    fun validSmsCode(code: String) {
        launch {
            val response = repo.validCode(code)
            if (response != null && response.code == 0) {
                // This is null when the response has no data or no token, so observers must check
                // it before passing it to unRegister.
                validCodeToken.value = response.data()?.inactiveUserToken
            } else {
                toastError.value = response!!.message
            }
        }
    }
}
