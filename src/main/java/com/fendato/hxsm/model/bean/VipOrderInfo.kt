/*
 * Serializable wrapper around a single nullable payment info string.
 */
package com.fendato.hxsm.model.bean

import java.io.Serializable

data class VipOrderInfo(
    val paymentInfo: String?
) : Serializable
