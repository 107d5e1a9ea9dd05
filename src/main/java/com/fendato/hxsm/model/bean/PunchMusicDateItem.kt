/*
 * One dated entry whose attendance and sort can be set only inside this class.
 */
package com.fendato.hxsm.model.bean

class PunchMusicDateItem {
    val time: String = ""
    var attendance: Boolean = false
        private set
    var sort = 0
        private set
}
