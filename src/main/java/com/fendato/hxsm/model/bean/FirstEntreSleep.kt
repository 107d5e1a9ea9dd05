/*
 * Picks a sleep-entry label from how many times the sleep entry has been entered, and reports an
 * analytics event on each read.
 */
package com.fendato.hxsm.model.bean

import app.analytics.SleepEventReporter

class FirstEntreSleep {
    /**
     * 0：点击首次睡眠入口
     * 1：点击第二次睡眠入口
     * else：点击第三次及以后睡眠入口
     */
    var numberOfEntries = 0

    /**
     * Every get fires a tracking event, so reading this twice reports twice; counts of 2 and above
     * share one label.
     */
    var entreText: String = ""
        get() {
            return when (numberOfEntries) {
                0 -> {
                    SleepEventReporter.instance.trackEvent("mrk_sleepTry_eq_1")
                    "首次睡眠"
                }
                1 -> {
                    SleepEventReporter.instance.trackEvent("mrk_sleepTry_eq_2")
                    "第二次睡眠"
                }
                else -> {
                    SleepEventReporter.instance.trackEvent("mrk_sleepTry_gt_2")
                    "第二次以后睡眠"
                }
            }
        }
}
