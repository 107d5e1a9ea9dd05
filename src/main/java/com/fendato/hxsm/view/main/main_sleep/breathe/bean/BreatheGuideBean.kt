/*
 * Holds one guide row: icon resource, texts, mutable selection flag, type.
 */
package com.fendato.hxsm.view.main.main_sleep.breathe.bean

data class BreatheGuideBean(
    val src: Int,
    val title: String,
    val desc: String,
    var select: Boolean,
    val type: Int
)
