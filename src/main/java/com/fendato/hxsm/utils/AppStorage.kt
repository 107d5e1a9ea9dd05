/*
 * Supplies one constant prefix that turns an asset path into a URI.
 */
package com.fendato.hxsm.utils

/**
 * 随安装包带的本地视频、音乐的地址前缀
 */
object AppStorage {
    const val assetBase = "file:///android_asset/"
}
