/*
 * Binds one sleep audio clip row (view type 6) from a DreamRecord whose data is a SleepAudio. The
 * full bind sets the clip time, its rounded length and a bottom padding. The padding is larger for
 * the last clip. Both bind paths choose the play icon by comparing the clip's path and the playing
 * flag with MainActivity.audioHandler. The payload overload refreshes only that icon, so play
 * state can change without rebinding the row.
 */
package com.fendato.hxsm.view.allaudio.provider

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.model.entity.sleep.SleepAudio
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.view.MainActivity
import kotlin.math.roundToInt
import entity.DreamRecord

class AllAudioItemProvider : BaseItemProvider<DreamRecord>() {

    override val itemViewType = 6

    override val layoutId = R.layout.item_all_audio_type_item

    override fun convert(helper: BaseViewHolder, item: DreamRecord) {
        val data = item.data as? SleepAudio ?: return
        val clContent = helper.getView<ConstraintLayout>(R.id.cl_content)
        helper.setText(R.id.tv_item_sleep_audio_time, data.time)
        // The length is rounded to whole seconds, so 12.6 shows as "13s".
        helper.setText(
            R.id.tv_item_sleep_audio_time_length,
            data.length.roundToInt().toString() + "s"
        )
        // ic_record_play shows only when this clip is the handler's current path and it is
        // playing. A paused current clip shows ic_record_pause.
        if (data.audioPath == MainActivity.audioHandler.currentPath && MainActivity.audioHandler.isPlaying) {
            helper.setImageResource(R.id.iv_play, R.drawable.ic_record_play)
        } else {
            helper.setImageResource(R.id.iv_play, R.drawable.ic_record_pause)
        }
        // Only the bottom padding varies: 23dp when data.isLast, otherwise 14dp. The other sides
        // are forced to 0.
        clContent.setPadding(
            0,
            0,
            0,
            if (data.isLast) DensityUtils.dpToPx(context, 23f) else DensityUtils.dpToPx(
                context,
                14f
            )
        )
    }

    /**
     * This path runs for payload updates. It leaves the time, length and padding from the last
     * full bind and recomputes only the play icon.
     */
    override fun convert(helper: BaseViewHolder, item: DreamRecord, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        val data = item.data as? SleepAudio ?: return
        if (data.audioPath == MainActivity.audioHandler.currentPath && MainActivity.audioHandler.isPlaying) {
            helper.setImageResource(R.id.iv_play, R.drawable.ic_record_play)
        } else {
            helper.setImageResource(R.id.iv_play, R.drawable.ic_record_pause)
        }
    }
}
