/*
 * Pairs the chosen snore records with one advice string fixed at construction: a set text when
 * isDefault is true, otherwise a random entry from the companion list.
 */
package com.fendato.hxsm.view.main.report.daily.bean

import java.util.Random

import entity.DreamRecord

data class ConverterSnoreBean(
    val choiceSnoreList:MutableList<DreamRecord>,
    val isDefault:Boolean = false
) {
    /**
     * Evaluated once per instance, so getAdviceStr stays stable; copy() runs it again and may pick
     * different advice.
     */
    private val adviceStr = if (isDefault){
        "你的打鼾症状很可能是肥胖导致的，可以尝试一周锻炼3-4次改善身体健康状况"
    }else{
        mutableSnoreAdviceList[Random().nextInt(4)]
    }

    fun getAdviceStr():String{
        return adviceStr
    }

    companion object{
        val mutableSnoreAdviceList = mutableListOf(
            "加强体育锻炼，避免烟酒，保持良好生活习惯。",
            "采取侧卧睡姿，购买打鼾神器等工具辅助睡眠。",
            "晚餐尽量要清淡，选择容易消化的食物，不要吃太饱。",
            "睡前使用加湿器，保持卧室空气湿润。"
        )
    }
}
