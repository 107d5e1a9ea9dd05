/*
 * Mutable holder of apnea counters for chart drawing, each starting at zero.
 */
package com.fendato.hxsm.view.main.report.daily.bean

/**
 * 描述: 呼吸暂停统计数据，提供图表画图需要的一些相关的数据
 */
class ApneaDataBean {
    /**
     * 呼吸暂停的总次数
     */
    var totalCount = 0

    var count = 0

    var dangerous = 0

    /**
     * 最大值，用来规划y轴的范围
     */
    var maxTime = 0
}
