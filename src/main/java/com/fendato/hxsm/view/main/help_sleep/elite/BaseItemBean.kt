/*
 * Declares two top-level integer constants, 1 and 2, and nothing else.
 */
package com.fendato.hxsm.view.main.help_sleep.elite

val ROUTER_WEB_TYPE = 1
val ROUTER_WEB_NATIVE = 2
