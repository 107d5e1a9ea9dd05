/*
 * One marquee line: who won which prize and when.
 */
package com.fendato.hxsm.model.bean

data class MarqueeBean(
    var lotteryTime: String,
    var prizeName: String,
    var userNickname: String,
)
