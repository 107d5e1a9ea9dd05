package com.fendato.hxsm.view.user

/**
 * 获取短信验证码接口-请求参数
 */
data class RequestGetSmsCode(
    var phone: String
) {
}
