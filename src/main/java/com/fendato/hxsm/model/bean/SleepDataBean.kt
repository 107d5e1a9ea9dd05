/*
 * Holds sleep averages and a day count as read-only Ints initialized to 0.
 */
package com.fendato.hxsm.model.bean

class SleepDataBean {
    val avgScore: Int = 0
    val avgSleepTime: Int = 0
    val avgToSleepUseTime: Int = 0
    val days: Int = 0

}
