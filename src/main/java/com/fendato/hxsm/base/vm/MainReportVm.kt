/*
 * Uploads a saved sleep session for the report page and resends a session whose upload failed
 * earlier. The no-argument report() reads the session from MMKV and uploads it only if it ran long
 * enough. On any failure it stores the session under a cache key. report(upload) resends that
 * cached session and clears the key once the call succeeds. Both paths log failures through
 * logReportError, and results reach observers through submitResult and uploadFailure.
 */
package com.fendato.hxsm.base.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.http.ApiResponse
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.ConfigDataBean
import com.fendato.hxsm.model.entity.sleep_upload.SleepAllInfo
import com.fendato.hxsm.model.entity.sleep_upload.SleepUpload
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExceptionHandler
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.calmeto.utils.DateUtils
import app.analytics.SleepEventReporter
import org.json.JSONObject

/**
 * 报告页
 */
class MainReportVm : BaseViewModel() {
    //报告填写结果
    val submitResult = MutableLiveData<Boolean>()

    //上传失败通知上次数据刷新
    private val _uploadFailure = MutableLiveData<Any>()
    /**
     * Gets a fresh Any() after a cached session is resent, so observers can refresh; the value
     * itself carries nothing.
     */
    val uploadFailure: LiveData<Any>
        get() = _uploadFailure

    private suspend fun getConfigData(): ConfigDataBean {
        return ExpandUtils.withIO { HttpMethods.getInstance().apiService.getConfig().data() }
    }


    private suspend fun reportDate(data: SleepUpload): ApiResponse<Any> {
        // Returns the raw response so callers can branch on its code.
        return ExpandUtils.withIO { HttpMethods.getInstance().apiService.userUpload(data) }
    }

    private fun logReportError(
        code: Int,
        message: String?,
        upload: SleepUpload?,
        extraMessage: String? = null
    ) {
        // Packs the failure into one JSON message wrapped in an Exception; a null extraMessage or
        // upload leaves that key out.
        val json = JSONObject()
        json.put("code", code)
        json.put("message", message)
        extraMessage?.let {
            json.put("extraMessage", it)
        }
        upload?.let {
            json.put("sleepUploadInfo", it.toString())
        }
        ExceptionHandler.getInstance().report(Exception(json.toString()))
    }

    fun report() {
        val sleepUploadJson = MMKVUtils.getString("sleep_sleep_upload")
        val sleepAllInfo = JsonUtils.fromJson(sleepUploadJson, SleepAllInfo::class.java)
        // Nothing saved, or JSON that cannot be parsed, means there is no pending session to
        // upload or delete.
        if (sleepAllInfo == null) return
        try {
            val startTimeTs = sleepAllInfo.startTimeMillis
            val interruptEndTime = sleepAllInfo.interruptEndTimeMillis
            // The pair holds the interrupt end twice: as millis (first) and as the stamp copied
            // into endTime (second).
            val endTimeTs = interruptEndTime.first
            val endTimeStamp = interruptEndTime.second
            val timeDifference = endTimeTs - startTimeTs
            // Only sessions longer than 30 minutes (1800000 ms) are uploaded. For example, start
            // 1000000 and end 2900000 give 1900000, so the session uploads; a gap of exactly
            // 1800000 falls to the delete branch.
            if (timeDifference > 1800000) {
                //设置中断结束时间
                sleepAllInfo.endTime = endTimeStamp
                sleepAllInfo.endTimeMillis = endTimeTs
                val date = DateUtils.formatMillis(startTimeTs, "yyyy-MM-dd HH:mm")
                LogUtils.d("异常中断准备上报日志，startTime=${sleepAllInfo.startTime}，录音保存日期=${date},endTime=${sleepAllInfo.endTime}")
                // The formatted start date is recorded here and also keys the saved audio info
                // below.
                SystemUtils.appendSleepDate(date)
                sleepAllInfo.submitPreprocess()
                val allAudioInfo = sleepAllInfo.allAudioList
                if (allAudioInfo.isNotEmpty())
                    sleepAllInfo.saveAudioInfo(date, allAudioInfo)
                //上报异常中断睡眠数据
                launch({
                    val response = reportDate(sleepAllInfo)
                    // Code 0 is success. Any other code is handled like an error callback: it is
                    // tracked, cached for a later report(upload), and logged.
                    if (response.code == 0) {
                        submitResult.value = true
                    } else {
                        SleepEventReporter.trackStopSleep(
                            false,
                            1,
                            0,
                            response.message
                        )
                        MMKVUtils.put(
                            "report_submit_failure_cache",
                            JsonUtils.toJson(sleepAllInfo)
                        )
                        logReportError(response.code, response.message, sleepAllInfo)
                    }
                }, {
                    SleepEventReporter.trackStopSleep(
                        false,
                        1,
                        0,
                        it.errorMessage
                    )
                    MMKVUtils.put(
                        "report_submit_failure_cache",
                        JsonUtils.toJson(sleepAllInfo)
                    )
                    logReportError(it.errorCode, it.errorMessage, sleepAllInfo)
                })
            } else {
                //小于30分钟则不上报，删除录音文件
                sleepAllInfo.deleteAllAudioFile()
            }
            //删除MMKV的睡眠数据
            MMKVUtils.remove("sleep_sleep_interrupt")
            // This and the removal above run right after the upload is launched, not after it
            // finishes. The coroutine keeps its own sleepAllInfo, and a failed upload survives
            // only in the failure cache.
            MMKVUtils.remove("sleep_sleep_upload")
        } catch (e: Exception) {
            // An exception while preparing the session is only logged, and it skips the MMKV
            // cleanup above.
            LogUtils.d(e)
        }
    }

    fun report(upload: SleepUpload?) {
        if (upload == null) return
        launch({
            reportDate(upload).nullableData()
            _uploadFailure.postValue(Any())
            // The cache is cleared only on this path, so the session is kept for another attempt
            // when the upload errors out.
            MMKVUtils.remove("report_submit_failure_cache")
        }, { errorResponse ->
            logReportError(
                errorResponse.errorCode,
                errorResponse.errorMessage,
                upload,
                "上传缓存日志失败"
            )
        })
    }
}
