/*
 * Bottom sheet that lists music auto-stop timers from off to 60 minutes and marks the one saved in
 * MMKVConstant. A tap selects that row alone and refreshes the rows. It then calls the optional
 * callback, reports the label and saves the bean as the new playMusicCountDown.
 */
package com.fendato.hxsm.widget.dialog

import app.analytics.SleepEventReporter
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.music.MusicCountDownAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.g_2

class MusicCountDownClose(context: Context) : BottomPopupView(context) {
    /**
     * Assigning this is optional, because the click handler checks isInitialized before invoking
     * it.
     */
    lateinit var mClickCountDownItem: (MusicCountDownItemBean) -> Unit

    override fun getImplLayoutId(): Int {
        return R.layout.layout_sheet_time2
    }

    /**
     * Caps the sheet height at 0.7 times g_2.A(context), truncated to Int.
     */
    override fun getMaxHeight(): Int {
        return (g_2.A(context) * 0.7f).toInt()
    }

    /**
     * The selection marks live in this list and are changed in place. Lookups use the bean's
     * equals, which ignores isSelect.
     */
    val data = mutableListOf(
        MusicCountDownItemBean("不开启", 0, false),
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
        // The saved bean matches an entry when its timeStr and timeMin are the same. For example,
        // a stored ("15分钟", 15) selects the fourth row.
        val index =
            data.indexOfFirst { it == MMKVConstant.getInstance().playMusicCountDown }
        data[index].isSelect = true

        mAdapter.setList(data)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = mAdapter
        recyclerView.clearFocus()
        recyclerView.isFocusable = false
        mAdapter.setOnItemClickListener { _, _, position ->
            if (SystemUtils.isClickTooFrequent()) return@setOnItemClickListener
            val itemBean = mAdapter.getItem(position) ?: return@setOnItemClickListener
            itemBean.isSelect = true
            // Each row gets isSelect set by equality with the tapped bean and a notifyItemChanged
            // with payload true, so exactly the matching row stays selected.
            mAdapter.data.forEachIndexed { index, item ->
                item.isSelect = item == itemBean
                mAdapter.notifyItemChanged(index, true)
            }
            if (::mClickCountDownItem.isInitialized) {
                mClickCountDownItem.invoke(itemBean)
            }
            SleepEventReporter.trackMusicPlayTimeCloseSet(itemBean.timeStr)
            // The saved value is the list's own bean, so it carries isSelect true.
            MMKVConstant.getInstance().playMusicCountDown = itemBean
        }
    }
}
