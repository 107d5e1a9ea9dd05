/*
 * Sends the user's bedtime reminder to the server and holds, as LiveData, the alarm sound list and
 * the selected timer type for the sleep screen's alarm views.
 */
package com.fendato.hxsm.view.main.main_sleep.alarm

import app.analytics.SleepEventReporter
import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.entity.sleep.SleepSettingInfo
import com.fendato.hxsm.view.main.main_sleep.MainSleepRepo
import com.calmeto.api.RequestBodyCreator
import com.google.gson.JsonObject
import java.io.File

class AlarmVm : BaseViewModel() {

    private val repo by lazy { MainSleepRepo() }

    var alarmData = MutableLiveData<List<MusicItemBean>>()

    var selectType = MutableLiveData(1)

    fun remind(gotoBed: SleepSettingInfo) {
        launch({
            // app事件：设置睡眠时间
            SleepEventReporter.trackBedtimeSet(gotoBed.time.orEmpty(), "睡眠分析页")
            // Only the last path segment of the trimmed play path is sent as the sound, so
            // "/data/x/rain.mp3" becomes "rain.mp3".
            val fileName = File(gotoBed.playPath.trim()).name
            val timeArr = gotoBed.time.split(":")
            val hour = timeArr.getOrNull(0)
            val minute = timeArr.getOrNull(1)
            // Joins hour and minute without a separator, so a time of "22:30" is sent as "2230".
            val timeFormat = "${hour}${minute}"
            val jsonObject = JsonObject().apply {
                addProperty("openStatus", 1)
                addProperty("sound", fileName)
                addProperty("time", timeFormat)
                addProperty("type", "1")
            }
            // The JSON object is serialized to a string for the request body; the empty second
            // lambda passed to launch does nothing with a failure.
            HttpMethods.getInstance().apiService.remind(
                RequestBodyCreator.createJson(jsonObject.toString())
            )
        }, {})
    }

    fun selectTimerType(type: Int) {
        // Assigning only on change keeps observers from being notified again with the same type.
        if (this.selectType.value != type) {
            selectType.value = type
        }
    }

    fun fetchAlarmData() {
        launch {
            // Replaces the whole list with whatever the repository returns.
            alarmData.value = repo.getAlarmData()
        }
    }
}
