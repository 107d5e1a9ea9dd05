/*
 * Carries one share item's type, title, description, image references and link.
 */
package com.fendato.hxsm.view.user.share.bean

data class ShareBean(
    val type: Int,
    val title: String,
    val des: String,
    val thumbImage: String,
    val image: String,
    val link: String
)
