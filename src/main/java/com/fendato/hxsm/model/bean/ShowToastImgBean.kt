/*
 * Pairs toast text with an Int resource id for its image.
 */
package com.fendato.hxsm.model.bean

data class ShowToastImgBean(
    var content: String,
    var resourceId: Int
)
