/*
 * Serializable holder for a version-update check result, with mutable fields whose defaults mean
 * no update is needed and forceUpdate is 1.
 */
package com.fendato.hxsm.model.entity.sleep

import java.io.Serializable

/**
 *description : 版本更新
 */
class UpdateInfo:Serializable {

    private val serialVersionUID = 1L

    //是否需要更新
    var needUpdate: Boolean = false

    //是否强制更新
    var forceUpdate: Int = 1

    //版本名称
    var updateVersion: String = ""

    //更新下载的链接
    var url: String = ""

    //更新的内容
    var bio: String = ""

}
