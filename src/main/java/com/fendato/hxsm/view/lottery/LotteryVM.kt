/*
 * Decides whether the new-user gift popup should be offered and sends the claim request.
 * checkLotteryNum runs the local gates first: login, network, the claimed-once flag and the daily
 * date written by the dialog. Only then does it ask the server, signalling through checkLotteryLD.
 * receiveLotteryNum reports the claim outcome through receiveLotteryLD, which the dialog observes.
 */
package com.fendato.hxsm.view.lottery

import com.fendato.hxsm.App
import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.utils.DateTimeUtils
import com.fendato.hxsm.utils.NetworkUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils

class LotteryVM : BaseViewModel() {

    val receiveLotteryLD = MutableLiveData<Boolean>()
    /**
     * Carries no data. Any posted value just means the popup should be shown.
     */
    val checkLotteryLD = MutableLiveData<Any>()


    /**
     * Returns false at the first failing gate, so no network call is made unless every local check
     * passes.
     */
    private fun preCheckLotteryNum(isNeedDate: Boolean = true): Boolean {
        // 没登录
        if (!App.isLoggedIn()) {
            return false
        }

        // 没网络连接不行
        if (!NetworkUtils.isNetworkAvailable()) {
            return false
        }

        // 这个人只弹一次
        val isGetLotteryNum = MMKVUtils.getBoolean(MMKVConstant.IS_GET_LOTTERY_NUM)
        // Comparing with true treats a missing (null) flag as not yet claimed.
        if (isGetLotteryNum == true) {
            return false
        }

        // 每天弹一次
        if (isNeedDate) {
            val showDate = MMKVUtils.getString("lottery_gift_show_date")
            // A missing stored date never equals today's string, so a first-ever check passes.
            return showDate != DateTimeUtils.getTodayDate()
        } else {
            return true
        }
    }

    fun checkLotteryNum(isNeedDate: Boolean = true) {
        if (!preCheckLotteryNum(isNeedDate)) {
            return
        }

        launch {
            val canLotteryNum = HttpMethods.getInstance().apiService.canLotteryNum().data().canLotteryNum
            if (canLotteryNum == true) {
                checkLotteryLD.postValue(Any())
            } else {
                // When the server says no, the flag is stored so later checks stop locally without
                // another request.
                MMKVUtils.put(MMKVConstant.IS_GET_LOTTERY_NUM, true)
            }
        }
    }

    fun receiveLotteryNum() {
        // The response body isn't inspected. The first block posts true once the request returns,
        // and the second block posts false.
        launch({
            HttpMethods.getInstance().apiService.receiveLotteryNum().nullableData()

            receiveLotteryLD.postValue(true)
        }, {
            receiveLotteryLD.postValue(false)
        })
    }
}
