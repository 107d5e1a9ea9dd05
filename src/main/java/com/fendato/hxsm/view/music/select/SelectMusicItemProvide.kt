/*
 * Binds one theme row: its title, a horizontal nested list of tracks, a bottom divider and outer
 * margins. Because views are recycled, the nested ThemeItemAdapter and its listeners are built
 * only when the RecyclerView has no adapter yet; later binds only swap the track list. Tapping a
 * track card posts "nav_music_page" with the track and the row's list. Tapping the play control
 * checks VIP access and toggles playback. It may then offer a rating dialog, posts
 * "play_music_for_theme", and replaces the playlist. Payload binds just redraw the nested list.
 */
package com.fendato.hxsm.view.music.select

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.dialog.DialogUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.help_sleep.elite.EliteItemBean
import com.fendato.hxsm.view.main.help_sleep.elite.NavMusicListEventBean
import com.fendato.hxsm.view.main.help_sleep.elite.ProviderBaseMultiEntity
import com.fendato.hxsm.view.main.help_sleep.elite.ThemeItemAdapter
import com.fendato.hxsm.view.music.PraiseCallback
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * idType is posted as "play_music_for_theme" unless it is -1. doTransaction, when given, receives
 * the first track of the row at position 0.
 */
class SelectMusicItemProvide(
    val idType: Long,
    val doTransaction: ((event: NavMusicListEventBean) -> Unit)? = null
) : BaseItemProvider<ProviderBaseMultiEntity>() {
    override val itemViewType: Int
        get() = SelectMusicPageAdapter.NORMAL_ELITE

    override val layoutId: Int
        get() = R.layout.item_select_sleep_elite

    override fun convert(helper: BaseViewHolder, item: ProviderBaseMultiEntity) {
        // The cast holds because the page adapter gives this provider's type only to EliteItemBean
        // items.
        val data = item as EliteItemBean
        helper.setText(R.id.tv_theme, data.musicZoneName)
        val rv = helper.getView<RecyclerView>(R.id.rv_music)
        val line = helper.getView<View>(R.id.bottom_line)
        // The listeners below capture this adapter and read adapter.data at click time, so after a
        // recycled bind they act on the swapped-in list.
        if (rv.adapter == null) {
            val linearLayoutManager = LinearLayoutManager(context)
            // Prefetches three cards ahead, because this horizontal list sits inside the vertical
            // page list.
            linearLayoutManager.initialPrefetchItemCount = 3
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            rv.layoutManager = linearLayoutManager
            val adapter = ThemeItemAdapter(R.layout.item_select_sleep_music)
            rv.setAdapter(adapter)
            rv.setHasFixedSize(true)
            adapter.setList(data.musicList)


            adapter.setOnItemClickListener { _, _, position ->

                adapter.getItem(position)?.let {

                    // Carries the tapped track and the full row list, so the receiver can open the
                    // player and set the playlist together.
                    LiveEventBus.get<NavMusicListEventBean>("nav_music_page")
                        .post(NavMusicListEventBean(it, adapter.data))

                }

            }

            // Fires only when a nested adapter is created for the row at position 0. A rebind that
            // reuses an existing adapter skips it.
            if (doTransaction != null && helper.layoutPosition == 0) {
                adapter.getItem(0)?.let {
                    val first = NavMusicListEventBean(it, adapter.data)
                    doTransaction.invoke(first)
                }
            }

            adapter.addChildClickViewIds(
                R.id.iv_play,
                R.id.lottie_anim
            )
            adapter.setOnItemChildClickListener { _, view, position ->
                if (view!!.id == R.id.iv_play || view!!.id == R.id.lottie_anim) {
                    if (MusicPlayManager.checkVipAccess(context, adapter.getItem(position))) {
                        adapter.getItem(position)?.let {
                            val isPlay = MusicPlayManager.togglePlay(it)

                            // Offer free listening in exchange for a store rating
                            if (it.type == 2 && !App.isAuthSupported() && it.isNeedEvaluate && MMKVUtils.getBoolean(
                                    "is_show_music_praise_dialog",
                                    true
                                ) == true
                            ) {
                                DialogUtils.showPraiseDialog(
                                    context,
                                    1,
                                    "给晚安星球打一个五星好评",
                                    "免费聆听当前音乐",
                                    object : PraiseCallback {
                                        override fun sureCallback() {
                                            // Confirming opens the app market and marks the free
                                            // five-star access.
                                            KtUtils.getInstance().openAppMarket(context)
                                            MusicPlayManager.markFree5Star()
                                        }

                                        override fun closeCallback() {

                                        }

                                    })
                            }

                            // Posted only when togglePlay returned true and idType is not -1; the
                            // activity passes 1.
                            if (isPlay && idType != -1L) LiveEventBus.get<Long>("play_music_for_theme")
                                .post(idType)
                        }
                    }

                    // Runs after every play-control tap, even when the VIP check failed.
                    MusicPlayManager.setPlaylist(adapter.data)
                }
            }
        } else {
            // A recycled row keeps its adapter and listeners and only gets new data.
            val adapter = rv.adapter as ThemeItemAdapter?
            adapter?.setList(data.musicList)
        }

        // Visible divider: 25dp margin above and below. Hidden divider: INVISIBLE, so it still
        // takes space, with a 25dp top margin and no bottom margin.
        if (item.isShowBottomLine) {
            line.visibility = View.VISIBLE
            val layoutParams = line.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                layoutParams.marginStart,
                DensityUtils.dpToPx(context, 25f),
                layoutParams.marginEnd,
                DensityUtils.dpToPx(context, 25f)
            )
            line.layoutParams = layoutParams
        } else {
            line.visibility = View.INVISIBLE
            val layoutParams = line.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                layoutParams.marginStart,
                DensityUtils.dpToPx(context, 25f),
                layoutParams.marginEnd,
                0
            )
            line.layoutParams = layoutParams
        }

        // Margins are set on every bind because recycled views keep old values. With 4 rows,
        // position 0 gets a 42dp top margin, position 3 a 130dp bottom margin, and 1 and 2 zero. A
        // lone row matches the first branch only.
        when (helper.layoutPosition) {
            0 -> {
                helper.itemView.layoutParams =
                    (helper.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                        setMargins(
                            DensityUtils.dpToPx(context, 0f),
                            DensityUtils.dpToPx(context, 42f),
                            0,
                            0
                        )
                    }
            }

            getAdapter()?.itemCount?.minus(1) -> {
                helper.itemView.layoutParams =
                    (helper.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                        setMargins(0, 0, 0, DensityUtils.dpToPx(context, 130f))
                    }
            }

            else -> {
                helper.itemView.layoutParams =
                    (helper.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                        setMargins(0, 0, 0, DensityUtils.dpToPx(context, 0f))
                    }
            }
        }
    }

    /**
     * This is reached from the activity's notifyItemChanged(index, true). The nested list is
     * redrawn so its play states follow playback without rebuilding the row.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: ProviderBaseMultiEntity,
        payloads: List<Any>
    ) {
        super.convert(helper, item, payloads)
        val rv = helper.getView<RecyclerView>(R.id.rv_music)
        rv.adapter?.notifyDataSetChanged()
    }
}
