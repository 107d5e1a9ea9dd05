/*
 * Holds a server reply's code, message and payload; every accessor throws ApiException with the
 * message and code unless code is 0 or 200.
 */
package com.fendato.hxsm.http

import java.io.Serializable

/**
 * 返回结果
 */
class ApiResponse<T> : Serializable {
    var code = 0
    private var data: T? = null
    var message = ""

    fun data(): T {
        if (code != 0 && code != 200) {
            throw ApiException(message, code)
        }
        return data!!
    }

    fun nullableData(): T? {
        if (code != 0 && code != 200) {
            throw ApiException(message, code)
        }
        return data
    }

    @Throws(ApiException::class, IllegalAccessException::class, InstantiationException::class)
    fun data(clazz: Class<T>): T {
        if (code != 0 && code != 200) {
            throw ApiException(message, code)
        }
        if (data == null) {
            // A missing payload becomes a new clazz instance, stored so later calls return it.
            data = clazz.newInstance()
        }
        return data!!
    }

}
