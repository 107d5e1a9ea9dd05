/*
 * Binds one music category per row: a title, a gradient cover taken from the category's first
 * track, and a horizontal nested list filled by a fresh VipMusicCategoryItemAdapter on each bind.
 * Row taps open the music screen, and play taps go through the VIP check to toggle playback; both
 * hand the shown tracks to MusicPlayManager as the playlist. refreshPlayStatus sends a payload
 * update for every row. The payload overload answers it by redrawing only the nested list, so play
 * icons update without rebuilding rows.
 */
package com.fendato.hxsm.view.vip.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.model.bean.VipMusicList
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.dialog.DialogUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.music.PraiseCallback

class VipMusicCategoryAdapter: BaseQuickAdapter<VipMusicList, BaseViewHolder>(
    R.layout.item_vip_music_category) {

    override fun convert(holder: BaseViewHolder, item: VipMusicList) {
        val ivCover=holder.getView<ImageView>(R.id.iv_cover)
        val tvCategoryName=holder.getView<TextView>(R.id.tv_title)
        val rvMusicList = holder.getView<RecyclerView>(R.id.recycler_view)
        tvCategoryName.text=item.musicCategoryName
        // Drawn only when the first track has a cover URL and addOssPrefix returns non-null;
        // otherwise the cover is left as bound before.
        item.musicList?.firstOrNull()?.coverUrl?.let { ExpandUtils.addOssPrefix(it)?.let { preCoverUrl ->
            ExpandUtils.loadRandomGradient(preCoverUrl, context,ivCover, 0)
        } }
        // 配置RecyclerView
        rvMusicList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Set on every bind, since a new inner adapter is attached each time.
        rvMusicList.setHasFixedSize(true)
// 创建并设置适配器

        val musicItemAdapter = VipMusicCategoryItemAdapter()

        // Caps the nested list so each category previews its first two tracks only.
        val maxItemCount=2
        musicItemAdapter.setOnItemClickListener { adapter, view, position ->
            if (SystemUtils.isClickTooFrequent()) return@setOnItemClickListener
            musicItemAdapter.getItem(position)?.let {
                // The music screen gets the tapped track plus the two previewed tracks, not the
                // whole category. The playlist is then set to the same list.
                SleepNavigator.openMusicActivity(context, it, musicItemAdapter.data)
            }
            MusicPlayManager.setPlaylist(musicItemAdapter.data)
        }

        musicItemAdapter.addChildClickViewIds(R.id.iv_play,R.id.lottie_anim)

        musicItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (SystemUtils.isClickTooFrequent()) return@setOnItemChildClickListener
            if (view.id == R.id.iv_play || view.id == R.id.lottie_anim) {
                // Access check first: a denied track is not toggled, but the playlist below is
                // still replaced.
                if (MusicPlayManager.checkVipAccess(context,musicItemAdapter.getItem(position))) {
                    musicItemAdapter.getItem(position)?.let{
                        MusicPlayManager.togglePlay(it)
                        // The rating dialog appears only for type 2 tracks that need evaluation,
                        // when isAuthSupported is false and the stored flag is true or unset.
                        if (it.type == 2 && !App.isAuthSupported() && it.isNeedEvaluate && MMKVUtils.getBoolean("is_show_music_praise_dialog", true) == true) {
                            DialogUtils.showPraiseDialog(context,1,"给星夜小憩打一个五星好评","免费聆听当前音乐",object :PraiseCallback{
                                override fun sureCallback() {

                                    //打开系统应用市场页面
                                    KtUtils.getInstance().openAppMarket(context)
                                    // Called after the market is opened; cancelling the dialog
                                    // does nothing.
                                    MusicPlayManager.markFree5Star()
                                }
                                override fun closeCallback() {}
                            })
                        }
                    }
                }
                MusicPlayManager.setPlaylist(musicItemAdapter.data)
            }
        }

        // With 5 tracks this keeps subList(0, 2). With 2 or fewer the whole list is used, and a
        // null list counts as size 0 and is passed through as null.
        musicItemAdapter.setList(if ((item.musicList?.size?:0) > maxItemCount) item.musicList!!.subList(0, maxItemCount) else item.musicList)


        rvMusicList.adapter = musicItemAdapter

    }

    /**
     * Reached through refreshPlayStatus's payload, so the row is not rebound; the inner adapter
     * re-runs convert, which re-reads the current playing track.
     */
    override fun convert(holder: BaseViewHolder, item: VipMusicList, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val rvMusicList = holder.getView<RecyclerView>(R.id.recycler_view)
        (rvMusicList.adapter)?.notifyDataSetChanged()

    }

    /**
     * Every row gets payload true, even rows whose tracks did not change state.
     */
    fun refreshPlayStatus() {
        for (i in 0 until data.size) {
            notifyItemChanged(i,true)
        }
    }
}
