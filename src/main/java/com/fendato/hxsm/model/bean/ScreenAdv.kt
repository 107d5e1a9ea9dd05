package com.fendato.hxsm.model.bean

/**
 * Every field is nullable, so readers must handle any of them missing.
 */
data class ScreenAdv(
    val jumpUrl: String?,//跳转链接
    val name: String?,//广告名称
    val resourceType: Int?,//素材类型
    val resourceUrl: String?//素材链接
)
