/*
 * Builds a list of six play-length options, marks the one whose label matches the stored label,
 * and on a click stores the new label, notifies the sleeping pages and closes.
 */
package com.fendato.hxsm.widget.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmeto.rxbus.RxBus
import com.fendato.hxsm.R
import com.fendato.hxsm.model.event.ChangeSleepLengthEvent
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.music.MusicCountDownAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.g_2

/**
 * Bottom sheet for choosing how long the sleep music plays on the sleeping page. The label is
 * saved under "sleep_count_down" (read back by the sleeping pages' getMin, 30 minutes when unset)
 * and a ChangeSleepLengthEvent makes them restart their music timer.
 */
class SleepTimeBottomPopup(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_sheet_time2
    }

    override fun getMaxHeight(): Int {
        // The height is capped at 70% of the value g_2.A returns for this context, truncated to an
        // int.
        return (g_2.A(context) * 0.7f).toInt()
    }

    /**
     * Labels are compared as exact strings with the stored value, so changing a label orphans
     * values saved under the old text.
     */
    val data = mutableListOf(
        MusicCountDownItemBean("5分钟", 5, false),
        MusicCountDownItemBean("10分钟", 10, false),
        MusicCountDownItemBean("15分钟", 15, false),
        MusicCountDownItemBean("30分钟", 30, false),
        MusicCountDownItemBean("45分钟", 45, false),
        MusicCountDownItemBean("60分钟", 60, false),
    )

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        val mAdapter = MusicCountDownAdapter(R.layout.item_sleep_time)
        val saved = MMKVUtils.getString("sleep_count_down")
        (data.firstOrNull { it.timeStr == saved } ?: data[3]).isSelect = true

        mAdapter.setList(data)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            if (SystemUtils.isClickTooFrequent()) return@setOnItemClickListener
            val itemBean = mAdapter.getItem(position)
            // Only the clicked item stays selected; each row is refreshed with a payload instead
            // of a full rebind.
            mAdapter.data.forEachIndexed { index, item ->
                item.isSelect = item == itemBean
                mAdapter.notifyItemChanged(index, true)
            }
            // The label is stored before the event is posted, so a page that reads it back when
            // handling the event gets the new choice.
            MMKVUtils.put("sleep_count_down", itemBean.timeStr)
            RxBus.getDefault().post(ChangeSleepLengthEvent())
            dismiss()
        }
    }
}
