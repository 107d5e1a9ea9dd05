/*
 * Serializable group of music items under a category id and name; every field is nullable.
 */
package com.fendato.hxsm.model.bean

import java.io.Serializable

data class VipMusicList(
    @Deprecated("从1.2.0开始使用第一张音乐做背景")
    val backColor: String?,
    val musicCategoryId: String?,
    val musicCategoryName: String?,
    val musicList: List<MusicItemBean>?
) : Serializable
