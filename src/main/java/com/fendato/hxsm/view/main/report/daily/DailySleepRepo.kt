/*
 * Fetches and saves daily sleep report data through the shared HTTP API service, with each
 * suspending call running its request inside ExpandUtils.withIO. Most fetchers unwrap the response
 * body with data(), the rank fetcher uses nullableData(), the two save calls return only the
 * response code, and joinDailyAttendance returns the whole ApiResponse. The class holds no state
 * and fetches the service singleton on every call, so calls need no particular order.
 */
package com.fendato.hxsm.view.main.report.daily

import com.fendato.hxsm.http.ApiResponse
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.RequestSavaDream
import com.fendato.hxsm.model.bean.SleepReportRecommend
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.view.main.help_sleep.RequestRecommendSleep
import com.fendato.hxsm.view.main.report.daily.bean.DailyNationalDataBean
import com.fendato.hxsm.view.main.report.daily.bean.DailyReportBean
import com.fendato.hxsm.view.main.report.daily.bean.GetDailyAttendance
import com.fendato.hxsm.view.main.report.daily.bean.RequestReportTime
import com.fendato.hxsm.view.main.report.daily.bean.ResReportData
import com.fendato.hxsm.view.main.report.daily.bean.SleepSaveFeelDto

class DailySleepRepo {
    /**
     * 获取日报可选时间
     */
    suspend fun getReportTime(): ResReportData = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.getReportTime().data()
    }


    /**
     * 获取日睡眠报告详情
     */
    suspend fun getReport(time: String, getScoreChange: Boolean? = false): DailyReportBean =
        ExpandUtils.withIO {
            // getScoreChange defaults to false and may also be null; either way it is passed into
            // the request body unchanged.
            HttpMethods.getInstance().apiService
                .getReport(RequestReportTime(time, getScoreChange)).data()
        }

    /**
     * 获取日睡眠报告推荐
     */
    suspend fun getRecommend(reportRecommend: Int): List<SleepReportRecommend> =
        ExpandUtils.withIO {
            // A reportRecommend of 0 requests the list [1, 2]; every other value, negatives
            // included, requests [2, 3].
            val recommendArray = if (reportRecommend == 0) {
                listOf(1, 2)
            } else {
                listOf(2, 3)
            }
            val apiService = HttpMethods.getInstance().apiService
            val data =
                apiService.recommendSleepReport(RequestRecommendSleep(1, recommendArray))
                    .data()
            // mapIndexed returns the same objects after mutating them; for three items, items 0
            // and 1 get the bottom line and item 2 keeps its default, and an empty response gives
            // an empty list.
            data.mapIndexed { index, recommend ->
                //除最后一项外都显示底部线条
                if (index != data.size - 1) {
                    recommend.isShowBottomLine = true
                }
                // The mapped list is discarded; only the in-place sourceType change on each music
                // entry matters.
                recommend.musicList?.takeIf { it.isNotEmpty() }
                    ?.map { it.sourceType = "日报推荐";it }
                recommend
            }
        }

    /**
     * 获取日睡眠全网数据
     */
    suspend fun getRank(time: String): DailyNationalDataBean? =
        ExpandUtils.withIO {
            // nullableData() makes the result nullable, unlike the other fetchers here.
            HttpMethods.getInstance().apiService
                .getRank(RequestReportTime(time)).nullableData()
        }


    suspend fun saveFeel(feel: String, feelType: Int, time: String?): Int =
        ExpandUtils.withIO {
            // Only the response code is returned, so callers judge success from it; a null time is
            // sent as is.
            HttpMethods.getInstance().apiService
                .saveFeel(SleepSaveFeelDto(feel, feelType, time)).code
        }

    /**
     * 是否已签到
     */
    suspend fun getDailyAttendance(): GetDailyAttendance = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.getDailyAttendance().data()
    }

    /**
     * 立即签到
     */
    suspend fun joinDailyAttendance(): ApiResponse<Any> = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.joinDailyAttendance()
    }

    suspend fun savaDream(dreamRecord: String, time: String): Int =
        ExpandUtils.withIO {
            HttpMethods.getInstance().apiService
                .savaDream(RequestSavaDream(dreamRecord, time)).code
        }


}
