/*
 * Chooses the API host, from the hxsm.server system property or else the develop flag, and the
 * storage host, and builds picture URLs; getInstance returns one lazily created shared instance.
 */
package com.fendato.hxsm.constants

import com.fendato.hxsm.common.ServerConfig
import com.fendato.hxsm.utils.mmkv.MMKVConstant

class EnvironHttpConstant {
    private val testHost: String = "https://app.appserver.example/"
    private val devHost: String = "https://app.appserver.example/"

    val prodHost: String = System.getProperty("hxsm.server") ?: if (ServerConfig.environment.isDevelop()) {
        //测试
        testHost
    } else {
        //正式
        "https://app.appserver.example/"
    }

    val ossHost: String = if (ServerConfig.environment.isDevelop()) {
        "http://oss.appserver.example/"
    } else {
        "http://oss.appserver.example/"
    }


    companion object {
        val instanceLazy by lazy { EnvironHttpConstant() }

        fun getInstance() = instanceLazy
    }

    /**
     * Prefix and path are joined with no separator; a null pic is appended as the text "null".
     */
    fun buildPicUrl(pic: String?) =
        (MMKVConstant.instance.configDataBean?.aliOssFilePrefix ?: ossHost) + pic

}
