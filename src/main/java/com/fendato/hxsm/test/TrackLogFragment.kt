/*
 * Lists tracking log entries read from the "|"-separated string stored under "huanxiu_log". A long
 * press copies one entry to the clipboard, and the clear button wipes both the stored string and
 * the list. logs is handed to TrackLogAdapter as an ArrayList, so it is the adapter's own data,
 * and each change to it is followed by notifyDataSetChanged.
 */
package com.fendato.hxsm.test

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseFragment
import com.fendato.hxsm.databinding.FragmentTrackLogBinding
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import aspect.ClickAspect

class TrackLogFragment : BaseFragment<FragmentTrackLogBinding>() {

    private val logs = ArrayList<String>()

    override fun getLayoutId(): Int = R.layout.fragment_track_log

    override fun doTransaction() {
        val layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(mContext, layoutManager.orientation)
        )
        mBinding.recyclerView.adapter = TrackLogAdapter(logs).apply {
            setOnItemLongClickListener { adapter, view, position ->
                val clipboardManager =
                    mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val label: String = App.getInstance().packageName
                val text = adapter.getItem(position) as? String
                val clip = ClipData.newPlainText(label, text)
                clipboardManager.setPrimaryClip(clip)
                Toast.makeText(mContext, "复制成功,文本=" + clipboardManager.primaryClip?.getItemAt(0)?.text, Toast.LENGTH_SHORT).show()
                // Returning false leaves the long press unconsumed.
                false
            }
        }

        mBinding.tvClear.setOnClickListener {
            ClickAspect.onViewClick(it)
            // Clears the stored log and the in-memory list together, so the page and storage stay
            // in step.
            MMKVUtils.put("huanxiu_log", "")
            logs.clear()
            (mBinding.recyclerView.adapter as TrackLogAdapter).notifyDataSetChanged()
        }


        // Must come after the adapter is set, because loadLogs casts recyclerView.adapter to
        // TrackLogAdapter.
        loadLogs()

    }


    private fun loadLogs() {
        val logStr = (MMKVUtils.getString("huanxiu_log") ?: "")
        // dropLastWhile trims only trailing empty pieces: "a|b||" gives a and b, while "a||b"
        // keeps its empty middle entry.
        val items = logStr.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
        logs.clear()
        logs.addAll(items)
        (mBinding.recyclerView.adapter as TrackLogAdapter).apply {
            notifyDataSetChanged()
        }

    }

}
