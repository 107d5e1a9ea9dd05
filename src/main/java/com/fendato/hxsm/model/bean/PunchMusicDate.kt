/*
 * Holds a period's start and end text and its nullable item list.
 */
package com.fendato.hxsm.model.bean

class PunchMusicDate {
    var periodStart: String = ""
    var periodEnd: String = ""
    var list: List<PunchMusicDateItem>? = null
}
