// Stand-in for the calmeto base library (com.calmeto.api, not published): JSON request bodies.
package com.calmeto.api

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

private val JSON = "application/json; charset=utf-8".toMediaType()

/** A JSON string as an application/json request body. */
fun createJson(json: String): RequestBody = json.toRequestBody(JSON)

object RequestBodyCreator {
    @JvmStatic fun create(json: String): RequestBody = createJson(json)
    @JvmStatic fun createJson(json: String): RequestBody = com.calmeto.api.createJson(json)
}

object RequestBodyFactory {
    @JvmStatic fun create(json: String): RequestBody = com.calmeto.api.createJson(json)
    @JvmStatic fun createJson(json: String): RequestBody = com.calmeto.api.createJson(json)
}

object RequestBodyUtils {
    @JvmStatic fun createJson(json: String): RequestBody = com.calmeto.api.createJson(json)
}
