/*
 * Groups the VIP ordering and VIP music calls into a second Retrofit interface with the same
 * suspend POST and ApiResponse pattern as ApiService.
 */
package com.fendato.hxsm.model.api

import com.fendato.hxsm.http.ApiResponse
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.bean.RequestMusicItem
import com.fendato.hxsm.model.bean.VipMusicList
import com.fendato.hxsm.model.bean.VipOrderInfo
import com.fendato.hxsm.model.bean.VipProductInfo

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface VipApi {

    /**
     * Orders and product lookups take caller-built okhttp3 bodies, so their field layout is set by
     * the callers.
     */
    @POST("order/v1/createOrder")
    suspend fun createOrder(@Body body: RequestBody): ApiResponse<VipOrderInfo>
    @POST("order/v2/productList")
    suspend fun vipProductList(@Body body: RequestBody): ApiResponse<List<VipProductInfo>>
    @POST("order/v1/getDiscountProduct")
    suspend fun vipDiscountProduct(@Body body : RequestBody) : ApiResponse<VipProductInfo>

    /**
     * Relative path, unlike the /music/v1/vipCategoryMusicList path below, which resolves from the
     * host root.
     */
    @POST("music/v1/vipCategoryAndMusicList")
    suspend fun vipMusicList(): ApiResponse<List<VipMusicList>>
    @POST("/music/v1/vipCategoryMusicList")
    suspend fun vipCategoryMusicList(
        @Body musicCategoryMusicListDto: RequestMusicItem
    ): ApiResponse<List<MusicItemBean>>


}
