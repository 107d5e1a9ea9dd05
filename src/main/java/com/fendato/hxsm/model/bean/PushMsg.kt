package com.fendato.hxsm.model.bean

import java.io.Serializable

/**
 * As a data class, equality compares all four fields.
 */
data class PushMsg(val type:Int,
                   val minute:Int,
                   val title:String,
                   val content:String): Serializable
