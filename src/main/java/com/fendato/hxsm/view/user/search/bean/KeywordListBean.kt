/*
 * Immutable keyword record with an icon, url, and integer sort and type fields.
 */
package com.fendato.hxsm.view.user.search.bean

data class KeywordListBean(
    val icon: String,
    val keyword: String,
    val sort: Int,
    val type: Int,
    val url: String
)
