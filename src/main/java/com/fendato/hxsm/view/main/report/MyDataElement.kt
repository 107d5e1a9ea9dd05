/*
 * Chart input for a report, with flags for empty or single-value data.
 */
package com.fendato.hxsm.view.main.report

import com.github.aachartmodel.aainfographics.aachartcreator.AADataElement

class MyDataElement {

    /**
     * Both arrays stay null until a caller assigns them.
     */
    var dailyData:Array<LongArray> ?=null
    var data:Array<AADataElement> ?=null
    //是否是空数据
    var isNull:Boolean = false
    //是否是单个数据
    var isSingle:Boolean = false
}
