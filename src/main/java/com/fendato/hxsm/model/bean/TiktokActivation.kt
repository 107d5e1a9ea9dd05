/*
 * Holds two independent mutable flags, both starting false, with no logic attached.
 */
package com.fendato.hxsm.model.bean

class TiktokActivation {
    var isBelongRecording : Boolean = false
    var isUpload : Boolean = false
}
