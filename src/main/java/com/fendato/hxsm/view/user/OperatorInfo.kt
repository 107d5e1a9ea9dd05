/*
 * Holds nullable telecom, protocol name and protocol URL fields, all starting as null.
 */
package com.fendato.hxsm.view.user

class OperatorInfo {
    val telecom: String? = null
    val protocolName: String? = null
    val protocolUrl: String? = null
}
