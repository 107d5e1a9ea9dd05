/*
 * Requests music for a recommendation id, defaulting to page 1, size 100.
 */
package com.fendato.hxsm.model.bean

data class RequestRecommendMusic(
    var sleepRecommendId: Long,
    var pageNum: Int = 1,
    var pageSize: Int = 100
)
