/*
 * Serializable pair of a drawable resource id and a description, with a mutable flag that starts
 * false.
 */
package com.fendato.hxsm.model.bean

import java.io.Serializable

data class SleepProblemBean(val resId:Int,val desc:String) :Serializable{
    var flag :Boolean =false
}
