/*
 * Holds a countdown split into hour, minute and second text.
 */
package com.fendato.hxsm.view.vip.red_envelope

data class RedCountDownBean(
    var hour: String,
    var min: String,
    var sec: String
)
