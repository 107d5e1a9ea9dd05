/*
 * Bundles chart entries and time labels with advice picked once at construction: fixed text when
 * isDefault, otherwise a random companion-list entry.
 */
package com.fendato.hxsm.view.main.report.daily.bean

import com.github.mikephil.charting.data.Entry
import java.util.Random

data class ConverterMoveChartBean(
    /**
     * 呼吸内容的列表
     * */
    val chartDataList:List<Entry>,
    /**
     * 图表的时间区域，底部左下角的时间
     * */
    val chartTimeDataList:List<String>,
    /**
     * 是否是没有数据的情况
     * */
    val isDefault:Boolean = false
){

    /**
     * 底部的建议内容
     * */
    val adviceStr = if (isDefault) {
        "你昨晚出现了咳嗽，注意加强营养、放松心情，建议睡前做些冥想动作"
    } else{
        // nextInt(4) gives 0 to 3, matching the four entries; as a body property, adviceStr is
        // left out of equals, hashCode and toString.
        mutableMoveAdviceList[Random().nextInt(4)]
    }
    companion object{
        val mutableMoveAdviceList: List<String> = mutableListOf(
            "购买室内加湿器、香薰等改善睡眠环境。",
            "多喝水，避免咽喉部位过于干燥，保持室内空气流通。",
            "睡觉之前可以吃点梨，垫高枕头调整睡姿，不要长时间躺着。",
            "在睡觉之前喝一碗小米粥，有着很好的润喉，安神的功效。"
        )
    }
}
