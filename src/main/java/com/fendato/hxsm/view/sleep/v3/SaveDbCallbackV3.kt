/*
 * Passes a voice level to the helper's savaDb. Each value the helper hands back is appended to the
 * upload's noiseList, and then the whole upload is saved as JSON under sleep_sleep_upload.
 */
package com.fendato.hxsm.view.sleep.v3

import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils

class SaveDbCallbackV3(private val activity: SleepingV3Activity) :
    (Int) -> Unit {

    override fun invoke(voice: Int) {
        activity.mSleepAnalysisHelper.savaDb(voice) {
            activity.run {
                mViewModel.sleepUpload?.noiseList?.add(it)
                MMKVUtils.put("sleep_sleep_upload", JsonUtils.toJson(mViewModel.sleepUpload))
            }
        }
    }

}
