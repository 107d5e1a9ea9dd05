package com.fendato.hxsm.model.bean

import com.google.gson.annotations.SerializedName

/**
 * @Description  用于获取抽奖的次数
 */
data class CheckLotteryNum(
    @SerializedName("canLotteryNum")
    val canLotteryNum: Boolean?
)
