/*
 * Binds the view-type-2 rows, each of which shows one recorded audio clip: its time, a duration in
 * seconds, a play/pause icon and a progress marker. The full bind fills in the text and the icon,
 * and adds a 50dp bottom gap on the adapter's last row. The payload bind refreshes only the icon
 * and the marker position. Both binds compare the clip's audioPath with
 * MainActivity.audioHandler's currentPath and isPlaying to choose the icon.
 */
package com.fendato.hxsm.view.main.report.daily.provider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.view.MainActivity
import com.fendato.hxsm.view.main.report.daily.bean.ProviderRecordMultiEntity
import com.fendato.hxsm.view.main.report.daily.bean.SecondRecordBean
import kotlin.math.roundToInt

/**
 * 日常记录其他 item
 */
class SecondRecordProvider : BaseItemProvider<ProviderRecordMultiEntity>() {

    override val layoutId: Int get() {
        return R.layout.item_daily_second_record_v3
    }

    override val itemViewType: Int get() {
        return 2
    }

    override fun convert(helper: BaseViewHolder, item: ProviderRecordMultiEntity) {
        val tvTime = helper.getView<TextView>(R.id.tv_item_sleep_audio_time)
        val tvAudioLength = helper.getView<TextView>(R.id.tv_item_sleep_audio_time_length)
        val ivPauseOrPlay = helper.getView<ImageView>(R.id.iv_play)// 播放暂停
        val bean = item as SecondRecordBean
        if (null != bean.mData) {
            tvTime.text = bean.mData?.time
            // The duration uses length, rounded, when length is nonzero; otherwise it uses
            // timeLength divided by 1000. For example, a timeLength of 2600 gives 2.6, which
            // rounds to 3 and is shown as "3s".
            tvAudioLength.text = ((if (bean.mData!!.length != 0f) bean.mData!!.length.roundToInt()
                    else (bean.mData!!.timeLength.toDouble() / 1000).roundToInt()).toString() + "s")
        }
        if (bean.mData?.audioPath == MainActivity.audioHandler.currentPath && MainActivity.audioHandler.isPlaying) {
            helper.setImageResource(R.id.iv_play, R.drawable.ic_record_play)
        } else {
            helper.setImageResource(R.id.iv_play, R.drawable.ic_record_pause)
        }

        //最后一个 item 底部留出间距
        val itemView = helper.itemView
        var lp = itemView.layoutParams as RecyclerView.LayoutParams
        val layoutPosition = helper.layoutPosition
        val adapter = getAdapter()
        val data: List<ProviderRecordMultiEntity>? = adapter?.data
        // A row is last when its layout position equals data.size - 1; with 8 items in the data,
        // position 7 gets the gap.
        val isLast = adapter != null && data != null && layoutPosition == data.size - 1
        lp.bottomMargin = if (isLast) DensityUtils.dp2px(context, 50f) else DensityUtils.dp2px(context, 0f)
        itemView.layoutParams = lp
    }

    override fun convert(
        helper: BaseViewHolder,
        item: ProviderRecordMultiEntity,
        payloads: List<Any>
    ) {
        super.convert(helper, item, payloads)
        val bean = item as SecondRecordBean
        val viewWidth = helper.getView<ImageView>(R.id.iv_record_progress)
        val progressBar = helper.getView<View>(R.id.v_progress)
        if (bean.mData?.audioPath == MainActivity.audioHandler.currentPath && MainActivity.audioHandler.isPlaying) {
            helper.setImageResource(R.id.iv_play, R.drawable.ic_record_play)
        } else {
            helper.setImageResource(R.id.iv_play, R.drawable.ic_record_pause)
        }
        // A null mData counts as progress 0, which hides the marker.
        var progress = if (bean.mData == null) 0.0 else bean.mData?.progress!!
        var left = 0
        if (progress > 0 && progress < 100) {
            helper.setVisible(R.id.v_progress, true)
            // The offset is scaled to the track width minus the marker's own width; for example,
            // progress 50 with a 300px track and a 20px marker gives 140. Measured widths are 0
            // before layout, which yields an offset of 0.
            left = (progress * (viewWidth.measuredWidth - progressBar.measuredWidth) / 100).toInt()
        } else {
            helper.setVisible(R.id.v_progress, false)
        }
        var layoutParams = progressBar.getLayoutParams()
        var params: ViewGroup.MarginLayoutParams?=null
        params = if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams
        } else {
            null
        }
        // When the marker is hidden, left stays 0, so the margin is reset for reused rows.
        if (params != null) {
            params.leftMargin = left
        }
        progressBar.setLayoutParams(params)
    }
}
