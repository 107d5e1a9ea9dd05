/*
 * Bundles grinding records, count, duration and chart entries with their labels, plus one advice
 * string chosen at construction: a fixed text when isDefault is true, otherwise random from the
 * companion list.
 */
package com.fendato.hxsm.view.main.report.daily.bean

import com.github.mikephil.charting.data.Entry

import java.util.Random

import entity.DreamRecord

data class ConverterTeethBean(
    val teethRecordList:MutableList<DreamRecord>,
    val teethCount:Int,
    val teethTimeLength:Int,
    val chartDataList:MutableList<Entry>,
    val chartTimeDataList:MutableList<String>,
    val isDefault:Boolean = false
) {
    private val adviceStr = if (isDefault){
        "你昨晚出现了轻度的磨牙症，可能近期精神紧张，建议规律作息，调整好心态"
    }else{
        // nextInt(4) yields an index from 0 to 3, so the list must keep at least four entries.
        mutableTeethAdviceList[Random().nextInt(4)]
    }

    fun getAdviceStr():String{
        return adviceStr
    }

    companion object{
        val mutableTeethAdviceList = mutableListOf(
            "进行适当的睡前运动，不吸烟，减轻大脑兴奋度。",
            "保持良好心态，消除不必要的顾虑，从而减少磨牙次数。",
            "睡前不要看刺激性影片，看一些轻松的剧情片，或者听音乐。",
            "睡前不要做剧烈运动，或者买颌垫防止牙齿过度磨损。"
        )
    }
}
