/*
 * Appends each SleepList tick to the upload's sleepList, then writes the whole upload as JSON to
 * MMKV under sleep_sleep_upload, the same key the audio and noise writers also use.
 */
package com.fendato.hxsm.view.sleep.v3

import com.fendato.hxsm.model.entity.sleep_upload.SleepList
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils

class SleepRespTickListenerV3(private val activity: SleepingV3Activity) :
    (SleepList) -> Unit {

    override fun invoke(sleepList: SleepList) {
        activity.run {
            mViewModel.sleepUpload?.sleepList?.add(sleepList)
            MMKVUtils.put("sleep_sleep_upload", JsonUtils.toJson(mViewModel.sleepUpload))
        }
    }

}
