/*
 * Holds two color ints and a text as one mutable value.
 */
package com.fendato.hxsm.view.main.report.daily.bean

data class AdequateSleepData(var backgroundColor:Int,
    var textColor:Int,
    var text:String ){


}
