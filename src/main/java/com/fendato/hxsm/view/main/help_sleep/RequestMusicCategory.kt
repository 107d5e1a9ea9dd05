/*
 * Request body for category lists, with showType choosing the list and mixType left null unless
 * given.
 */
package com.fendato.hxsm.view.main.help_sleep

data class RequestMusicCategory(
    val showType: Int,
    val mixType: Int? = null
)
