/*
 * Loads data for the main sleep screens from the API service inside ExpandUtils.withIO.
 * getAlarmData reshapes its result: it prefixes each music URL, puts a locally built wake-up track
 * in front and turns failures into a one-item list. The other methods return the response data
 * unchanged, so their exceptions reach the caller.
 */
package com.fendato.hxsm.view.main.main_sleep

import com.fendato.hxsm.common.MusicDefaults
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.MainContent
import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.request.RequestId
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.view.main.main_sleep.bean.ActiveBean
import com.fendato.hxsm.view.main.main_sleep.program.ProgramBean

class MainSleepRepo {

    // The default wake-up music is always the first entry, also when the request fails
    suspend fun getAlarmData(): List<MusicItemBean> = ExpandUtils.withIO {
        val defaultMusic = MusicDefaults.createWakeUpMusic()!!
        return@withIO try {
            val response = HttpMethods.getInstance().apiService.alarmClockList()
            // Copied to a mutable list so the default track can be inserted at index 0.
            val data = response.data().toMutableList()

            data.forEach {
                // Server paths are turned into full URLs with addOssPrefix; the default track is
                // added after this loop, so it is never prefixed.
                it.musicUrl = ExpandUtils.addOssPrefix(it.musicUrl)
            }

            data.add(0, defaultMusic)
            data
        } catch (e: Exception) {

            // Any exception, such as a network error, yields a list holding only the default
            // track.
            arrayListOf(defaultMusic)
        }
    }

    suspend fun getMainVideoData(): MutableList<MainRecommendVideoBean> = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.getMainRecommendVideo().data().toMutableList()
    }

    suspend fun getPlanList(): List<ProgramBean> = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.planList().data()
    }

    suspend fun getMainContent(): MainContent = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.getMainContent().data()
    }

    suspend fun startPlan(id: Long) = ExpandUtils.withIO {
        // Returns the raw response without calling data().
        HttpMethods.getInstance().apiService.startPlan(RequestId(id))
    }

    // 当前在线人数
    suspend fun getActiveCount(): ActiveBean = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.activeCount().data()
    }
}
