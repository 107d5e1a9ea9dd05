/*
 * Pairs dream record text with a numeric id, compared by value as a data class.
 */
package com.fendato.hxsm.model.bean

data class RequestDreamAnalyse(var dreamRecord: String, var id: Long)
