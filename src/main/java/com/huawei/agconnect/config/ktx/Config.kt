/*
 * Top-level functions for getting the remote-config service. The no-argument getInstance() takes
 * the default AGConnectInstance and throws NullPointerException when there is none, then passes it
 * to AGConnectConfig.getInstance. The overload that takes an instance looks up the
 * AGConnectConfigImpl service registered on it. It throws NullPointerException when either the
 * instance or that service is null.
 */
package com.huawei.agconnect.config.ktx

import com.huawei.agconnect.AGConnectInstance
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.huawei.agconnect.remoteconfig.ConfigValues
import com.huawei.agconnect.remoteconfig.internal.AGConnectConfigImpl
import com.huawei.hmf.tasks.d_2

private val SERVICES_MAP: MutableMap<String, AGConnectConfig> = HashMap()
/**
 * Throws before any lookup when the SDK has no default instance, so AGConnectInstance.initialize()
 * has to run first.
 */
fun getInstance(): AGConnectConfig? {
    val instance = AGConnectInstance.getInstance()
        ?: throw NullPointerException(
            ("The AGConnect SDK is not initialized. Please call the 'AGConnectInstance.initialize()' method first.")
        )
    return AGConnectConfig.getInstance(instance)
}
/**
 * The null check comes first, so getService is never called on a null instance.
 */
fun getInstance(instance: AGConnectInstance?): AGConnectConfig? {
    if (instance == null) {
        throw NullPointerException(("AGConnectInstance can not be null."))
    } else {
        // The service is looked up by its implementation class AGConnectConfigImpl. A null result
        // throws here, so a null is never cast.
        val service = instance.getService(AGConnectConfigImpl::class.java)
            ?: throw NullPointerException(("null cannot be cast to non-null type com.huawei.agconnect.remoteconfig.AGConnectConfig"))
        // The cast to the AGConnectConfig interface relies on AGConnectConfigImpl implementing it;
        // the returned value is never null.
        return service as AGConnectConfig?
    }
}

fun getValueAsString(key: String?): Class<String>? {
    return String::class.java
}

fun getValueAsBoolean(key: String?): Class<Boolean>? {
    return Boolean::class.javaPrimitiveType
}

fun getValueAsLong(key: String?): Class<Long>? {
    return Long::class.javaPrimitiveType
}

fun getValueAsDouble(key: String?): Class<Double>? {
    return Double::class.javaPrimitiveType
}

fun getValueAsByteArray(key: String?): Class<ByteArray>? {
    return ByteArray::class.java
}

fun getSource(key: String?): Class<AGConnectConfig.SOURCE>? {
    return AGConnectConfig.SOURCE::class.java
}

fun setDeveloperMode(enabled: Boolean) {
}

fun loadLastFetched(): Class<ConfigValues>? {
    return ConfigValues::class.java
}

fun apply(values: ConfigValues?) {
}

fun setCustomAttributes(map: Map<String, String>?) {
}

fun getCustomAttributes(): Class<MutableMap<*, *>>? {
    return MutableMap::class.java
}

fun applyDefault(value: Int) {
}

fun clearAll() {
}

fun getMergedAll(): Class<MutableMap<*, *>>? {
    return MutableMap::class.java
}

fun applyDefault(map: Map<String, *>?) {
}

fun fetch(): Class<d_2<*>>? {
    return d_2::class.java
}

fun fetch(intervalSeconds: Long): Class<d_2<*>>? {
    return d_2::class.java
}
