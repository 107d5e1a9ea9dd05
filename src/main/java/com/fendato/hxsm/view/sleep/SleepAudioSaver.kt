package com.fendato.hxsm.view.sleep

import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.model.entity.sleep.SleepAudio
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils

internal class SleepAudioSaver constructor(private val activity: SleepingV2Activity) : Function1<SleepAudio, Unit> {

    override fun invoke(value: SleepAudio) {
        // With no sleepUpload, the audio is neither stored nor persisted.
        activity.mViewModel.sleepUpload?.let {
            // Type codes follow the same mapping as AudioTypeChecker. An unmapped type stores
            // nothing, yet still reaches the log and the save below.
            when (value.type) {
                2 -> {
                    // Each list is created on the first audio of its type, so a list stays null
                    // until then.
                    if (it.wholeSnoreAudioList == null) it.wholeSnoreAudioList = mutableListOf()
                    it.wholeSnoreAudioList?.add(value)
                }
                1 -> {
                    if (it.dreamAudioList == null) it.dreamAudioList = mutableListOf()
                    it.dreamAudioList?.add(value)
                }
                3 -> {
                    if (it.grindTeethAudioList == null) it.grindTeethAudioList = mutableListOf()
                    it.grindTeethAudioList?.add(value)
                }
                4 -> {
                    if (it.coughAudioList == null) it.coughAudioList = mutableListOf()
                    it.coughAudioList?.add(value)
                }
                9 -> {
                    if (it.cryingBabyAudioList == null) it.cryingBabyAudioList = mutableListOf()
                    it.cryingBabyAudioList?.add(value)
                }
                8 -> {
                    if (it.birdAudioList == null) it.birdAudioList = mutableListOf()
                    it.birdAudioList?.add(value)
                }
                14 -> {
                    if (it.sniffleAudioList == null) it.sniffleAudioList = mutableListOf()
                    it.sniffleAudioList?.add(value)
                }
                13 -> {
                    if (it.carHornAudioList == null) it.carHornAudioList = mutableListOf()
                    it.carHornAudioList?.add(value)
                }
                7 -> {
                    if (it.dogAudioList == null) it.dogAudioList = mutableListOf()
                    it.dogAudioList?.add(value)
                }
                6 -> {
                    if (it.catAudioList == null) it.catAudioList = mutableListOf()
                    it.catAudioList?.add(value)
                }
                5 -> {
                    if (it.animalAudioList == null) it.animalAudioList = mutableListOf()
                    it.animalAudioList?.add(value)
                }
                11 -> {
                    if (it.moveAudioList == null) it.moveAudioList = mutableListOf()
                    it.moveAudioList?.add(value)
                }
            }
            LogUtils.d(
                "AudioRecorder",
                "写入文件完成并保存成功，声音类型=${value.type}"
            )
            // The whole upload is rewritten under the key shared with NoiseUploadCallback and
            // SleepRespTickListener.
            MMKVUtils.put("sleep_sleep_upload", DensityUtils.toJson(it))
        }
    }
}
