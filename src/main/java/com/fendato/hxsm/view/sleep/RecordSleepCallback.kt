/*
 * Copies each recording-state flag it receives into the curRecordSleep field of the activity's
 * analysis helper.
 */
package com.fendato.hxsm.view.sleep

internal class RecordSleepCallback constructor(private val activity: SleepingV2Activity) : Function1<Boolean, Unit> {

    override fun invoke(isRecordSleep: Boolean) {
        activity.mSleepAnalysisHelper.curRecordSleep = isRecordSleep
    }
}
