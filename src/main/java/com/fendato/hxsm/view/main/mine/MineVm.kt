/*
 * Holds the state of the "mine" screen as LiveData, first filled from the login and auth checks in
 * App and from the user info and config cached in MMKVConstant. refreshLogin re-reads those same
 * local sources, while refreshUserInfo fetches the user from the server and writes it to both the
 * LiveData and the cache. exchangeVip and sleepData run their requests through launch and post the
 * results for observers.
 */
package com.fendato.hxsm.view.main.mine

import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.App
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.ExchangeBean
import com.fendato.hxsm.model.bean.RequestExchangeBean
import com.fendato.hxsm.model.bean.SleepDataBean
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.utils.UserUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.user.SleepTimeCountResult

class MineVm : BaseViewModel() {

    private val repo by lazy { MineRepo() }

    var isLogin: MutableLiveData<Boolean> = MutableLiveData(App.isLoggedIn())
    var isVip: MutableLiveData<Boolean> = MutableLiveData(App.isAuthSupported())
    var userInfo: MutableLiveData<UserInfo?> = MutableLiveData(
        MMKVConstant.getInstance().userInfo
    )
    /**
     * True when logged out, or when the cached user has a null or empty vipExpireTime.
     */
    var isNewUser: MutableLiveData<Boolean> = MutableLiveData(
        if (App.isLoggedIn()) {
            MMKVConstant.getInstance().userInfo?.vipExpireTime.isNullOrEmpty()
        } else {
            true
        }
    )
    var timeCountBean: MutableLiveData<SleepTimeCountResult> = MutableLiveData(SleepTimeCountResult())
    /**
     * Must stay declared after isNewUser, because property initializers run in order and this one
     * reads isNewUser.value.
     */
    var entreVipText: MutableLiveData<String?> = MutableLiveData(
        if (isNewUser.value == true) {
            MMKVConstant.getInstance().configDataBean?.androidUserCenterVipDesc
        } else {
            "会员中心"
        }
    )

    val userInfoLD = MutableLiveData<UserInfo?>()
    val exchangeResult = MutableLiveData<String?>()
    val sleepData = MutableLiveData<SleepDataBean>()

    fun exchangeVip(code: String) {
        launch(block = {
            val bean = RequestExchangeBean(code)
            val response =
                HttpMethods.getInstance().apiService.exchangeVip(bean)
            if (response.code == 0) {
                // For example, a vipDays of 30 posts the success message with 30 as the day count;
                // any non-zero code posts the server's message instead.
                exchangeResult.postValue("兑换成功，${(response.data() as ExchangeBean).vipDays}天会员已到账")
            } else {
                exchangeResult.postValue(response.message)
            }
        }, error = {
            exchangeResult.postValue(it.errorMessage)
        })
    }

    fun getTimeCount() {
    }

    /**
     * Uses setValue rather than postValue, so callers must be on the main thread.
     */
    fun refreshLogin() {
        isLogin.value = App.isLoggedIn()
        userInfo.value = MMKVConstant.getInstance().userInfo
        isNewUser.value = if (App.isLoggedIn()) {
            MMKVConstant.getInstance().userInfo?.vipExpireTime.isNullOrEmpty()
        } else {
            true
        }
        entreVipText.value = if (isNewUser.value == true) {
            MMKVConstant.getInstance().configDataBean?.androidUserCenterVipDesc
        } else {
            "会员中心"
        }
        getTimeCount()
    }

    // 从服务器获取最新用户信息
    fun refreshUserInfo() {
        // When logged out, posting null lets observers clear the user shown.
        if (!UserUtils.isLoggedIn()) {
            userInfoLD.postValue(null)
            return
        }
        // Writing the fetched info into the MMKV cache means a later refreshLogin picks up the new
        // user data.
        launch(block = {
            val r = HttpMethods.getInstance().apiService.getUserInfo()
            val info = r.data() as UserInfo
            userInfo.value = info
            MMKVConstant.getInstance().userInfo = info
            userInfoLD.postValue(info)
        }, error = { userInfoLD.postValue(null) })
    }

    fun sleepData() {
        launch(block = {
            val bean = repo.getSleepData()
            sleepData.postValue(bean)
        })
    }
}
