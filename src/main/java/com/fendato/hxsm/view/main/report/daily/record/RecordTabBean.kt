/*
 * Describes one tab; buriedStr falls back to tabTitle when not given.
 */
package com.fendato.hxsm.view.main.report.daily.record

data class RecordTabBean(val tabTitle: String, val tabType: Int, val buriedStr: String = tabTitle)
