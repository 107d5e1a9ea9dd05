/*
 * Sorts SleepEntry items by value, smallest first, with null values first. Other element types
 * throw ClassCastException.
 */
package com.fendato.hxsm.view.main.report

import java.util.Comparator

class SleepEntryValueComparator3<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as MonthWeekReportRepoBean.SleepEntry).value,
            (b as MonthWeekReportRepoBean.SleepEntry).value)
    }
}
