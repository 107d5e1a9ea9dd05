/*
 * Renders view type 2: a themed section with a title, a horizontal RecyclerView of
 * ThemeItemAdapter cards and a bottom divider. The inner adapter and its listeners are created the
 * first time a holder is bound; later binds only replace its list. Tapping a card posts a
 * navigation event over LiveEventBus. Tapping its play control checks VIP access, toggles
 * playback, may show a praise dialog, may announce this theme's id, and sets the playlist. The
 * payload bind rebinds every card so play icons follow MusicPlayManager.
 */
package com.fendato.hxsm.view.main.help_sleep.elite.provider

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.dialog.DialogUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.help_sleep.elite.EliteItemBean
import com.fendato.hxsm.view.main.help_sleep.elite.NavMusicListEventBean
import com.fendato.hxsm.view.main.help_sleep.elite.ProviderBaseMultiEntity
import com.fendato.hxsm.view.main.help_sleep.elite.ThemeItemAdapter
import com.fendato.hxsm.view.music.PraiseCallback
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 精品推荐-主干
 */
class EliteProvider(val idType: Long) : BaseItemProvider<ProviderBaseMultiEntity>() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_sleep_elite

    override fun convert(helper: BaseViewHolder, item: ProviderBaseMultiEntity) {

        // An unchecked cast: the row must be an EliteItemBean.
        item as EliteItemBean
        helper.setText(R.id.tv_theme, item.musicZoneName)
        val rvMusic = helper.getView<RecyclerView>(R.id.rv_music)
        val bottomLine = helper.getView<View>(R.id.bottom_line)

        // A null adapter means this holder is bound for the first time. The listeners below read
        // itemAdapter rather than item, so after a later setList they act on the current list.
        if (rvMusic.adapter == null) {
            rvMusic.layoutManager = LinearLayoutManager(context).apply {
                // The layout manager prefetches three cards when this nested list approaches the
                // screen.
                this.initialPrefetchItemCount = 3
                this.orientation = LinearLayoutManager.HORIZONTAL
            }
            val itemAdapter = ThemeItemAdapter(R.layout.item_sleep_theme)
            rvMusic.adapter = itemAdapter
            // 设置 RecyclerView 为固定大小，避免在改变 item 大小时重新计算布局
            rvMusic.setHasFixedSize(true)
            itemAdapter.setList(item.musicList)
            // 跳转音乐列表页
            itemAdapter.setOnItemClickListener { adapter, view, position ->
                itemAdapter.getItem(position)?.let {
                    // The "nav_music_page" event carries the tapped item together with the
                    // section's whole current list.
                    LiveEventBus.get<NavMusicListEventBean>("nav_music_page")
                        .post(NavMusicListEventBean(it, itemAdapter.data))
                }
            }
            // 添加子控件点击事件
            itemAdapter.addChildClickViewIds(
                R.id.iv_play,
                R.id.lottie_anim
            )
            itemAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_play, R.id.lottie_anim -> {
                        if (MusicPlayManager.checkVipAccess(context, itemAdapter.getItem(position))) {
                            val playedItem = itemAdapter.getItem(position)
                            // The result of togglePlay decides whether the theme event below is
                            // posted; a null item counts as false.
                            val isFreePlay = playedItem?.let { MusicPlayManager.togglePlay(it) } ?: false
                            // VIP音乐且需要评价时，弹出好评对话框
                            if (playedItem?.type == 2 && !App.isAuthSupported() && playedItem.isNeedEvaluate) {
                                MMKVUtils.getBoolean("is_show_music_praise_dialog", true)?.let { isShow ->
                                    if (isShow) {
                                        DialogUtils.showPraiseDialog(context, 1, "给梦乡小屋打一个五星好评", "免费聆听当前音乐", object : PraiseCallback {
                                            override fun sureCallback() {
                                                // Confirming opens the app market and then calls
                                                // markFree5Star; closing does nothing.
                                                KtUtils.getInstance().openAppMarket(context)
                                                MusicPlayManager.markFree5Star()
                                            }
                                            override fun closeCallback() {
                                            }
                                        })
                                    }
                                }
                            }
                            // The theme id is posted only when togglePlay returned true and idType
                            // is not -1.
                            if (isFreePlay && idType != -1L) {
                                LiveEventBus.get<Long>("play_music_for_theme").post(idType)
                            }
                        }
                        MusicPlayManager.setPlaylist(itemAdapter.data)
                    }
                }
            }
        } else {
            // On a rebound holder only the data changes; the listeners set up on the first bind
            // stay attached.
            val itemAdapter = rvMusic.adapter as ThemeItemAdapter?
            itemAdapter?.setList(item.musicList)
        }
        // A shown line gets 25dp above and 25dp below it. A hidden line is INVISIBLE, so it still
        // takes space and keeps the 25dp top margin, but its bottom margin drops to 0.
        if (item.isShowBottomLine) {
            bottomLine.visibility = View.VISIBLE
            // 获取已有的 LayoutParams
            val layoutParams = bottomLine.layoutParams as ConstraintLayout.LayoutParams

            // 设置左、上、右、下的 margin 值
            layoutParams.setMargins(
                layoutParams.marginStart,
                DensityUtils.dp2px(context, 25f),        // 上边距
                layoutParams.marginEnd,  // 恢复原来的右边距
                DensityUtils.dp2px(context, 25f)         // 下边距
            )

            // 重新设置 LayoutParams
            bottomLine.layoutParams = layoutParams
        } else {
            bottomLine.visibility = View.INVISIBLE
            // 获取已有的 LayoutParams
            val layoutParams = bottomLine.layoutParams as ConstraintLayout.LayoutParams

            // 设置左、上、右、下的 margin 值
            layoutParams.setMargins(
                layoutParams.marginStart,
                DensityUtils.dp2px(context, 25f),        // 上边距
                layoutParams.marginEnd,
                0
            )

            // 重新设置 LayoutParams
            bottomLine.layoutParams = layoutParams
        }

        // Row 0 gets a 116dp top margin, and the last row gets a 130dp bottom margin. With a
        // single row, the position 0 branch wins and no 130dp bottom is set. A null getAdapter()
        // fails the last-row comparison, so the row gets zero margins.
        val layoutPosition = helper.layoutPosition
        if (layoutPosition == 0) {
            helper.itemView.run {
                val layoutParams = this.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(
                    DensityUtils.dp2px(context, 0f), DensityUtils.dp2px(context, 116f),
                    0, 0
                )
                setLayoutParams(layoutParams)
            }

        } else {
            if (layoutPosition == getAdapter()?.itemCount?.minus(1)) {//最后一个
                helper.itemView.run {
                    val layoutParams = this.layoutParams as RecyclerView.LayoutParams
                    layoutParams.setMargins(
                        0,
                        0,
                        0, DensityUtils.dp2px(context, 130f)
                    )
                    setLayoutParams(layoutParams)
                }
            } else {
                helper.itemView.run {
                    val layoutParams = this.layoutParams as RecyclerView.LayoutParams
                    layoutParams.setMargins(
                        0,
                        0,
                        0, DensityUtils.dp2px(context, 0f)
                    )
                    setLayoutParams(layoutParams)
                }
            }
        }
    }

    /**
     * Partial rebinds call super and then notifyDataSetChanged on the inner adapter. Every card is
     * redrawn against the current playing id without replacing its data.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: ProviderBaseMultiEntity,
        payloads: List<Any>
    ) {
        super.convert(helper, item, payloads)

        val recyclerView = helper.getView<RecyclerView>(R.id.rv_music)
        val oldItemAdapter = recyclerView.adapter
        oldItemAdapter?.notifyDataSetChanged()
    }

}
