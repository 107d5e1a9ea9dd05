package com.fendato.hxsm.model.bean

/**
 * 首次访问时间传输参数
 * deviceToken   设备标识
 * activeTime    首次访问时间
 */
class GetFirstActiveTime {

    /**
     * Both fields are read-only and start empty; code cannot assign them after construction.
     */
    val deviceToken: String= ""

    val activeTime: String = ""

}
