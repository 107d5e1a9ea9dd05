/*
 * Holds two in-memory flags, both false at start, for whether the lottery entry was closed on the
 * music detail and focus main screens. Every caller of get() shares one instance, created by lazy
 * on first use, which synchronizes that creation by default.
 */
package com.fendato.hxsm.utils

/**
 * 抽奖钥匙入口的关闭记录，只在本次进程内有效
 */
class LotteryCloseStore private constructor() {

    private var musicDetailClosed = false
    private var focusMainClosed = false

    fun isMusicDetailClosed(): Boolean = musicDetailClosed

    fun setMusicDetailClosed(closed: Boolean) {
        musicDetailClosed = closed
    }

    fun isFocusMainClosed(): Boolean = focusMainClosed

    fun setFocusMainClosed(closed: Boolean) {
        focusMainClosed = closed
    }

    companion object {
        private val instance by lazy { LotteryCloseStore() }

        @JvmStatic
        fun get(): LotteryCloseStore = instance
    }
}
