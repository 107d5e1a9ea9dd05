/*
 * Records the app's install date and how many times it has been opened today in MMKV, then, unless
 * told to skip, requests the start-up product list with those two numbers. The result is published
 * through productInfoLD as a map holding both counters and the first product, or as null when the
 * request fails.
 */
package com.fendato.hxsm.view.vipdaily

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.http.request.RequestBodyCreator
import com.fendato.hxsm.model.bean.VipProductInfo
import com.fendato.hxsm.utils.DateUtils2
import com.fendato.hxsm.utils.mmkv.MmkvHelper
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

class VipDailyProductVM : BaseViewModel() {


    //产品信息
    val productInfoLD = MutableLiveData<Map<String, Any?>?>()

    //获取会员产品信息
    fun getProductInfo(isNotRequestProductInfo: Boolean) {
        // Dates are kept as yyyy-MM-dd strings, so the same-day check below is a plain string
        // comparison.
        val currentDate = DateUtils2.formatToday("yyyy-MM-dd")
        val appInstallDate = MmkvHelper.getString("app_install_date")
        val appLastOpenDate = MmkvHelper.getString("app_last_open_date")
        val appOpenTimes = MmkvHelper.getInt("app_open_times", 0) ?: 0
        LogUtils.d("getProductInfo currentDate=$currentDate, appInstallDate=$appInstallDate,appLastOpenDate=$appLastOpenDate,appOpenTimes=$appOpenTimes")
        var diffValue = 0
        if (!appInstallDate.isNullOrEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val installTime = sdf.parse(appInstallDate)?.time ?: 0L
            val lastOpenTime = sdf.parse(currentDate)?.time ?: 0L
            if (lastOpenTime > installTime) {
                // Both dates parse to local midnight, so two dates three days apart differ by 3 ×
                // 86400000 ms and give 3; if today is not later than the install date, the value
                // stays 0.
                diffValue = ((lastOpenTime - installTime) / 86400000).toInt()
            }
            LogUtils.d("计算差值installTime=${installTime},lastOpenTime=${lastOpenTime}，相差天数=$diffValue")
        }
        // On the first call no install date is stored yet, so today is saved and that call reports
        // 0 days.
        if (appInstallDate.isNullOrEmpty()) {
            MmkvHelper.put("app_install_date", currentDate)
        }
        var curDayOpenTimes = 1
        // If the stored last-open date is today and the stored count is 2, this call yields 3; on
        // any other day the count restarts at 1 and today becomes the last-open date.
        if (appLastOpenDate == currentDate) {
            curDayOpenTimes = appOpenTimes + 1
        } else {
            MmkvHelper.put("app_last_open_date", currentDate)
        }
        LogUtils.d("离安装相差${diffValue}天，当天打开${curDayOpenTimes}次,isNotRequestProductInfo=$isNotRequestProductInfo")
        // The count is saved before the early return, so a call that skips the request still
        // counts as an open.
        MmkvHelper.put("app_open_times", curDayOpenTimes)
        if (isNotRequestProductInfo) return
        launch({
            val params = JSONObject()
            params.put("startDays", diffValue)
            params.put("startCount", curDayOpenTimes)
            val list: List<VipProductInfo>? = HttpMethods.getInstance().apiService
                .startProductList(RequestBodyCreator.createJson(params.toString())).nullableData()

            // Only the first product is kept; a null or empty list puts null under
            // vip_product_info.
            productInfoLD.postValue(
                mapOf(
                    "start_days" to diffValue,
                    "start_count" to curDayOpenTimes,
                    "vip_product_info" to list?.firstOrNull()
                )
            )
        },
            {
                // Posting null on error lets observers tell a failed request apart from a
                // successful map.
                productInfoLD.postValue(null)
            })
    }
}
