/*
 * Serializable, mutable reminder record holding sound, type, time string and open-status code,
 * each defaulting to empty or zero.
 */
package com.fendato.hxsm.model.entity.sleep

import java.io.Serializable

class RemindInfo:Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }


    var sound:String=""
    var type = 0
    var time:String=""
    var openStatus = 0

}
