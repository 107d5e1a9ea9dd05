/*
 * Binds a sleep-report recommendation row that shows a titled, horizontally scrolling strip of
 * music tiles inside a multi-type list. The full convert casts the row entity to
 * SleepReportRecommend, builds a fresh ThemeItemAdapter for the inner RecyclerView, and wires two
 * click paths. Tapping a tile opens the player. Tapping its play icon or animation plays in place,
 * may offer a rating dialog, and posts pause and play events. Both paths hand the whole tile list
 * to MusicManager as the playlist, and the payload convert only redraws the inner strip.
 */
package com.fendato.hxsm.view.main.report.daily.provider

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.bean.SleepReportRecommend
import com.fendato.hxsm.utils.dialog.DialogUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.view.main.help_sleep.elite.ProviderBaseMultiEntity
import com.fendato.hxsm.view.main.help_sleep.elite.ThemeItemAdapter
import com.fendato.hxsm.view.music.PraiseCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fendato.hxsm.utils.ClickThrottle

class MusicRecommendProvider : BaseItemProvider<ProviderBaseMultiEntity>() {
    override val layoutId: Int
        get() = R.layout.item_sleep_elite
    /**
     * The host multi-item adapter routes entities of view type 1 to this provider; the plan
     * provider uses 3 with the same layout.
     */
    override val itemViewType: Int
        get() = 1

    override fun convert(
        helper: BaseViewHolder,
        item: ProviderBaseMultiEntity
    ) {
        // Precondition: every entity of type 1 must be a SleepReportRecommend, or this cast throws
        // ClassCastException.
        val sleepReportRecommend = item as SleepReportRecommend
        helper.setText(R.id.tv_theme, sleepReportRecommend.name)
        val rvMusicOne = helper.getView<RecyclerView>(R.id.rv_music)
        // The inner strip does not take part in nested scrolling with the outer list.
        rvMusicOne.isNestedScrollingEnabled = false
        val bottomLine = helper.getView<View>(R.id.bottom_line)
        val tvMore = helper.getView<TextView>(R.id.tv_more)
        val layoutManagerOne = LinearLayoutManager(context)
        layoutManagerOne.orientation = RecyclerView.HORIZONTAL
        rvMusicOne.layoutManager = layoutManagerOne
        // A new adapter and new listeners are created on every full bind, so nothing from the row
        // this holder showed before carries over.
        val singleAdapter =
            ThemeItemAdapter(R.layout.item_sleep_theme)
        rvMusicOne.adapter = singleAdapter
        val list1: MutableList<MusicItemBean>? = sleepReportRecommend.musicList
        singleAdapter.setList(list1)
        // Throttled so rapid taps do not open the player several times; the playlist is replaced
        // even when position has no item.
        singleAdapter.setOnItemClickListener(
            ClickThrottle.throttle(block = { _, _, position ->
                singleAdapter.getItem(position)?.let {
                    SleepNavigator.openMusicActivity(context, it, singleAdapter.data)
                }
                MusicPlayManager.setPlaylist(singleAdapter.data)
            })
        )
        // Only these two child ids reach the child-click listener below, and both mean play in
        // place.
        singleAdapter.addChildClickViewIds(R.id.iv_play, R.id.lottie_anim)
        singleAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_play, R.id.lottie_anim -> {
                    // When checkCanPlay refuses, nothing plays and no events are posted, but the
                    // playlist is still replaced afterwards.
                    if (MusicPlayManager.checkVipAccess(context, singleAdapter.getItem(position))) {
                        singleAdapter.getItem(position)?.let {
                           MusicPlayManager.playMusic(it)
                            // The rating dialog is offered only for type 2 tracks, only to non-VIP
                            // users, only when the track has isNeedEvaluate set and the stored
                            // flag is still true; the flag reads as true when it was never
                            // written.
                            if (it.type == 2) {
                                if (!App.isVip()) {
                                    if (it.isNeedEvaluate) {
                                        if (MMKVUtils.get(
                                                "is_show_music_praise_dialog",
                                                true
                                            ) == true
                                        ) {
                                            DialogUtils.showPraiseDialog(
                                                context,
                                                1,
                                                "给幻休睡眠打一个五星好评",
                                                "免费聆听当前音乐",
                                                object : PraiseCallback {
                                                    override fun sureCallback() {
                                                        // Confirming opens the app store page, then tells
                                                        // MusicManager the rating was accepted.
                                                        KtUtils.getInstance().openAppMarket(context)
                                                        MusicPlayManager.markFree5Star()
                                                    }

                                                    override fun closeCallback() {

                                                    }
                                                })
                                        }
                                    }
                                }
                            }
                        }
                        // The pause channel gets -1; play_music carries the tile's hashCode, or
                        // null when position has no item.
                        LiveEventBus.get<Int>("PAUSE_MAIN_VIDEO").post(-1)
                        LiveEventBus.get<Int?>("play_music")
                            .post(singleAdapter.getItem(position)?.hashCode())
                    }
                    MusicPlayManager.setPlaylist(singleAdapter.data)
                }
            }
        }
        // A visible divider gets 30.5dp above and below. INVISIBLE still takes up its space, so
        // the else branch only drops the bottom margin to 0 to shorten the gap.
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
        // Only the first row gets a 25dp top margin. Other rows are reset to zero because recycled
        // holders keep the margins from the position they last showed.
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

    /**
     * Payload updates skip the full bind: the existing inner adapter is kept and redrawn from its
     * current data, and the null check covers a strip that was never bound.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: ProviderBaseMultiEntity,
        payloads: List<Any>
    ) {
        super.convert(helper, item, payloads)
        val rvMusic = helper.getView<RecyclerView>(R.id.rv_music)
        val adapter = rvMusic.adapter
        adapter?.notifyDataSetChanged()
    }
}
