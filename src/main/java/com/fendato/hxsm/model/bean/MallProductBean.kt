/*
 * Product record whose fields are all read-only and nullable, covering id, descriptions, cover,
 * discount and amount.
 */
package com.fendato.hxsm.model.bean

class MallProductBean {

    val id: Int? = null
    val businessDesc: String? = null
    val cover: String? = null
    val discountAmount: Long? = null
    val productDesc: String? = null


    val amount: String? = null
}
