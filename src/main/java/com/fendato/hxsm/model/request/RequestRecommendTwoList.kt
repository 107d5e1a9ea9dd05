/*
 * Paged request carrying indexRecommendId and inheriting its other fields from PagingBean.
 */
package com.fendato.hxsm.model.request

import com.fendato.hxsm.model.bean.PagingBean

data class RequestRecommendTwoList(
    val indexRecommendId: Int
) : PagingBean()
