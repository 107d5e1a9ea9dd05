/*
 * Fallback values for each type: empty string, false, zero, and an empty byte array.
 */
package com.huawei.agconnect.config.ktx

object DEFAULT {
    const val STRING_VALUE: String = ""

    const val BOOLEAN_VALUE: Boolean = false

    const val LONG_VALUE: Long = 0L

    const val DOUBLE_VALUE: Double = 0.0

    val BYTE_ARRAY_VALUE: ByteArray = byteArrayOf()
}
