/*
 * Immutable record of one resource with resourceId and resourceType, plus text, several image
 * strings, duration and subjectCount, compared by all twelve properties.
 */
package com.fendato.hxsm.view.user.search.bean

data class SearchBean(
    val bio: String,
    val categoryName: String,
    val cover: String,
    val duration: Long,
    val name: String,
    val resourceId: String,
    val resourceType: Int,
    val subjectCount: Int,
    val coverB : String,
    val longCover : String,
    val longCoverB : String,
    val icon : String
)
