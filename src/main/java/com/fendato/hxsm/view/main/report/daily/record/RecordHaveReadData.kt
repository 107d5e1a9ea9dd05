/*
 * Holds the read state of each record type for one date; HaveReadData.mType takes one of the four
 * constants below.
 */
package com.fendato.hxsm.view.main.report.daily.record

import java.io.Serializable

class RecordHaveReadData:Serializable {

    //HaveReadData的type
    companion object {
        const val HAVE_READ_TALK_TYPE = 0
        const val HAVE_READ_SNORING_TYPE = 1
        const val HAVE_READ_MOVE = 2
        const val HAVE_READ_OTHER_TYPE = 3
    }

    //当前阅读的日期
    var date: String = ""
    var haveReadList: List<HaveReadData>? = null
}
