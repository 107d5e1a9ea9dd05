/*
 * Returns the fragment-scoped MonthReportVm; ViewModelProvider creates it once and returns that
 * same instance on later calls.
 */
package com.fendato.hxsm.view.main.report.month

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class MonthReportVmProvider constructor(private val fragment: Fragment) : Function0<MonthReportVm> {
    override fun invoke(): MonthReportVm {
        return ViewModelProvider(fragment).get(MonthReportVm::class.java)
    }
}
