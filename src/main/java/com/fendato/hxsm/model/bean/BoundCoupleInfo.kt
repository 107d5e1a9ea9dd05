/*
 * Serializable record of a bound partner's id, name, sex, last sleep time and report flags, all of
 * them nullable.
 */
package com.fendato.hxsm.model.bean

import java.io.Serializable

data class BoundCoupleInfo(val coupleUid: String?, val coupleUsername: String?, val lastSleepTime: String?, val hasNewReport: Boolean?, val sex: Int?, val hasReport: Boolean?) : Serializable
