/*
 * Receives decibel readings and applies them to the activity's dB line view on the UI thread. A
 * reading of 0 stops the view. Non-zero readings show and animate the view and set audioDb, but
 * only when isChangeRecordStatus is true.
 */
package com.fendato.hxsm.view.sleep

import com.blankj.utilcode.util.ThreadUtils
import com.fendato.hxsm.utils.extension.setVisible

internal class DbLineCallback constructor(private val activity: SleepingV2Activity) : Function2<Int, Boolean, Unit> {

    override fun invoke(db: Int, isChangeRecordStatus: Boolean) {
        // Posted to the UI thread because the callback may arrive on another thread and views must
        // be touched on the main thread.
        ThreadUtils.runOnUiThread {
            updateDbLine(db, activity, isChangeRecordStatus)
        }
    }

    private fun updateDbLine(it: Int, activity: SleepingV2Activity, isChangeRecordStatus: Boolean) {
        if (it == 0) {
            activity.stopDbLineView()
        } else {
            // A non-zero reading with the flag false is dropped, leaving the view and audioDb
            // unchanged.
            if (isChangeRecordStatus) {
                activity.mBinding.layoutSleepScroll.dbLineView.setVisible(true)
                activity.mBinding.layoutSleepScroll.dbLineView.startAnim()
                activity.mBinding.layoutSleepScroll.dbLineView.setVolume(it)
                activity.audioDb = it
            }
        }
    }
}
