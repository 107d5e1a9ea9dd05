package com.fendato.hxsm.view.main.report

import java.util.Comparator

//比较周报数据时，降序排列，将数据从大到小排列
class SleepEntryValueDescendingComparator<T> : Comparator<T> {
    /**
     * Swapping p0 and p1 puts larger values first and null values last. Non-SleepEntry elements
     * throw ClassCastException.
     */
    override fun compare(p0: T, p1: T): Int {
        return compareValues((p1 as MonthWeekReportRepoBean.SleepEntry).value,
            (p0 as MonthWeekReportRepoBean.SleepEntry).value)
    }
}
