/*
 * Declares a two-method callback interface with no default behaviour.
 */
package com.fendato.hxsm.view.music

interface PraiseCallback {
    fun sureCallback()
    fun closeCallback()
}
