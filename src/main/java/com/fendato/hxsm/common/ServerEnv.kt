/*
 * Two environments with integer codes; isDevelop is true only for DEVELOPMENT.
 */
package com.fendato.hxsm.common

enum class ServerEnv(val value: Int) {
    DEVELOPMENT(1),
    PRODUCT(2);

    fun isDevelop(): Boolean {
        return this == DEVELOPMENT
    }
}
