/*
 * Sends each decibel reading to the sleeping screen on the UI thread. A reading of zero stops the
 * line view; other readings animate the view and are stored in audioDb.
 */
package com.fendato.hxsm.view.sleep.v3

import com.blankj.utilcode.util.ThreadUtils
import com.fendato.hxsm.utils.extension.setVisible

/**
 * Description: 声音分贝
 */
class DbLineCallbackV3(private val activity: SleepingV3Activity) :
    (Int, Boolean) -> Unit {

    override fun invoke(voice: Int, isUseAnalysis: Boolean) {
        ThreadUtils.runOnUiThread {
            if (voice == 0) {
                activity.stopDbLineView()
            } else {
                // A nonzero reading with isUseAnalysis false is dropped, leaving both the view and
                // audioDb unchanged.
                if (isUseAnalysis) {
                    activity.run {
                        mBinding.layoutSleepScroll.dbLineView.run {
                            setVisible(true)
                            startAnim()
                            setVolume(voice)
                        }
                        audioDb = voice
                    }
                }
            }
        }
    }

}
