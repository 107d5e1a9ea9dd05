package com.fendato.hxsm.model.bean

import com.fendato.hxsm.view.main.help_sleep.elite.ProviderBaseMultiEntity
import com.fendato.hxsm.view.main.main_sleep.program.ProgramBean

class SleepReportRecommend: ProviderBaseMultiEntity() {

    var id :Long = 0
    var name :String = ""

    var type :Int = 0

    /**
     * Starts null and can only be assigned inside this class, unlike the two lists below, which
     * start empty but may still be set to null.
     */
    var meditationPlanList :MutableList<ProgramBean> ?= null
        private set

    var evaluateList :MutableList<EvaluateInfo> ?= mutableListOf()

    var musicList : MutableList<MusicItemBean> ?= mutableListOf()

    // Always derived from type; the stored value is never read
    var isMusicThem : Boolean = false
        get() = type == 1

    // 首页推荐：1 免费，2 VIP（首个 VIP 项 firstVipItem = 1）
    var free: Int? = null
    var firstVipItem = 0
    var recommendFirstMusic = false
}
