/*
 * Renders one recommendation section of a multi-type list: a title above a horizontal strip of
 * evaluation cards, plus more controls and a divider. Each bind casts the row to
 * SleepReportRecommend and builds the inner adapter only on a holder's first bind. It then
 * refreshes the data, sets single mode and the more controls, and resets divider and row margins.
 * Card taps open an evaluation page through WebLauncher.
 */
package com.fendato.hxsm.view.main.report.daily.provider

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.model.bean.EvaluateInfo
import com.fendato.hxsm.model.bean.SleepReportRecommend
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.extension.addLinearItemDecoration
import com.fendato.hxsm.view.main.help_sleep.elite.ProviderBaseMultiEntity
import com.fendato.hxsm.view.main.report.daily.adapter.ItemRecommendEvaluateAdapter
import route.WebLauncher

class EvaluateRecommendProvider : BaseItemProvider<ProviderBaseMultiEntity>() {


    /**
     * Type key 2 routes rows of this kind to this provider within its multi-type adapter.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_sleep_elite

    override fun convert(helper: BaseViewHolder, item: ProviderBaseMultiEntity) {
        // Smart-casts item for the rest of the method; an entity of any other type throws
        // ClassCastException here.
        item as SleepReportRecommend
        helper.setText(R.id.tv_theme, item.name)
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_music)
        recyclerView.isNestedScrollingEnabled = false
        val mLineV = helper.getView<View>(R.id.bottom_line)
        // Holders are recycled, so an adapter from an earlier bind is reused and only its data
        // changes below, while layout manager, spacing and listener are set just once.
        var adapter = recyclerView.adapter as? ItemRecommendEvaluateAdapter
        if (adapter == null) {
            adapter = ItemRecommendEvaluateAdapter().apply {
                setOnItemClickListener { baseQuickAdapter, _, position ->
                    if (SystemUtils.isClickTooFrequent()) {
                        return@setOnItemClickListener
                    }
                    val mEvaluateInfo = baseQuickAdapter.getItem(position) as? EvaluateInfo
                    // The clicked item's id is null if it is not an EvaluateInfo, and it is passed
                    // on with the URL constant and the source tag.
                    WebLauncher.open(
                            this.context,
                            StringUtils.format(
                                    Constants.EVALUATE_H5_URL,
                                    mEvaluateInfo?.id,
                                    Constants.EvaluateH5Source.SOURCE_SLEEP_RECOMMEND_EVALUATE.source
                            )
                    )
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView.addLinearItemDecoration(0, 0, DensityUtils.dp2px(context, 20f), DensityUtils.dp2px(context, 15f))
            recyclerView.adapter = adapter
        }
        // True only when the first card's id is the string "90", while an empty or null list gives
        // false; when true, the strip goes into single mode and all three more controls are
        // hidden.
        val evaluateId = item.evaluateList?.firstOrNull()?.id == "90"
        adapter.isSingle(evaluateId)
        adapter.setList(item.evaluateList)
        helper.setVisible(R.id.click_more, !evaluateId)
        helper.setVisible(R.id.tv_more, !evaluateId)
        helper.setVisible(R.id.iv_click_more, !evaluateId)


        if (item.isShowBottomLine) {
            mLineV.visibility = View.VISIBLE
            val param = mLineV.layoutParams as ConstraintLayout.LayoutParams
            param.setMargins(
                DensityUtils.dp2px(context, 20f),
                DensityUtils.dp2px(context, 30.5f),
                DensityUtils.dp2px(context, 20f),
                DensityUtils.dp2px(context, 30.5f)
            )
            mLineV.layoutParams = param
        } else {
            // INVISIBLE keeps the divider's space, and the bottom margin of 0 drops the 30.5dp gap
            // used when it is shown.
            mLineV.visibility = View.INVISIBLE
            val param = mLineV.layoutParams as ConstraintLayout.LayoutParams
            param.setMargins(
                DensityUtils.dp2px(context, 20f),
                DensityUtils.dp2px(context, 30.5f),
                DensityUtils.dp2px(context, 20f),
                0
            )
            mLineV.layoutParams = param
        }

        // The first row gets a 25dp top margin, and every other row has all margins zeroed, which
        // also clears the 25dp left on a holder reused from position 0.
        if (helper.layoutPosition == 0) {
            helper.itemView.let {
                val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(
                    DensityUtils.dp2px(context, 0f),
                    DensityUtils.dp2px(context, 25f),
                    0,
                    0
                )
                helper.itemView.layoutParams = layoutParams
            }
        } else {
            helper.itemView.let {
                val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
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

    override fun convert(helper: BaseViewHolder, item: ProviderBaseMultiEntity, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // Payload updates redraw every card of the inner strip.
        helper.getView<RecyclerView>(R.id.rv_music).adapter?.notifyDataSetChanged()
    }

}
