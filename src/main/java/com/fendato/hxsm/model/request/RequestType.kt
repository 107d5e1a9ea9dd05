/*
 * Request body whose only field is a nullable integer type.
 */
package com.fendato.hxsm.model.request

data class RequestType(
    var type: Int?,

)
