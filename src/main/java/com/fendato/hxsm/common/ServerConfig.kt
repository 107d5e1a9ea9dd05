/*
 * Fixes the server environment once, on first access to the object, and sizes limit from it.
 */
package com.fendato.hxsm.common

object ServerConfig {

    /**
     * 服务环境
     * 当前服务环境开发or生成
     */
    val environment: ServerEnv

    /**
     * limit值，开发环境使用较小的值
     * */
    var limit: Int

    init {
        val e = ServerEnv.DEVELOPMENT
        // DEVELOPMENT's value is 1, so 2 != 1 picks PRODUCT and limit becomes 10.
        environment = if (2 != e.value) ServerEnv.PRODUCT else e
        limit = if (environment.isDevelop()) 6 else 10
    }
}
