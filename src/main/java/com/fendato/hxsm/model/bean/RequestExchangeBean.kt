/*
 * Holds a single immutable code string sent as an exchange request.
 */
package com.fendato.hxsm.model.bean

data class RequestExchangeBean(

    val code: String
)
