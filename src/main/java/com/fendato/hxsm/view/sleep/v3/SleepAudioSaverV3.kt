/*
 * Stores a finished sleep audio clip in the sleepUpload record and then saves that record. The
 * clip's type picks one of the per-type lists, using the same type codes that AudioTypeCheckerV3
 * reads. A list that is missing is created on first use and attached to the record before the clip
 * is appended. After any type, including an unlisted one, the whole record is written as JSON
 * under sleep_sleep_upload. With no sleepUpload, nothing is stored, logged or saved.
 */
package com.fendato.hxsm.view.sleep.v3

import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.model.entity.sleep.SleepAudio
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils

class SleepAudioSaverV3(private val activity: SleepingV3Activity) :
    (SleepAudio) -> Unit {

    override fun invoke(sleepAudio: SleepAudio) {
        activity.mViewModel.sleepUpload?.apply {
            // An unlisted type adds the clip to no list, yet the log and the save below still run.
            when (sleepAudio.type) {
                1 -> {
                    // The elvis result is unused; its only effect is that a null list is replaced
                    // by a new empty ArrayList stored back on the record, so the first type 1 clip
                    // leaves dreamAudioList with one entry.
                    dreamAudioList ?: ArrayList<SleepAudio>().apply {
                        dreamAudioList = this
                    }
                    // The field is read again with a safe call because Kotlin cannot smart-cast a
                    // mutable property after the assignment above.
                    dreamAudioList?.add(sleepAudio)
                }

                2 -> {
                    wholeSnoreAudioList ?: ArrayList<SleepAudio>().apply {
                        wholeSnoreAudioList = this
                    }
                    wholeSnoreAudioList?.add(sleepAudio)
                }

                9 -> {
                    cryingBabyAudioList ?: ArrayList<SleepAudio>().apply {
                        cryingBabyAudioList = this
                    }
                    cryingBabyAudioList?.add(sleepAudio)
                }

                13 -> {
                    carHornAudioList ?: ArrayList<SleepAudio>().apply {
                        carHornAudioList = this
                    }
                    carHornAudioList?.add(sleepAudio)
                }

                11 -> {
                    moveAudioList ?: ArrayList<SleepAudio>().apply {
                        moveAudioList = this
                    }
                    moveAudioList?.add(sleepAudio)
                }

                14 -> {
                    sniffleAudioList ?: ArrayList<SleepAudio>().apply {
                        sniffleAudioList = this
                    }
                    sniffleAudioList?.add(sleepAudio)
                }

                3 -> {
                    grindTeethAudioList ?: ArrayList<SleepAudio>().apply {
                        grindTeethAudioList = this
                    }
                    grindTeethAudioList?.add(sleepAudio)
                }

                4 -> {
                    coughAudioList ?: ArrayList<SleepAudio>().apply {
                        coughAudioList = this
                    }
                    coughAudioList?.add(sleepAudio)
                }

                5 -> {
                    animalAudioList ?: ArrayList<SleepAudio>().apply {
                        animalAudioList = this
                    }
                    animalAudioList?.add(sleepAudio)
                }

                6 -> {
                    catAudioList ?: ArrayList<SleepAudio>().apply {
                        catAudioList = this
                    }
                    catAudioList?.add(sleepAudio)
                }

                7 -> {
                    dogAudioList ?: ArrayList<SleepAudio>().apply {
                        dogAudioList = this
                    }
                    dogAudioList?.add(sleepAudio)
                }

                8 -> {
                    birdAudioList ?: ArrayList<SleepAudio>().apply {
                        birdAudioList = this
                    }
                    birdAudioList?.add(sleepAudio)
                }
            }

            LogUtils.d("AudioRecorder", "写入文件完成并保存成功，声音类型=${sleepAudio.type}")
            // The full record is written after every clip, so the stored copy holds all lists and
            // totals gathered so far.
            MMKVUtils.put("sleep_sleep_upload", JsonUtils.toJson(this))
        }
    }

}
