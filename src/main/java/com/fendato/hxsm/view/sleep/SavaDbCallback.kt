/*
 * Forwards each decibel value to the analysis helper's savaDb, passing a new NoiseUploadCallback
 * for this activity.
 */
package com.fendato.hxsm.view.sleep

internal class SavaDbCallback constructor(private val activity: SleepingV2Activity) : Function1<Int, Unit> {

    override fun invoke(db: Int) {

        activity.mSleepAnalysisHelper.savaDb(db, NoiseUploadCallback(activity))
    }
}
