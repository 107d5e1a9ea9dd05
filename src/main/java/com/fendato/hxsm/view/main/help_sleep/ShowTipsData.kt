/*
 * Immutable pair of a show flag and a bio string.
 */
package com.fendato.hxsm.view.main.help_sleep

data class ShowTipsData(val show: Boolean, val bio: String)
