/*
 * Builds a new SleepAnalysisHelper with its no-argument constructor on every call and keeps no
 * instance.
 */
package com.fendato.hxsm.view.sleep.v3

import com.fendato.hxsm.view.sleep.SleepAnalysisHelper

class SleepAnalysisHelperFactoryV3 : () -> SleepAnalysisHelper {

    override fun invoke(): SleepAnalysisHelper {
        return SleepAnalysisHelper()
    }

}
