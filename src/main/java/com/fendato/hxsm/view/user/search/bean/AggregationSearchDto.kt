package com.fendato.hxsm.view.user.search.bean

import java.util.ArrayList

//综合搜索
data class AggregationSearchDto(
    val keyword: String,
    val pageNum: Int,
    val pageSize: Int,
    val type:Int?,
    val typeList: ArrayList<Int>
)
