/*
 * A saved delivery address, Serializable so it can travel in a Bundle to the address dialog.
 */
package com.fendato.hxsm.view.main.report.daily.address

import java.io.Serializable

data class AddressBean(
    val id: Int,
    val addressArea: String,
    val addressDetail: String,
    val receiverName: String,
    val receiverPhone: String
):Serializable
