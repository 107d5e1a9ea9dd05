/*
 * Callback contract with one no-argument resume() hook for implementers.
 */
package com.fendato.hxsm.view.main.help_sleep

interface HelpChildResumeListener {
    
    fun resume()
}
