/*
 * Logs out by clearing the stored user info and resetting AbTestConfig, then posting "USER_LOGOUT"
 * so observers such as SettingActivity can react.
 */
package com.fendato.hxsm.view.user.setting

import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.jeremyliao.liveeventbus.LiveEventBus
import abtest.AbTestConfig

class SettingVm : BaseViewModel() {
    fun logout() {
        MMKVConstant.instance.userInfo = null
        AbTestConfig.reset()
        LiveEventBus.get<Boolean>("USER_LOGOUT").post(true)
    }
}
