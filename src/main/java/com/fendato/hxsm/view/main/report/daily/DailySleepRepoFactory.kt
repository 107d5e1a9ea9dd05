/*
 * Returns a fresh DailySleepRepo on every call, so it can serve wherever a () -> DailySleepRepo
 * function is expected.
 */
package com.fendato.hxsm.view.main.report.daily

object DailySleepRepoFactory : () -> DailySleepRepo {
    override fun invoke(): DailySleepRepo {
        return DailySleepRepo()
    }
}
