/*
 * Holds an idType with a mutable time, and data-class equality covers both.
 */
package com.fendato.hxsm.view.main.help_sleep

data class ShowTipsBean(val idType: Long, var time: Long)
