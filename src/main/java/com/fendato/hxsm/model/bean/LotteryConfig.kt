/*
 * Describes the lucky-draw entry button and builds its page link with a sourceType query parameter
 * appended.
 */
package com.fendato.hxsm.model.bean

import android.net.Uri

/**
 * @Description 幸运抽奖 按钮bean
 */
data class LotteryConfig(
    val open: Boolean?,           //抽奖功能是否开启
    val openPeas: Boolean?,        //抽奖功能是否展示豆豆
    val openMarquee: Boolean?,     //开启轮播
    private val url: String?,    //抽奖功能地址
    val icon: String?,     //图标
    val name: String?,       //活动名称
    var openMarqueeTimeList: Any?
) {
    /**
     * 获取抽奖链接  处理sourceType 情况.
     */
    fun getLotteryUrl(source: Int): String? {
        // Null or empty url yields null.
        if (url.isNullOrEmpty()) {
            return null
        }

        val sb = StringBuilder(url)

        // Picks the separator: url a?x=1 with source 2 becomes a?x=1&sourceType=2, plain a becomes
        // a?sourceType=2.
        if (url.contains("?")) {
            sb.append("&sourceType=$source")
        } else {
            sb.append("?sourceType=$source")
        }

        return Uri.encode(sb.toString(), ":/?&=#%")
    }
}
