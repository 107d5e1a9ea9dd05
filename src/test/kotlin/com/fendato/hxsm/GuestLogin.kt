package com.fendato.hxsm

import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import server.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** POSTs an empty body to the stand-in server with one header, as the app would; answers the envelope's data. */
fun StubServer.post(path: String, header: Pair<String, String>): JsonObject {
    val c = URL(baseUrl() + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty(header.first, header.second)
    c.outputStream.use { it.write("{}".toByteArray()) }
    return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["data"].asJsonObject
}

/** A guest user (/user/v1/silentLogin), stored as the app stores a login. */
fun StubServer.loginAsGuest(device: String): UserInfo =
    Gson().fromJson(post("user/v1/silentLogin", "x-device-token" to device), UserInfo::class.java)
        .also { MMKVConstant.instance.userInfo = it }
