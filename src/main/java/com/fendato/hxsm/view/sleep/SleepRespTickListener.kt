/*
 * Appends each SleepList tick to the upload record's sleepList and saves the full record as JSON
 * under sleep_sleep_upload in MMKV.
 */
package com.fendato.hxsm.view.sleep

import com.fendato.hxsm.model.entity.sleep_upload.SleepList
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils

internal class SleepRespTickListener constructor(private val activity: SleepingV2Activity) : Function1<SleepList, Unit> {

    override fun invoke(value: SleepList) {
        // If the record or its sleepList is null, nothing is added, but the record is still saved
        // under the same key used by NoiseUploadCallback and SleepAudioSaver.
        activity.mViewModel.sleepUpload?.sleepList?.add(value)
        MMKVUtils.put("sleep_sleep_upload", JsonUtils.toJson(activity.mViewModel.sleepUpload))
    }
}
