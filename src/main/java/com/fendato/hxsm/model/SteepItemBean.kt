package com.fendato.hxsm.model

/**
 * Every field is nullable, so callers must handle absent values.
 */
data class SteepItemBean(
    /**
     * id : 2
     * cover :
     * bio :
     * longCover :
     * title : 元气悬疑/玄幻
     * icon :
     */
    val id: Int?,
    val cover: String?,
    val bio: String?,
    val longCover: String?,
    val title: String?,
    val icon: String?
)
