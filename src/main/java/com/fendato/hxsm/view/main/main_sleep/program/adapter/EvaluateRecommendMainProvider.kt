/*
 * Binds a recommendation section with view type 2, whose item must be a SleepReportRecommend: a
 * title, a horizontal list of evaluations and a divider. The nested ItemRecommendEvaluateAdapter
 * is created only when the nested RecyclerView has none. Its layout manager, spacing and click
 * listener are therefore set up once per view, and later binds only swap the list through setList.
 * Tapping an evaluation jumps to a target built from the evaluate URL constant, the item id and a
 * fixed source. A payload-only rebind refreshes the nested rows without resetting their data.
 */
package com.fendato.hxsm.view.main.main_sleep.program.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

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

class EvaluateRecommendMainProvider : BaseItemProvider<ProviderBaseMultiEntity>() {
    override fun convert(helper: BaseViewHolder, item: ProviderBaseMultiEntity) {
        // Any other entity makes this cast throw ClassCastException, so only items of view type 2
        // may reach this provider.
        val sleepReportRecommend = item as SleepReportRecommend
        val tvTheme = helper.getView<TextView>(R.id.tv_theme)
        tvTheme.setTypeface(null, Typeface.NORMAL);
        tvTheme.invalidate()
        tvTheme.text = sleepReportRecommend.name
        val rvMusic = helper.getView<RecyclerView>(R.id.rv_music)
        rvMusic.isNestedScrollingEnabled = false
        val bottomLine = helper.getView<View>(R.id.bottom_line)
        var eliteAdapter: ItemRecommendEvaluateAdapter? =
            rvMusic.adapter as? ItemRecommendEvaluateAdapter
        if (eliteAdapter == null) {
            eliteAdapter = ItemRecommendEvaluateAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    if (SystemUtils.isClickTooFrequent()) {
                        return@setOnItemClickListener
                    }
                    val item = adapter.getItem(position)
                    // A row that is not an EvaluateInfo yields a null id, which is still passed
                    // into StringUtils.format.
                    val id = (item as? EvaluateInfo)?.id
                    WebLauncher.open(
                        context,
                        StringUtils.format(
                            Constants.EVALUATE_H5_URL,
                            id,
                            Constants.EvaluateH5Source.SOURCE_SLEEP_RECOMMEND_EVALUATE.source
                        )
                    )
                }
            }
            rvMusic.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvMusic.addLinearItemDecoration(
                0,
                0,
                DensityUtils.dp2px(context, 20f),
                DensityUtils.dp2px(context, 15f)
            )
            rvMusic.adapter = eliteAdapter
        }
        eliteAdapter.setList(sleepReportRecommend.evaluateList)
        // When shown, the divider sits 24dp below the list and leaves 25dp beneath it.
        if (item.isShowBottomLine) {
            bottomLine.visibility = View.VISIBLE
            val params = bottomLine.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(
                DensityUtils.dp2px(context, 20f),
                DensityUtils.dp2px(context, 24f),
                DensityUtils.dp2px(context, 20f),
                DensityUtils.dp2px(context, 25f)
            )
            bottomLine.layoutParams = params
        } else {
            // INVISIBLE rather than GONE keeps the divider's 24dp top gap in the layout, while its
            // bottom margin drops from 25dp to 0.
            bottomLine.visibility = View.INVISIBLE
            val params = bottomLine.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(
                DensityUtils.dp2px(context, 20f),
                DensityUtils.dp2px(context, 24f),
                DensityUtils.dp2px(context, 20f),
                0
            )
            bottomLine.layoutParams = params
        }

        // Only the first section gets a 25dp top gap. The else branch zeroes all margins so a
        // recycled holder that once sat at position 0 does not keep it.
        if (helper.layoutPosition == 0) {
            val params =
                helper.itemView.layoutParams as RecyclerView.LayoutParams
            params.setMargins(
                DensityUtils.dp2px(context, 0f),
                DensityUtils.dp2px(context, 25f),
                0,
                0
            )
            helper.itemView.layoutParams = params
        } else {
            val params =
                helper.itemView.layoutParams as RecyclerView.LayoutParams
            params.setMargins(
                0,
                0,
                0,
                DensityUtils.dp2px(context, 0f)
            )
            helper.itemView.layoutParams = params
        }
    }

    override val itemViewType: Int
        // This must equal the type reported by the items this provider binds;
        // MusicRecommendMainProvider uses 1 with the same layout.
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_sleep_elite

    override fun convert(helper: BaseViewHolder, item: ProviderBaseMultiEntity, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // Redraws the existing nested rows from their current data; setList is not called on this
        // path.
        helper.getView<RecyclerView>(R.id.rv_music).adapter?.notifyDataSetChanged()
    }
}
