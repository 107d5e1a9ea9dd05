/*
 * Holds the daily records grouped by category and builds two flat views for the list from them.
 * The full view ends with a collapse footer. The short view keeps the records up to the third
 * detail record and ends with an expand footer. Both views are rebuilt from dataList on every
 * call, so changing a returned list leaves the stored groups as they were.
 */
package com.fendato.hxsm.view.main.report.daily.bean

import com.fendato.hxsm.view.main.report.daily.record.RecordHaveReadData

class RecordAllDataBean {
    /**
     * 按分类分组的记录列表
     */
    var dataList: List<List<ProviderRecordMultiEntity>> = arrayListOf()

    private var recordAllData: List<ProviderRecordMultiEntity> = ArrayList()

    /**
     * Builds a new flattened copy on every call; the footer methods append to this copy.
     */
    fun getDefaultAllData() = dataList.flatten().toMutableList()

    private var expandAllData: List<ProviderRecordMultiEntity>? = ArrayList()

    /**
     * 展开数据
     */
    fun getExpandAllData(): List<ProviderRecordMultiEntity>? {
        //大于3个时 可以隐藏尾巴

        var tailIndex: Int? = null
        // tailIndex keeps moving while the count is exactly three, so it stops on the last item
        // before the fourth detail record. For example, header, three records, header, record
        // gives tailIndex 4, which keeps the second header.
        var secondRecordCount = 0
        getRecordAllData().forEachIndexed { index, providerRecordMultiEntity ->
            if (providerRecordMultiEntity is SecondRecordBean) {
                secondRecordCount += 1
            }
            if (secondRecordCount == 3) {
                tailIndex = index
            }
        }
        // Three or fewer detail records leave nothing to hide, so null is returned. Otherwise the
        // copy is cut after tailIndex and given an unexpanded footer carrying the total count.
        if (tailIndex != null && secondRecordCount > 3) {
            return getDefaultAllData().subList(0, tailIndex!! + 1).apply {
                val footerBean = RecordFooterBean(
                    "显示所有$secondRecordCount", 0, false,
                    secondRecordCount
                )
                //记录列超过3个了
                add(footerBean)
            }
        }
        return null
    }

    /**
     * 可以收回
     */
    fun getRecordAllData(): List<ProviderRecordMultiEntity> {
        //大于3个时 可以隐藏尾巴

        var tailIndex: Int? = null
        // tailIndex is set only after a fourth detail record, so here it only marks that the list
        // is long enough to collapse.
        var secondRecordCount = 0
        val defaultAllData = getDefaultAllData()
        defaultAllData.forEachIndexed { index, providerRecordMultiEntity ->
            if (providerRecordMultiEntity is SecondRecordBean) {
                secondRecordCount += 1
            }
            if (secondRecordCount > 3) {
                tailIndex = index
            }
        }

        // Long lists get an expanded footer at the end, and short lists come back with no footer.
        if (tailIndex != null) {
            //展开 点击后 显示尾部数据
            return defaultAllData.apply {
                val footerBean = RecordFooterBean(
                    "显示更少", 0, true,
                    secondRecordCount
                )
                //记录列超过3个了
                add(footerBean)
            }
        }
        return defaultAllData
    }

    fun setRecordAllData(recordAllData: List<ProviderRecordMultiEntity>) {
        this.recordAllData = recordAllData
    }

    //记录时间
    var time: String = ""

    /**
     * 首次查找当前的未读记录
     */
    var findCurUnRead: RecordHaveReadData? = null

    /**
     * 记录当前的tab页
     */
    var tabIndex = 0

    fun setExpandAllData(expandAllData: List<ProviderRecordMultiEntity>?) {
        this.expandAllData = expandAllData
    }
}
