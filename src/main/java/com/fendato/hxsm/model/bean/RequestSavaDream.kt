/*
 * Holds dream record text and its time string, both required.
 */
package com.fendato.hxsm.model.bean

data class RequestSavaDream(
    var dreamRecord: String,
    var time: String//梦境时间
)
