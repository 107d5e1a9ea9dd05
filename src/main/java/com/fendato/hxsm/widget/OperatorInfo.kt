package com.fendato.hxsm.widget

/**
 * Holds a protocol name, protocol URL and telecom type, each settable only within the class.
 */
class OperatorInfo {
    //协议名称
    var protocolName: String? = null
        private set

    //协议URL
    var protocolUrl: String? = null
        private set

    //运营商类型
    var telecom: String? = null
        private set
}
