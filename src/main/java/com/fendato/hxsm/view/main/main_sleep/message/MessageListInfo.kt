/*
 * Request body holding the list type code that MessageVM sends to getMessageList.
 */
package com.fendato.hxsm.view.main.main_sleep.message

data class MessageListInfo(val type: Int?)
