/*
 * Copies the reported sleep-active flag into the activity's analysis helper as curRecordSleep.
 */
package com.fendato.hxsm.view.sleep.v3

class RecordSleepCallbackV3(private val activity: SleepingV3Activity) :
    (Boolean) -> Unit {

    override fun invoke(isSleepActive: Boolean) {
        activity.mSleepAnalysisHelper.curRecordSleep = isSleepActive
    }

}
