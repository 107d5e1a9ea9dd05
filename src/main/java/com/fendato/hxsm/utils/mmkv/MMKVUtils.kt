/*
 * Wraps the default MMKV instance in typed put and get helpers, so callers can store and read
 * key-value pairs without calling MMKV directly. Every write goes through put, which picks the
 * encoder from the value's runtime type. Reads either call a typed decoder with a fixed fallback
 * or go through get, where the type of the default picks the decoder. Each call does nothing, or
 * returns null, while mmkv is null, and many members are only aliases of others.
 */
package com.fendato.hxsm.utils.mmkv

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

/**
 * MMKV存储工具类
 */
object MMKVUtils {

    /**
     * This is created on the object's first access, so MMKV must already be initialized by then.
     * It is a var, so assigning another instance redirects every helper below.
     */
    var mmkv: MMKV? = MMKV.defaultMMKV()

    /**
     * 保存StringSet
     */
    fun putStringSet(key: String, values: Set<String>?) {
        // A null set writes nothing, so any earlier value under the key stays.
        if (values == null) return
        mmkv?.encode(key, values)
    }

    /**
     * 获取StringSet
     */
    fun getStringSet(key: String): Set<String>? {
        // A missing key reads as an empty set; null comes back only when mmkv is null.
        return mmkv?.decodeStringSet(key, Collections.emptySet())
    }

    /**
     * 保存 Parcelable 数据
     * @param key 这个数据的key
     * @param values 要保存的数据
     */
    fun <T : Parcelable> putParcelable(key: String, values: T?) {
        if (values == null) return
        mmkv?.encode(key, values)
    }

    /**
     * 获取 Parcelable 数据
     * @param key 数据key
     * @param tClass 反序列化的实体类型
     * @return 反序列化之后的实体对象
     */
    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        return mmkv?.decodeParcelable(key, tClass)
    }

    /**
     * Values of any type not listed here, including null, Set and Parcelable, are skipped without
     * error, so putString(key, null) leaves the old string in place.
     */
    fun put(key: String, value: Any?) {
        mmkv?.apply {
            when (value) {
                is String -> encode(key, value)
                is Int -> encode(key, value)
                is Boolean -> encode(key, value)
                is Float -> encode(key, value)
                is Long -> encode(key, value)
                is Double -> encode(key, value)
                is ByteArray -> encode(key, value)
                is Void -> {}
                else -> null
            }
        }
    }

    /**
     * JvmOverloads also gives Java callers a getInt(key) form that falls back to 0.
     */
    @JvmOverloads
    fun getInt(key: String, defaultValue: Int = 0): Int? {
        return mmkv?.decodeInt(key, defaultValue)
    }

    fun getFloat(key: String): Float? {
        return mmkv?.decodeFloat(key, 0f)
    }

    @JvmOverloads
    fun getLong(key: String, defaultValue: Long = 0L): Long? {
        return mmkv?.decodeLong(key, defaultValue)
    }

    fun getDouble(key: String): Double? {
        return mmkv?.decodeDouble(key, 0.0)
    }

    fun getBoolean(key: String): Boolean? {
        return mmkv?.decodeBool(key, false)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean? {
        return mmkv?.decodeBool(key, defaultValue)
    }

    fun getBytes(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    fun getString(key: String): String? {
        // A missing key reads as an empty string, not as null.
        return mmkv?.decodeString(key, "")
    }

    fun putString(key: String, value: String?) = put(key, value)

    fun putBoolean(key: String, value: Boolean) = put(key, value)

    fun putInt(key: String, value: Int) = put(key, value)

    fun putLong(key: String, value: Long) = put(key, value)

    fun encode(key: String, value: Any?) = put(key, value)

    /**
     * Reads the key as the type of defaultValue; other types read null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, defaultValue: T): T? {
        return mmkv?.run {
            // Only the runtime type of defaultValue picks the decoder. get(key, 0) calls decodeInt
            // even if the key was written as a Long, while get(key, 0L) calls decodeLong. The
            // unchecked cast back to T holds because each branch returns the same type it matched.
            when (defaultValue) {
                is String -> decodeString(key, defaultValue)
                is Int -> decodeInt(key, defaultValue)
                is Boolean -> decodeBool(key, defaultValue)
                is Float -> decodeFloat(key, defaultValue)
                is Long -> decodeLong(key, defaultValue)
                is Double -> decodeDouble(key, defaultValue)
                else -> null
            } as T?
        }
    }

    fun <T> getValue(key: String, defaultValue: T): T? = get(key, defaultValue)

    fun getBooleanValue(key: String): Boolean? = getBoolean(key)

    fun readBoolean(key: String): Boolean? = getBoolean(key)

    /**
     * null while the key has never been written.
     */
    fun getBooleanOrNull(key: String): Boolean? {
        // containsKey tells apart a key that was never written and one stored as false. getBoolean
        // cannot do this, because it reads both as false.
        return if (mmkv?.containsKey(key) == true) mmkv?.decodeBool(key, false) else null
    }

    fun decodeString(key: String): String? = getString(key)

    fun decodeInt(key: String, defaultValue: Int): Int? = getInt(key, defaultValue)

    fun remove(key: String) {
        mmkv?.removeValueForKey(key)
    }

    fun clear() {
        // Erases every key in this MMKV instance, not only the keys written through the helpers
        // here.
        mmkv?.clearAll()
    }
}
