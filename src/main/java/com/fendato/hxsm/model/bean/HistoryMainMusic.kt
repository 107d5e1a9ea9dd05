/*
 * Holds only the numeric id of a main music history entry.
 */
package com.fendato.hxsm.model.bean

data class HistoryMainMusic(
    val id: Long
)
