package com.fendato.hxsm.view.main.main_sleep

import com.fendato.hxsm.common.MusicDefaults
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.ExpandUtils

class MainSleepRepo {

    // The default wake-up music is always the first entry, also when the request fails
    suspend fun getAlarmData(): List<MusicItemBean> = ExpandUtils.withIO {
        // Throws outside the try, so a null default is not covered by the fallback.
        val defaultMusic = MusicDefaults.createWakeUpMusic()!!
        return@withIO try {
            val response = HttpMethods.getInstance().apiService.alarmClockList()
            val data = response.data().toMutableList()

            data.forEach {
                // Only server entries get the prefix, because the default is inserted afterwards.
                it.musicUrl = ExpandUtils.addOssPrefix(it.musicUrl)
            }

            data.add(0, defaultMusic)
            data
        } catch (e: Exception) {

            arrayListOf(defaultMusic)
        }
    }

}
