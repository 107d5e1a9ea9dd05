/*
 * Request body pairing a mutable Long id with an integer type code.
 */
package com.fendato.hxsm.model.request

data class RequestIdType(
     var id: Long,

     var type: Int,
)
