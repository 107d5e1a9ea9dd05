package com.fendato.hxsm.view.sleep.v3

import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.model.entity.sleep.SleepAudio

/**
 * Description: 检测声音
 */
class SleepingV3ActivityTensorHelperAudioCheck(private val activity: SleepingV3Activity) :
    (Int, Float, Float, Float, Int) -> Boolean {

    /**
     * Counts one detected sound under its type in sleepUpload and says whether it should be
     * written to file. It returns false when sleepUpload is null, for a type not listed below, and
     * for type 2 shorter than 15.
     */
    override fun invoke(
        philosophy: Int,
        similarity: Float,
        time: Float,
        id: Float,
        family: Int
    ): Boolean {
        activity.mViewModel.sleepUpload?.apply {
            var sleepAudioList: MutableList<SleepAudio>? = null
            var hasPhilosophy = false
            // A type not listed here leaves every counter alone, and hasPhilosophy stays false.
            when (philosophy) {
                1 -> {
                    hasPhilosophy = true
                    dreamSoundNum++
                    checkSpeechTime += id
                    sleepAudioList = dreamAudioList
                }

                2 -> {
                    // Type 2 is always counted, but it is written only when time is at least 15.
                    // For example, time 14.9 adds to the totals yet returns false.
                    hasPhilosophy = time >= 15
                    snoreSoundNum++
                    snoreSoundTime += time
                    checkSnoreTime += id
                    // Only types 2 and 3 add up time and family.
                    snoreInferCount += family
                    sleepAudioList = wholeSnoreAudioList
                }

                9 -> {
                    hasPhilosophy = true
                    cryingBabySoundNum++
                    checkCryingBabyTime += id
                    sleepAudioList = cryingBabyAudioList
                }

                13 -> {
                    hasPhilosophy = true
                    carHornSoundNum++
                    checkCarHornTime += id
                    sleepAudioList = carHornAudioList
                }

                11 -> {
                    hasPhilosophy = true
                    moveSoundNum++
                    checkMoveTime += id
                    sleepAudioList = moveAudioList
                }

                14 -> {
                    hasPhilosophy = true
                    sniffleSoundNum++
                    checkSniffleTime += id
                    sleepAudioList = sniffleAudioList
                }

                3 -> {
                    hasPhilosophy = true
                    grindTeethSoundNum++
                    grindTeethSoundTime += time
                    checkGrindTeethTime += id
                    grindTeethInferCount += family
                    sleepAudioList = grindTeethAudioList
                }

                4 -> {
                    hasPhilosophy = true
                    coughSoundNum++
                    checkCoughTime += id
                    sleepAudioList = coughAudioList
                }

                5 -> {
                    hasPhilosophy = true
                    // Type 5 has no check-time field, so id is not added up here.
                    animalSoundNum++
                    sleepAudioList = animalAudioList
                }

                6 -> {
                    hasPhilosophy = true
                    catSoundNum++
                    checkCatTime += id
                    sleepAudioList = catAudioList
                }

                7 -> {
                    hasPhilosophy = true
                    dogSoundNum++
                    checkDogTime += id
                    sleepAudioList = dogAudioList
                }

                8 -> {
                    hasPhilosophy = true
                    birdSoundNum++
                    checkBirdTime += id
                    sleepAudioList = birdAudioList
                }
            }

            return if (hasPhilosophy) {
                // sleepAudioList is passed as it is and may still be null.
                val result = activity.isAddAudio(
                    philosophy,
                    sleepAudioList
                )

                LogUtils.d("AudioRecorder", "检查是否写入文件=$result,本次声音类型=$philosophy,相似度=$similarity")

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
