/*
 * Holds one message entry. All fields are nullable and mutable, and only subTitlePosition has a
 * default, which is 1.
 */
package com.fendato.hxsm.view.main.main_sleep.message

data class MessageBean(
    var icon: String?,
    var id: Int?,
    var jumpUrl: String?,
    var publishTime: String?,
    var remindType: Int?,
    var subTitle: String?,
    var subTitlePosition: Int? = 1,
    var title: String?,
    var type: Int?,
    var remindName: String?
)
