package com.fendato.hxsm.model

/**
 * Both fields are non-null, so an unused one still needs a String.
 */
class RequestSleepActive(
    /**
     * 设备是否 请求时返回的deviceActiveStatus   deviceActiveStatus为1时 IDFA有值
     */
    var idfa: String,
    /**
     * 未激活用户日志 根据 返回参数deviceActiveStatus来判断是否是 激活用户或者 未激活用户
     * 如果是未激活用户 调用此接口，则oaid必传
     * 如果是激活用户  amID，ifv必传
     */
    var oaid: String
)
