/*
 * Footer row holding the record list's expanded state and detail record count.
 */
package com.fendato.hxsm.view.main.report.daily.bean

class RecordFooterBean(
    title: String,
    var mType: Int,
    var mExpand: Boolean,
    var mSize: Int
) : ProviderRecordMultiEntity() {
    @Deprecated("根据mExpand判断即可")
    var mTitle: String? = title
}
