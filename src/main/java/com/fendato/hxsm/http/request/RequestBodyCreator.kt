/*
 * Wraps a JSON string as an OkHttp request body typed application/json with UTF-8, and can be
 * called statically from Java.
 */
package com.fendato.hxsm.http.request

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 把 JSON 字符串包装成接口请求体
 */
object RequestBodyCreator {
    @JvmStatic
    fun createJson(json: String): RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
}
