/*
 * Supplies a new SleepAnalysisHelper instance each time it is invoked.
 */
package com.fendato.hxsm.view.sleep

internal object SleepAnalysisHelperFactory : Function0<SleepAnalysisHelper> {
    override fun invoke(): SleepAnalysisHelper {
        return SleepAnalysisHelper()
    }
}
