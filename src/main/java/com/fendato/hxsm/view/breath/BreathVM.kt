/*
 * Builds a breathing-practice report from the session's timing and stored preferences, submits it
 * through the HTTP API service, and posts the outcome on LiveData as a code and message pair.
 * startTime must be set before report is called, or nothing is sent.
 */
package com.fendato.hxsm.view.breath

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.http.request.RequestBodyCreator
import com.fendato.hxsm.utils.DateTimeUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.google.gson.JsonObject

class BreathVM : BaseViewModel() {

    var startTime: String? = null
    /**
     * Default target length in milliseconds; it is sent divided by 1000, so 60000 becomes 60.
     */
    var breathTime: Long = 1 * 60 * 1000L

    /**
     * Read once when the view model is created, falling back to BREATH_NORMAL when nothing is
     * stored.
     */
    val breathType = MMKVUtils.getInt(
        "breath_level",
        Constants.BreathPracticeType.BREATH_NORMAL.type
    ) ?: Constants.BreathPracticeType.BREATH_NORMAL.type

    val soundType = MMKVUtils.getInt(
        "BREATHE_GUIDE",
        1
    ) ?: 1




    private val mReportLD = MutableLiveData<Pair<Int, String>>()
    fun observerReportLD(): LiveData<Pair<Int, String>> {
        return mReportLD
    }


    fun report(practiceTime: Long) {
        if (startTime.isNullOrEmpty()) return
        showLoading()
        launch({
            val params = JsonObject().apply {
                // Integer division truncates, so 90500 ms is reported as 90.
                addProperty("userPractiseTime", practiceTime/1000)
                addProperty("targetPractiseTime", breathTime/1000)
                addProperty("level", breathType)
                // A stored guide value of 1 is sent as 2; any other value is sent as 3.
                addProperty("soundGuide", if (soundType == 1) 2 else 3)
                addProperty("startTime", startTime)
                addProperty("endTime", DateTimeUtils.getNowString())
            }
            HttpMethods.getInstance().apiService
                .submitBreathReport(RequestBodyCreator.createJson(params.toString()))
                .nullableData()
            dismissLoading()
            // A code of 0 with an empty message signals success to observers.
            mReportLD.postValue(Pair(0, ""))
        }, {
            dismissLoading()
            // Error code -100 is replaced by a fixed message; any other error passes its own
            // message through.
            val msg = if (it.errorCode == -100) "网络异常，呼吸报告生成失败" else it.errorMessage
            mReportLD.postValue(Pair(it.errorCode, msg))
        })
    }
}
