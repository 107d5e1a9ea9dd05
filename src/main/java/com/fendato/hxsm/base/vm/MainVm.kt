/*
 * Holds the main screen's state label and handles the daily sleep-plan check-in. getJoinPunchMusic
 * stores a flag saying whether the user has any attendance records. uploadPunchMusic goes ahead
 * only when that flag is true, then checks in and reports the run of attended days up to today.
 */
package com.fendato.hxsm.base.vm

import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.App
import com.fendato.hxsm.exoplayer.PunchMusic
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.PunchMusicDate
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import app.analytics.SleepEventReporter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainVm : BaseViewModel() {

    var stateLabel = MutableLiveData("睡眠")

    var punchMusicEnabled = MutableLiveData(false)

    fun getJoinPunchMusic() {
        launch({
            if (!App.getIsLogin()) return@launch
            val response = HttpMethods.getInstance().apiService.dailyAttendanceRecord()
            val date: PunchMusicDate? = response.nullableData()
            val list = date?.list
            MMKVUtils.put("is_punch_music", !list.isNullOrEmpty())
        })
    }

    fun setStateText(text: String) {
        stateLabel.value = text
    }

    fun uploadPunchMusic(bean: PunchMusic) {
        launch({
            if (!App.getIsLogin()) return@launch
            // Requires the flag written by getJoinPunchMusic.
            if (MMKVUtils.getBoolean("is_punch_music") != true) return@launch
            val response = HttpMethods.getInstance().apiService.dailyAttendance()
            if (response.code == 0) {
                // The bean is stored only when the check-in returns code 0; the records are
                // re-read below either way.
                MMKVUtils.putParcelable("punch_music", bean)
            }
            val response2 = HttpMethods.getInstance().apiService.dailyAttendanceRecord()
            val date: PunchMusicDate? = response2.nullableData()
            val currentTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            val position = date?.list?.indexOfFirst { it.time == currentTime }
            // Stops when no data came back or today has no entry.
            if ((position != null && position == -1) || date == null) return@launch
            val list = date.list ?: return@launch
            var count = 0
            var index = 0
            val max = list.size
            // Counts attended entries from index 0 and reports the count only on reaching today's
            // entry. For example, true, true with today at index 1 reports 2, while a false before
            // today ends the loop without reporting.
            while (true) {
                if (list[index].attendance) count++ else break
                if (index == position) {
                    //统计打卡天数
                    SleepEventReporter.trackEventWithParams(
                        "improve_sleep_plan_days",
                        mapOf("continue_days" to count)
                    )
                    break
                }
                if (index == max) break
                index++
            }
        })
    }
}
