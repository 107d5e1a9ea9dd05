/*
 * Carries display flags plus an advice line fixed at construction: set text when isDefault,
 * otherwise a random entry from the shared list.
 */
package com.fendato.hxsm.view.main.report.daily.bean

import java.util.Random

data class ConverterEnvironmentBean(
    /**
     * 是否显示底部解释区域，当数据为空和正常的时候是不显示的
     * */
    val isShowBottomDesc:Boolean,
    /**
     * 是否是没有数据的情况
     * */
    val isDefault:Boolean = false
){

    /**
     * 底部的建议内容
     * */
    val adviceStr = if (isDefault) {
        "你昨晚的睡眠环境相对嘈杂，有汽车声出现，快来一起听一听吧"
    } else{
        // Index 0 to 3 covers the four entries; copy() builds a new instance, so it may pick
        // different advice.
        mutableEnvAdviceList[Random().nextInt(4)]
    }
    companion object{
        val mutableEnvAdviceList: List<String> = mutableListOf(
            "购买耳塞，睡前听助眠音乐缓解环境噪音。",
            "对噪音源头进行沟通和解决，避免长时间影响睡眠。",
            "白天适量多进行锻炼，使身体更加的疲惫，容易入睡。",
            "构建较为平和的心理环境，配合呼吸练习，自然入眠。"
        )
    }
}
