package com.fendato.hxsm.view.main.main_sleep.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BindingMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.model.bean.HistoryMainMusic
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.bean.SleepReportRecommend
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.main.help_sleep.elite.EliteMusicVm
import com.fendato.hxsm.view.main.help_sleep.elite.ThemeItemAdapter
import entity.DreamRecord

/**
 * Rows of the home page's bottom sheet (the item types come from MainPageVm.getItemTypes): a
 * recommendation shows its title and a horizontal strip of its tracks, the history row the tracks
 * played last. A tap opens the player with the row's list; the play icon plays or pauses in
 * place. The first VIP recommendation row is handed to vipView; bannerAutoView is for a banner
 * row, which none of these rows holds. The rows are plain views, bound by id; a payload bind only
 * redraws the play states.
 */
class MainBottomAdapter(
    private val bannerAutoView: (View?) -> Unit,
    private val vipView: (View?) -> Unit
) : BindingMultiItemQuickAdapter<DreamRecord, ViewDataBinding>() {

    override fun convert(holder: BaseViewHolder, item: DreamRecord) {
        when (val data = item.data) {
            is SleepReportRecommend -> {
                bindTracks(holder, data.name, data.musicList ?: mutableListOf())
                if (data.firstVipItem == 1) vipView(holder.itemView)
            }
            is HistoryMainMusic -> bindTracks(
                holder,
                "最近播放",
                MMKVConstant.instance.getHistoryPlayerList(EliteMusicVm.defaultTabName)
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: DreamRecord, payloads: List<Any>) {
        holder.getViewOrNull<RecyclerView>(R.id.rv_music)?.adapter?.notifyDataSetChanged()
    }

    override fun convert(itemBinding: ViewDataBinding, item: DreamRecord) {
    }

    private fun bindTracks(holder: BaseViewHolder, title: String, tracks: MutableList<MusicItemBean>) {
        holder.getView<TextView>(R.id.tv_theme).text = title
        val rvMusic = holder.getView<RecyclerView>(R.id.rv_music)
        rvMusic.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = ThemeItemAdapter(R.layout.item_sleep_theme)
        rvMusic.adapter = adapter
        adapter.setList(tracks)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { SleepNavigator.openMusicActivity(context, it, adapter.data) }
            MusicPlayManager.setPlaylist(adapter.data)
        }
        adapter.addChildClickViewIds(R.id.iv_play, R.id.lottie_anim)
        adapter.setOnItemChildClickListener { _, _, position ->
            val track = adapter.getItem(position) ?: return@setOnItemChildClickListener
            if (MusicPlayManager.checkVipAccess(context, track)) MusicPlayManager.togglePlay(track)
            MusicPlayManager.setPlaylist(adapter.data)
            adapter.notifyDataSetChanged()
        }
    }
}
