/*
 * Takes each classified sound event, given as a type code, similarity, sound duration, check time
 * and inference count, and adds it to the matching counters and time totals in the activity's
 * sleepUpload record. It then hands that type's audio list to the activity's isAddAudio and
 * returns that answer, which decides whether the clip is kept. The counters are raised before
 * isAddAudio is asked, so they count every detection, including clips that are not kept. False is
 * returned when there is no upload record or the type code is not handled.
 */
package com.fendato.hxsm.view.sleep

import com.blankj.utilcode.util.LogUtils

internal class AudioTypeChecker constructor(private val activity: SleepingV2Activity) : Function5<Int, Float, Float, Float, Int, Boolean> {

    // Counts the detected sound by its type and asks the activity whether its audio is kept
    override fun invoke(type: Int, similarity: Float, soundTime: Float, checkTime: Float, inferCount: Int): Boolean {
        // When sleepUpload is null, nothing is counted and the method falls through to return
        // false.
        activity.mViewModel.sleepUpload?.let {
            // Only types 2 and 3 add soundTime and inferCount. Type 5 only raises its count. For
            // example, type 2 with soundTime 1.5, checkTime 2.0 and inferCount 3 adds 1 to
            // snoreSoundNum, 1.5 to snoreSoundTime, 2.0 to checkSnoreTime and 3 to
            // snoreInferCount.
            val audioList = when (type) {
                2 -> {
                    it.snoreSoundNum++
                    it.snoreSoundTime += soundTime
                    it.checkSnoreTime += checkTime
                    it.snoreInferCount += inferCount
                    it.wholeSnoreAudioList
                }
                1 -> {
                    it.dreamSoundNum++
                    it.checkSpeechTime += checkTime
                    it.dreamAudioList
                }
                3 -> {
                    it.grindTeethSoundNum++
                    it.grindTeethSoundTime += soundTime
                    it.checkGrindTeethTime += checkTime
                    it.grindTeethInferCount += inferCount
                    it.grindTeethAudioList
                }
                4 -> {
                    it.coughSoundNum++
                    it.checkCoughTime += checkTime
                    it.coughAudioList
                }
                9 -> {
                    it.cryingBabySoundNum++
                    it.checkCryingBabyTime += checkTime
                    it.cryingBabyAudioList
                }
                8 -> {
                    it.birdSoundNum++
                    it.checkBirdTime += checkTime
                    it.birdAudioList
                }
                14 -> {
                    it.sniffleSoundNum++
                    it.checkSniffleTime += checkTime
                    it.sniffleAudioList
                }
                13 -> {
                    it.carHornSoundNum++
                    it.checkCarHornTime += checkTime
                    it.carHornAudioList
                }
                7 -> {
                    it.dogSoundNum++
                    it.checkDogTime += checkTime
                    it.dogAudioList
                }
                6 -> {
                    it.catSoundNum++
                    it.checkCatTime += checkTime
                    it.catAudioList
                }
                5 -> {
                    it.animalSoundNum++
                    it.animalAudioList
                }
                11 -> {
                    it.moveSoundNum++
                    it.checkMoveTime += checkTime
                    it.moveAudioList
                }
                else -> {
                    // Unlisted codes such as 10 or 12 leave every counter untouched and return
                    // false.
                    return false
                }
            }
            // The list may still be null if no clip of this type has been stored yet, since
            // SleepAudioSaver creates these lists on first use.
            val isAdd = activity.isAddAudio(type, audioList)
            // Similarity is only logged and plays no part in the decision.
            LogUtils.d("AudioRecorder", "检查是否写入文件=$isAdd,本次声音类型=$type,相似度=$similarity")
            return isAdd
        }
        return false
    }
}
