/*
 * Request with showType, where typeList defaults to [1, 2] when omitted.
 */
package com.fendato.hxsm.view.main.help_sleep

data class RequestRecommendSleep(val showType: Int, val typeList: List<Int>? = listOf(1, 2))
