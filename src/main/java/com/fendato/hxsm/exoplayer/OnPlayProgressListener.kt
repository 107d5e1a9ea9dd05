/*
 * Callback that receives the current playback time together with the maximum time.
 */
package com.fendato.hxsm.exoplayer

interface OnPlayProgressListener {
    fun onPlayProgress(currentTime: Long, maxTime: Long)
}
