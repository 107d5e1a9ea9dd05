/*
 * Record of a grant entry whose fields cannot be set from outside the class.
 */
package com.fendato.hxsm.model.bean

class VipGiveItemBean {

    val createTime: String = ""
    val remark: String = ""
    var type: Int = 0
        private set
    var vipDays: Int = 0
        private set
}
