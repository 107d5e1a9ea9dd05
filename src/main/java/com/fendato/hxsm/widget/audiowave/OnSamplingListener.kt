/*
 * Callback with a single hook that fires when sampling completes.
 */
package com.fendato.hxsm.widget.audiowave

interface OnSamplingListener {

    fun onComplete()
}
