/*
 * Binds a sleep-report recommendation row that lists meditation plans in a horizontal strip, using
 * the music row's layout with the more link and arrow hidden. The RecommendPlanAdapter is created,
 * and given its click handler, layout manager and spacing, only when the inner RecyclerView has
 * none yet. Later binds reuse it and only swap the list and the single-item mode. A tap opens the
 * plan's web page through ARouter, and for a plan not yet started it also posts a start event when
 * the user is logged in. Divider and top-margin handling match the music row.
 */
package com.fendato.hxsm.view.main.report.daily.provider

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.model.bean.SleepReportRecommend
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.extension.addLinearItemDecoration
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.view.main.help_sleep.elite.ProviderBaseMultiEntity
import com.fendato.hxsm.view.main.main_sleep.program.ProgramBean
import com.fendato.hxsm.view.main.report.daily.adapter.RecommendPlanAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class PlanRecommendProvider : BaseItemProvider<ProviderBaseMultiEntity>() {
    override val layoutId: Int
        get() = R.layout.item_sleep_elite
    /**
     * View type 3 selects this provider in the host multi-item adapter.
     */
    override val itemViewType: Int
        get() = 3

    override fun convert(
        helper: BaseViewHolder,
        item: ProviderBaseMultiEntity
    ) {
        // Precondition: entities of type 3 must be SleepReportRecommend, or this cast throws
        // ClassCastException.
        val sleepReportRecommend = item as SleepReportRecommend
        helper.setText(R.id.tv_theme, sleepReportRecommend.name)
        helper.setVisible(R.id.tv_more,false)
        helper.setVisible(R.id.iv_click_more,false)
        val rvMusicOne = helper.getView<RecyclerView>(R.id.rv_music)
        rvMusicOne.isNestedScrollingEnabled = false
        val bottomLine = helper.getView<View>(R.id.bottom_line)
        helper.getView<TextView>(R.id.tv_more).setTextColor(ContextCompat.getColor(context, R.color.color_a8ffffff))
        // The as? cast yields null when the holder has no adapter yet or holds another adapter
        // type, and that null triggers the one-time setup below.
        var singleAdapter: RecommendPlanAdapter? = rvMusicOne.adapter as? RecommendPlanAdapter
        if (singleAdapter ==null){
            singleAdapter = RecommendPlanAdapter()
            // Registered only on creation, so repeated binds do not stack listeners on the same
            // adapter.
            singleAdapter.setOnItemClickListener { adapter, _, position ->
                run {
                    // 防止连续点击
                    if (SystemUtils.isClickTooFrequent()) {
                        return@run
                    }
                    val data = adapter.getItem(position) as ProgramBean
                    // Both branches open the same titled web page; an unstarted plan only adds the
                    // start event before it.
                    if (data.started) {
                        val bundle = Bundle()
                        // StringUtils.format fills the plan id into Constants.PLAN_URL, and each
                        // pair is copied into the bundle as a string extra.
                        for ((key, value) in mapOf(
                            "title" to "冥想计划",
                            "url" to StringUtils.format(Constants.PLAN_URL, data.id)
                        )) {
                            bundle.putString(key, value)
                        }
                        ARouter.getInstance().build("/hx/common_webview").with(bundle)
                            .navigation(adapter.context)
                    } else {
                        // Guests skip the start event but still reach the plan page.
                        if (App.getIsLogin()){
                            LiveEventBus.get<Long>("start_plan_from_recommend").post(data.id)
                        }
                        val bundle = Bundle()
                        for ((key, value) in mapOf(
                            "title" to "冥想计划",
                            "url" to StringUtils.format(Constants.PLAN_URL, data.id)
                        )) {
                            bundle.putString(key, value)
                        }
                        ARouter.getInstance().build("/hx/common_webview").with(bundle)
                            .navigation(adapter.context)
                    }
                }
            }
            rvMusicOne.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Spacing is applied inside the one-time branch, so rebinding the same holder does not
            // apply it again.
            rvMusicOne.addLinearItemDecoration(
                0, 0,
                DensityUtils.dp2px(context, 20f),
                DensityUtils.dp2px(context, 15f)
            )
            rvMusicOne.adapter = singleAdapter
        }

        val list1: MutableList<ProgramBean>? = sleepReportRecommend.meditationPlanList
        // Single mode is on only for exactly one plan; a null or longer list turns it off, and a
        // null list leaves the strip empty.
        singleAdapter?.isSingle(list1!=null&&list1.size==1)
        singleAdapter?.setList(list1)

        // Same divider rule as the music row: a 30.5dp bottom margin when the divider is shown, 0
        // when it is invisible.
        if (item.isShowBottomLine) {
            bottomLine.visibility = View.VISIBLE
            val layoutParams =
                bottomLine.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                DensityUtils.dp2px(context, 20f),
                DensityUtils.dp2px(context, 30.5f),
                DensityUtils.dp2px(context, 20f),
                DensityUtils.dp2px(context, 30.5f)
            )
            bottomLine.layoutParams = layoutParams
        } else {
            bottomLine.visibility = View.INVISIBLE
            val layoutParams =
                bottomLine.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                DensityUtils.dp2px(context, 20f),
                DensityUtils.dp2px(context, 30.5f),
                DensityUtils.dp2px(context, 20f),
                0
            )
            bottomLine.layoutParams = layoutParams
        }
        // The first row gets a 25dp top margin. The others are reset to zero because recycled
        // holders keep the margins from their previous position.
        if (helper.layoutPosition == 0) {
            val layoutParams =
                helper.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(
                DensityUtils.dp2px(context, 0f),
                DensityUtils.dp2px(context, 25f),
                0,
                0
            )
            helper.itemView.layoutParams = layoutParams
        } else {
            val layoutParams =
                helper.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(
                0,
                0,
                0,
                DensityUtils.dp2px(context, 0f)
            )
            helper.itemView.layoutParams = layoutParams
        }
    }
}
