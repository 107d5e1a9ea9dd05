package com.fendato.hxsm.model.bean

import java.io.Serializable

/**
 * As a data class, equality compares all five fields; options (the focus timer's, from
 * PushMsgSetting.msgOptions) is left out by the other callers.
 */
data class PushMsg(val type:Int,
                   val minute:Int,
                   val title:String,
                   val content:String,
                   val options:String? = null): Serializable
