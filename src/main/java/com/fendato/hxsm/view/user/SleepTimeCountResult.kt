/*
 * Holds three Long sleep counters and exposes each as a display string through a custom getter.
 * Each getter recomputes its string from the matching counter on every read.
 */
package com.fendato.hxsm.view.user

import kotlin.math.roundToLong

class SleepTimeCountResult {
    var continueHelpSleepMinutes: Long = 0
    var maxContinueSleepDays: Long = 0
    var totalSleepDays: Long = 0


    //续命分钟
    var resMinutes = "0"
        get() {
            // Divides the counter by 60.0 and rounds to the nearest whole number, with halves
            // going up, so 150 gives 2.5 and then 3.
            return (continueHelpSleepMinutes / 60.0).roundToLong().toString()
        }

    //续命天数
    var resDays = "0"
        get() {
            return maxContinueSleepDays.toString().run {
                if(isEmpty()){
                    "0"
                }else{
                    maxContinueSleepDays.toString()
                }
            }
        }

    //补眠总天数
    var resTotalDays = "0"
        get() {
            return totalSleepDays.toString().run {
                if(isEmpty()){
                    "0"
                }else{
                    totalSleepDays.toString()
                }
            }
        }
}
