/*
 * Binds a music recommendation section with view type 1, sharing item_sleep_elite with the
 * evaluation section. Each full bind builds a fresh horizontal ThemeItemAdapter over musicList and
 * reattaches its listeners. A row tap, throttled to 300 ms, opens the track through
 * SleepNavigator. A tap on the play icon or animation asks MusicManager whether the track may
 * play, then plays it, may show a praise dialog and posts bus events. Both tap paths end by
 * handing the whole list to MusicManager as its playlist.
 */
package com.fendato.hxsm.view.main.main_sleep.program.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.model.bean.SleepReportRecommend
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.dialog.DialogUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.help_sleep.elite.ProviderBaseMultiEntity
import com.fendato.hxsm.view.main.help_sleep.elite.ThemeItemAdapter
import com.fendato.hxsm.view.music.PraiseCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fendato.hxsm.utils.ClickThrottle

class MusicRecommendMainProvider : BaseItemProvider<ProviderBaseMultiEntity>() {
    override fun convert(helper: BaseViewHolder, item: ProviderBaseMultiEntity) {
        // Any other entity makes this cast throw ClassCastException, so only items of view type 1
        // may arrive here.
        val sleepReportRecommend = item as SleepReportRecommend
        val tvTheme = helper.getView<TextView>(R.id.tv_theme)
        tvTheme.setTypeface(null, Typeface.NORMAL);
        tvTheme.invalidate()
        tvTheme.text = sleepReportRecommend.name
        val rvMusic = helper.getView<RecyclerView>(R.id.rv_music)
        rvMusic.isNestedScrollingEnabled = false
        val bottomLine = helper.getView<View>(R.id.bottom_line)
        val tvMore = helper.getView<TextView>(R.id.tv_more)

        // Unlike the evaluation provider, nothing is reused here. A new manager and adapter
        // replace the old ones on every full bind, so the nested list starts scrolled to its first
        // item.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvMusic.layoutManager = linearLayoutManager
        val adapter = ThemeItemAdapter(R.layout.item_sleep_theme)
        rvMusic.adapter = adapter
        adapter.setList(sleepReportRecommend.musicList)

        // Navigation receives both the tapped item and the full list. The playlist is replaced
        // even when getItem returns null.
        val listClick = ClickThrottle.throttle(block = { _: BaseQuickAdapter<*, *>, _: View, pos: Int ->

            adapter.getItem(pos)?.let {
                SleepNavigator.openMusicActivity(context, it, adapter.data)
            }
            MusicPlayManager.setPlaylist(adapter.data)
        }, during = 300L)
        adapter.setOnItemClickListener(listClick)
        // Child clicks fire only for ids registered here, so the idle icon and the playing
        // animation reach the same handler.
        adapter.addChildClickViewIds(R.id.iv_play, R.id.lottie_anim)
        adapter.setOnItemChildClickListener { _, view, position ->

            if (view.id == R.id.iv_play || view.id == R.id.lottie_anim) {
                // When canPlay is false nothing plays and no event is posted, but the playlist
                // below is still replaced.
                val canPlay = MusicPlayManager.checkVipAccess(context, adapter.getItem(position))
                if (canPlay) {
                    adapter.getItem(position)?.let { item ->
                        MusicPlayManager.playMusic(item)
                        // The dialog needs a type 2 track, a non-VIP user, isNeedEvaluate, and the
                        // stored flag, which defaults to true. The comparison with true means any
                        // other stored value skips it.
                        if (item.type == 2 && !App.getIsVip() && item.isNeedEvaluate) {
                            if (MMKVUtils.getValue("is_show_music_praise_dialog", true) == true) {
                                DialogUtils.showPraiseDialog(
                                    context,
                                    1,
                                    "给示例应用打一个五星好评",
                                    "免费聆听当前音乐",
                                    object : PraiseCallback {
                                        override fun sureCallback() {
                                            // The qualifier picks the provider's context from
                                            // inside the anonymous callback.
                                            KtUtils.getInstance().openAppMarket(this@MusicRecommendMainProvider.context)
                                            MusicPlayManager.markFree5Star()
                                        }

                                        // Closing the dialog does nothing further; playback has
                                        // already started above.
                                        override fun closeCallback() {
                                        }

                                    }
                                )
                            }
                        }
                    }
                    // PAUSE_MAIN_VIDEO carries -1 and is_restart_video carries a bare Any.
                    // play_music carries the track's hashCode, or null if the position holds no
                    // item.
                    LiveEventBus.get<Int>("PAUSE_MAIN_VIDEO").post(-1)
                    LiveEventBus.get<Any>("is_restart_video").post(Any())
                    val value = LiveEventBus.get<Int?>("play_music")
                    value.post(adapter.getItem(position)?.hashCode())
                }
                MusicPlayManager.setPlaylist(adapter.data)
            }

        }
        // This follows the same divider rule as the evaluation section, but with a 25dp top margin
        // instead of 24dp.
        if (item.isShowBottomLine) {
            bottomLine.visibility = View.VISIBLE
            val params = bottomLine.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(
                DensityUtils.dp2px(context, 20f),
                DensityUtils.dp2px(context, 25f),
                DensityUtils.dp2px(context, 20f),
                DensityUtils.dp2px(context, 25f)
            )
            bottomLine.layoutParams = params
        } else {
            bottomLine.visibility = View.INVISIBLE
            val params = bottomLine.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(
                DensityUtils.dp2px(context, 20f),
                DensityUtils.dp2px(context, 25f),
                DensityUtils.dp2px(context, 20f),
                0
            )
            bottomLine.layoutParams = params
        }

        // Only the first section gets a 25dp top gap. The else branch zeroes the margins so
        // recycled holders drop it.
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
        // This must equal the type of the items sent here; EvaluateRecommendMainProvider uses 2
        // with the same layout.
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_sleep_elite

    override fun convert(helper: BaseViewHolder, item: ProviderBaseMultiEntity, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // Rebinds the current ThemeItemAdapter rows in place without building a new adapter or
        // list.
        helper.getView<RecyclerView>(R.id.rv_music).adapter?.notifyDataSetChanged()
    }
}
