/*
 * Parcelable record of a date string, a punch flag and a total time.
 */
package com.fendato.hxsm.exoplayer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PunchMusic(
    var timeDateStr: String,
    var isPunch: Boolean,
    var totalTime: Long
) : Parcelable
