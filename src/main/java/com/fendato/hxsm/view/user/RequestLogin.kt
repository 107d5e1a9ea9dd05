package com.fendato.hxsm.view.user

/**
 * 登录请求
 */
data class RequestLogin(
    var code: String,
    var gtClientId: String,
    var phone: String
) {

}
