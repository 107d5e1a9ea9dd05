/*
 * Records that a record tab has been viewed and saves that state in MMKV as JSON. With real report
 * data and a non-empty unread list, it flags the tab on the entry whose date equals mTime and
 * rewrites the whole list. With default report data, it adds the tab type to a separate stored set
 * of ints.
 */
package com.fendato.hxsm.view.main.report.daily

import android.text.TextUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.report.daily.bean.DailyReportBean
import com.fendato.hxsm.view.main.report.daily.record.RecordTabBean

fun updateRecordTab(dailySleepVm: DailySleepVm, position: Int) {
    val tabData = dailySleepVm.tabRecordData[position]
    // position must point at a RecordTabBean in tabRecordData, or this cast throws.
    val tabType = (tabData as RecordTabBean).tabType
    val reportData = dailySleepVm.reportData?.value
    if (dailySleepVm.allUnReadRecordData.isNotEmpty() && reportData is DailyReportBean && !reportData.isDefaultData) {
        val index =
            dailySleepVm.allUnReadRecordData.indexOfFirst { it.date == dailySleepVm.mTime }
        // If no entry matches mTime, nothing is flagged or saved.
        if (index != -1) {
            val dailyReadBean = dailySleepVm.allUnReadRecordData[index]
            val list = dailyReadBean.haveReadList
            // If haveReadList is null, nothing is flagged, but the unchanged list is still written
            // back.
            list?.get(tabType)?.mHaveRead = true
            MMKVUtils.put(
                "report_record_have_read_type",
                JsonUtils.toJson(dailySleepVm.allUnReadRecordData)
            )
        }
    } else {
        // This branch is also reached for real data when the unread list is empty, and then
        // nothing is stored.
        val data = dailySleepVm.reportData?.value
        if (data is DailyReportBean && data.isDefaultData) {
            //添加本地数据
            val defaultRecordString =
                MMKVUtils.getString("report_default_record_have_read_type")
            if (TextUtils.isEmpty(defaultRecordString)) {
                MMKVUtils.put(
                    "report_default_record_have_read_type",
                    JsonUtils.toJson(mutableSetOf(tabType))
                )
            } else {
                //判断没有保存过
                val tabReadList =
                    JsonUtils.fromJson(defaultRecordString, Array<Int>::class.java)
                // A set keeps each tab type only once. For example, stored [0,2] plus tab 2 saves
                // [0,2] again.
                val set = tabReadList.toMutableSet()
                set.add(tabType)
                MMKVUtils.put(
                    "report_default_record_have_read_type", JsonUtils.toJson(set)
                )
            }
        }
    }
}
