/*
 * Suspends while the API service's startPlan call sends the id wrapped in a RequestId, and returns
 * its ApiResponse as is.
 */
package com.fendato.hxsm.view.main.report.daily

import com.fendato.hxsm.http.ApiResponse
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.request.RequestId

/**
 * 开启方案
 */
suspend fun startPlan(planId: Long): ApiResponse<Any> {
    return HttpMethods.getInstance().getApiService().startPlan(RequestId(planId))
}
