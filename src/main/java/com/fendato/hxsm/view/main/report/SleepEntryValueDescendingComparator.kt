package com.fendato.hxsm.view.main.report

import java.util.Comparator

//比较周报数据时，降序排列，将数据从大到小排列
class SleepEntryValueDescendingComparator<T> : Comparator<T> {
    /**
     * Swapping a and b puts larger values first and null values last. Non-SleepEntry elements
     * throw ClassCastException.
     */
    override fun compare(a: T, b: T): Int {
        return compareValues((b as MonthWeekReportRepoBean.SleepEntry).value,
            (a as MonthWeekReportRepoBean.SleepEntry).value)
    }
}
