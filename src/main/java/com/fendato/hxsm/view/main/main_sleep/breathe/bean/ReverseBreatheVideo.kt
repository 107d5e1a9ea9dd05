/*
 * Holds a mutable reverse-playback flag, false for forward, plus an Int x.
 */
package com.fendato.hxsm.view.main.main_sleep.breathe.bean

data class ReverseBreatheVideo(
    var isReverse: Boolean,//正放为false,反放为true
    var x: Int,
)
