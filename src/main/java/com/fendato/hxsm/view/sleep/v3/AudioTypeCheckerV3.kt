/*
 * Decides, for one classified sound event, whether its audio should be written, and tallies the
 * event on the activity's sleepUpload record. The type code picks the count, the time totals and
 * the per-type audio list to use. For most listed types the answer comes from activity.isAddAudio
 * given that list, while type 2 must first have a soundTime of at least 15. SleepAudioSaverV3
 * fills the same per-type lists that are read here.
 */
package com.fendato.hxsm.view.sleep.v3

import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.model.entity.sleep.SleepAudio

/**
 * Description: 检测声音
 */
class AudioTypeCheckerV3(private val activity: SleepingV3Activity) :
    (Int, Float, Float, Float, Int) -> Boolean {

    /**
     * Returns true only when a listed type passes its own test and isAddAudio then agrees;
     * similarity is used only in the log message.
     */
    override fun invoke(
        type: Int,
        similarity: Float,
        soundTime: Float,
        checkTime: Float,
        inferCount: Int
    ): Boolean {
        // Because apply is inline, the returns inside this block leave invoke itself, so the final
        // return false is reached only when sleepUpload is null, and then no counter changes.
        activity.mViewModel.sleepUpload?.apply {
            // Holds the chosen type's list as it is now; it can still be null when
            // SleepAudioSaverV3 has not yet created that list, and isAddAudio receives it as it
            // is.
            var sleepAudioList: MutableList<SleepAudio>? = null
            var shouldWrite = false
            // A type not listed here leaves every counter alone, and shouldWrite stays false.
            when (type) {
                1 -> {
                    shouldWrite = true
                    // Each listed type raises its own SoundNum by one on every call, so each count
                    // equals the number of detections of that type.
                    dreamSoundNum++
                    checkSpeechTime += checkTime
                    sleepAudioList = dreamAudioList
                }

                2 -> {
                    // Type 2 is always counted, but it is written only when soundTime is at least 15.
                    // For example, soundTime 14.9 adds to the totals yet returns false.
                    shouldWrite = soundTime >= 15
                    snoreSoundNum++
                    snoreSoundTime += soundTime
                    checkSnoreTime += checkTime
                    // Only types 2 and 3 add up soundTime and inferCount.
                    snoreInferCount += inferCount
                    sleepAudioList = wholeSnoreAudioList
                }

                9 -> {
                    shouldWrite = true
                    cryingBabySoundNum++
                    checkCryingBabyTime += checkTime
                    sleepAudioList = cryingBabyAudioList
                }

                13 -> {
                    shouldWrite = true
                    carHornSoundNum++
                    checkCarHornTime += checkTime
                    sleepAudioList = carHornAudioList
                }

                11 -> {
                    shouldWrite = true
                    moveSoundNum++
                    checkMoveTime += checkTime
                    sleepAudioList = moveAudioList
                }

                14 -> {
                    shouldWrite = true
                    sniffleSoundNum++
                    checkSniffleTime += checkTime
                    sleepAudioList = sniffleAudioList
                }

                3 -> {
                    shouldWrite = true
                    grindTeethSoundNum++
                    grindTeethSoundTime += soundTime
                    checkGrindTeethTime += checkTime
                    grindTeethInferCount += inferCount
                    sleepAudioList = grindTeethAudioList
                }

                4 -> {
                    shouldWrite = true
                    coughSoundNum++
                    checkCoughTime += checkTime
                    sleepAudioList = coughAudioList
                }

                5 -> {
                    shouldWrite = true
                    // Type 5 has no check-time field, so checkTime is not added up here.
                    animalSoundNum++
                    sleepAudioList = animalAudioList
                }

                6 -> {
                    shouldWrite = true
                    catSoundNum++
                    checkCatTime += checkTime
                    sleepAudioList = catAudioList
                }

                7 -> {
                    shouldWrite = true
                    dogSoundNum++
                    checkDogTime += checkTime
                    sleepAudioList = dogAudioList
                }

                8 -> {
                    shouldWrite = true
                    birdSoundNum++
                    checkBirdTime += checkTime
                    sleepAudioList = birdAudioList
                }
            }

            return if (shouldWrite) {
                // The counters were already raised above, so a detection is counted even when
                // isAddAudio answers false.
                val result = activity.isAddAudio(
                    type,
                    sleepAudioList
                )

                LogUtils.d("AudioRecorder", "检查是否写入文件=$result,本次声音类型=$type,相似度=$similarity")

                //当前行为存在且需要写入文件
                result
            } else
            //当前行为不需要写入文件
                false
        }

        //无睡眠上传数据
        return false
    }

}
