/*
 * Serializable tip entry whose head image is held as an Int rather than a string.
 */
package com.fendato.hxsm.model.bean

import java.io.Serializable

data class CommentTipsInfo(val headUrl: Int, val headName: String, val content: String) : Serializable
