/*
 * Request body with a nullable type and a showPic flag defaulting to true.
 */
package com.fendato.hxsm.model.request

data class RequestTypeShowPic(
    var type: Int?,



      val showPic: Boolean=true
)
