package com.fendato.hxsm.model

import com.fendato.hxsm.utils.mmkv.MMKVConstant

class RequestActive(
    var idfa: String,
    var ifv: String,
    /**
     * 来源 1app store地推 2微信小程序 3app手动填写激活码 4联运小程序
     */
    var channel: Int,
    var imei: String,
    var oaid: String,
) {
    /**
     * Read from MMKVConstant when the object is constructed, not passed in.
     */
    val gtClientId = MMKVConstant.instance.gtId
}
