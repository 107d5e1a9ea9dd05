/*
 * Holder whose only field, data, carries a DailyReportBean.
 */
package com.fendato.hxsm.view.main.report.daily.bean

data class DailyReportBeanGsonBean(

	var data: DailyReportBean
)
