/*
 * Request body carrying a single mutable Long id.
 */
package com.fendato.hxsm.model.request

data class RequestId (
     var id: Long,
)
