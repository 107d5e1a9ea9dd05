/*
 * Formats chart X-axis values as a two-digit hour of day, treating each value as epoch
 * milliseconds in the device's default time zone and locale.
 */
package com.fendato.hxsm.view.main.report

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class XAxisTimeFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val sdf =  SimpleDateFormat("HH", Locale.getDefault())
        return sdf.format(Date(value.toLong()))
    }
}
