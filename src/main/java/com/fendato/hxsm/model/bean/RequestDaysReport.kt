/*
 * Pairs mutable start and end time strings, compared by value as a data class.
 */
package com.fendato.hxsm.model.bean

data class RequestDaysReport(var startTime:String, var endTime:String)
