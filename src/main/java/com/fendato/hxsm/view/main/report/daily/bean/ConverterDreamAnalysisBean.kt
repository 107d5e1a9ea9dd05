/*
 * Wraps dream records with one advice line chosen at construction: fixed text when isDefault,
 * otherwise a random pick from the companion list.
 */
package com.fendato.hxsm.view.main.report.daily.bean

import entity.DreamRecord
import java.util.Random

data class ConverterDreamAnalysisBean(
    /**
     * 梦境分析列表
     * */
    val dreamRecordList: List<DreamRecord>,
    /**
     * 是否是没有数据的情况
     * */
    val isDefault:Boolean = false
){

    /**
     * 底部的建议内容
     * */
    val adviceStr = if (isDefault) {
        "你昨晚有说梦话，可能近期精神压力比较大，建议睡前听些放松音乐"
    } else{
        // nextInt(4) returns 0 to 3, so each of the four entries can be chosen; equals and
        // toString ignore adviceStr.
        mutableDreamAdviceList[Random().nextInt(4)]
    }
    companion object{
        val mutableDreamAdviceList: List<String> = mutableListOf(
            "选择舒适的睡床、睡具，拉上窗帘避免强光刺激。",
            "睡前聆听冥想，缓解内心的焦虑，以平和的心态入眠。",
            "注意休息，早睡早起，规律的生活，保持心情舒畅。",
            "睡前用热水泡泡脚，喝一杯温热的牛奶，睡前不要过度的兴奋。"
        )
    }
}
