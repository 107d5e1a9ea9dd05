package com.fendato.hxsm.http

/**
 * 错误码
 */
class ApiException(
    val errorMessage: String,
    val errorCode: Int
) : Throwable()
