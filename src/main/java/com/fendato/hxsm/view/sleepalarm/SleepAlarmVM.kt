/*
 * Sends the go-to-bed reminder settings to the server and signals completion through a LiveData.
 * remind builds a JSON body from a SleepSettingInfo and posts Any() on both success and failure,
 * so observers learn only that the request ended, not how it ended.
 */
package com.fendato.hxsm.view.sleepalarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.api.ApiService
import com.fendato.hxsm.model.entity.sleep.SleepSettingInfo
import com.calmeto.api.RequestBodyCreator
import com.google.gson.JsonObject
import java.io.File

class SleepAlarmVM : BaseViewModel() {
    private val mApi: ApiService by lazy {
        HttpMethods.getInstance().apiService
    }
    private val mRemindResultLD = MutableLiveData<Any>()
    fun observerResultResultLD(): LiveData<Any> {
        return mRemindResultLD
    }

    fun remind(gotoBed: SleepSettingInfo) {
        launch({
            val parse = gotoBed.playPath.trim()
            // Only the file name of the trimmed play path is sent, for example "/a/b/x.mp3"
            // becomes "x.mp3".
            val split = File(parse).name
            val splitTime = gotoBed.time.split(":")
            // Joins hour and minute without the colon, so "22:30" becomes "2230"; with no colon,
            // the missing second part is appended as "null".
            val formTime = splitTime.getOrNull(0) + splitTime.getOrNull(1)
            val params = JsonObject()
            params.addProperty("openStatus", gotoBed.remindSwitch)
            params.addProperty("sound", split)
            params.addProperty("time", formTime)
            params.addProperty("type", "1")
            val mBody = RequestBodyCreator.createJson(params.toString())
            mApi.remind(mBody).data()
            mRemindResultLD.postValue(Any())
        }, {
            mRemindResultLD.postValue(Any())
        })
    }
}
