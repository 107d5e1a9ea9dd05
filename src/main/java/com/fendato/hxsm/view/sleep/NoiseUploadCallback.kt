/*
 * Appends each NoiseList sample to the upload record's noiseList and saves the whole record as
 * JSON under sleep_sleep_upload in MMKV.
 */
package com.fendato.hxsm.view.sleep

import com.fendato.hxsm.model.entity.sleep_upload.NoiseList
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils

internal class NoiseUploadCallback constructor(private val activity: SleepingV2Activity) : Function1<NoiseList, Unit> {

    override fun invoke(value: NoiseList) {
        // If sleepUpload or its noiseList is null, nothing is added, but the save below still
        // runs.
        activity.mViewModel.sleepUpload?.noiseList?.add(value)
        MMKVUtils.put("sleep_sleep_upload", JsonUtils.toJson(activity.mViewModel.sleepUpload))
    }
}
