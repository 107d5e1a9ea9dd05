/*
 * Pairs a mutable list of record tabs with a tab index.
 */
package com.fendato.hxsm.view.main.report.daily.bean

import com.fendato.hxsm.view.main.report.daily.record.ShowRecordTab

data class ViewPageRecordUnReadTab(val unreadTabData: MutableList<ShowRecordTab>, val tabIndex: Int)
