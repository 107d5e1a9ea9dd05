package com.fendato.hxsm.view.user

/**
 * 验证token有效性接口-请求参数
 */
data class RequestValidLogin(
    var gtClientId: String,
    var token: String
) {

}
