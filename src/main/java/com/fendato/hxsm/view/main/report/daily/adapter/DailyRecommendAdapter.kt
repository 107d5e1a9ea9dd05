/*
 * Shows a mixed list of sleep-report recommendations and picks one of three row providers per item
 * from the item's numeric type. The constructor style decides which music and evaluation providers
 * are registered, while the plan provider is always the same.
 */
package com.fendato.hxsm.view.main.report.daily.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.fendato.hxsm.model.bean.SleepReportRecommend
import com.fendato.hxsm.view.main.help_sleep.elite.ProviderBaseMultiEntity
import com.fendato.hxsm.view.main.main_sleep.program.adapter.EvaluateRecommendMainProvider
import com.fendato.hxsm.view.main.main_sleep.program.adapter.MusicRecommendMainProvider
import com.fendato.hxsm.view.main.report.daily.provider.EvaluateRecommendProvider
import com.fendato.hxsm.view.main.report.daily.provider.MusicRecommendProvider
import com.fendato.hxsm.view.main.report.daily.provider.PlanRecommendProvider

class DailyRecommendAdapter(style:Int = 1):BaseProviderMultiAdapter<ProviderBaseMultiEntity>(){

    companion object{
        const val MUSIC = 1
        const val EVALUATE = 2
        const val PLAN_LIST = 3
    }

    init {
        // Style 1 uses the report-package providers; any other value uses the main-sleep ones.
        var musicProvider = when(style){
            1 -> MusicRecommendProvider()
            else -> MusicRecommendMainProvider()
        }
        addItemProvider(musicProvider)
        var evaluateProvider = when(style){
            1 -> EvaluateRecommendProvider()
            else -> EvaluateRecommendMainProvider()
        }
        addItemProvider(evaluateProvider)
        addItemProvider(PlanRecommendProvider())
    }

    override fun getItemType(data:List<ProviderBaseMultiEntity>, position:Int):Int {
        // Every entity must be a SleepReportRecommend or the cast throws; type 2, for example,
        // returns EVALUATE, and unknown types return 0.
        return when((data[position] as SleepReportRecommend).type){
            1 -> MUSIC
            2 -> EVALUATE
            3 -> PLAN_LIST
            else -> 0
        }
    }
}
