package com.fendato.hxsm.model.bean

import java.io.Serializable

//入口类型
data class EntreChannel(var typeId: Long, var bioStr: String) : Serializable
