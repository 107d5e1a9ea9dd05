/*
 * Callback for progress changes and for the start and stop of tracking.
 */
package com.fendato.hxsm.widget.audiowave

interface OnProgressListener {

    fun onProgressChanged(progress: Float, fromUser: Boolean)

    fun onStartTracking(progress: Float)

    fun onStopTracking(progress: Float)
}
