/*
 * Holds one countdown option: a label, a length in minutes and a selection mark, with equality
 * that ignores the mark.
 */
package com.fendato.hxsm.widget.dialog

data class MusicCountDownItemBean(var timeStr: String, var timeMin: Int, var isSelect: Boolean = false) {

    // 关闭定时的单位是msec
    var timeDuration = 0
        get() = timeMin * 60 * 1000

    /**
     * isSelect is left out of equals and hashCode, so a selected copy and an unselected copy
     * compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MusicCountDownItemBean

        if (timeStr != other.timeStr) return false
        if (timeMin != other.timeMin) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timeStr.hashCode()
        result = 31 * result + timeMin
        return result
    }

}
