package com.fendato.hxsm.view.main.report

import java.util.Comparator

class SleepEntryValueComparator3<T> : Comparator<T> {
    /**
     * Sorts ascending by SleepEntry.value; a null value sorts first; any non-SleepEntry element
     * throws ClassCastException.
     */
    override fun compare(p0: T, p1: T): Int {
        return compareValues((p0 as MonthWeekReportRepoBean.SleepEntry).value,
            (p1 as MonthWeekReportRepoBean.SleepEntry).value)
    }
}
