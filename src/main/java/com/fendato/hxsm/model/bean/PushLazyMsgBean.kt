/*
 * Serializable holder for a nullable list of task id strings.
 */
package com.fendato.hxsm.model.bean

import java.io.Serializable

data class PushLazyMsgBean(val pushLazyMsgTaskIdList:List<String>?): Serializable
