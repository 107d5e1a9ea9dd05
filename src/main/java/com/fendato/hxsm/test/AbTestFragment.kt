/*
 * Debug screen that lists every entry of AbTestConfig.getAllConfigs() as "key:value" rows in a
 * vertical list with dividers, and copies a row's text on long press. doTransaction sets up the
 * layout manager, divider and adapter over the fragment's own items list, then fills that list
 * once through refreshItems. The adapter gets this same ArrayList, so refreshItems clears and
 * refills it in place and then notifies the adapter instead of creating a new one.
 */
package com.fendato.hxsm.test

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import abtest.AbTestConfig
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseFragment
import com.fendato.hxsm.databinding.FragmentAbTestBinding

/**
 * 实时最新的ab值
 */
class AbTestFragment : BaseFragment<FragmentAbTestBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_ab_test

    /**
     * Backing list handed to AbTestAdapter, which is why it is typed as an ArrayList.
     */
    private val items = ArrayList<String>()
    override fun doTransaction() {
        val linearLayoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.layoutManager =
            linearLayoutManager
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                mContext,
                linearLayoutManager.orientation
            )
        )
        mBinding.recyclerView.adapter = AbTestAdapter(items).apply {
            // The toast text reads back the clipboard's first item after setPrimaryClip, so it
            // shows what was actually stored; returning false leaves the long click unconsumed.
            setOnItemLongClickListener { adapter, _, position ->
                Toast.makeText(
                    mContext,
                    "复制成功,文本=${
                        (mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                            .apply {
                                setPrimaryClip(
                                    ClipData.newPlainText(
                                        App.getInstance().packageName,
                                        adapter.getItem(position) as? String
                                    )
                                )
                            }.primaryClip?.getItemAt(0)?.text
                    }",
                    Toast.LENGTH_SHORT
                ).show()
                false
            }
        }
        // Runs after the adapter is attached, because refreshItems notifies it through the cast
        // and does nothing while no AbTestAdapter is set.
        refreshItems()
    }

    private fun refreshItems() {
        // Clearing first keeps a repeated call from duplicating rows; row order follows the
        // iteration order of getAllConfigs.
        items.clear()
        AbTestConfig.getAllConfigs().forEach {
            items.add("${it.key}:${it.value}")
        }
        (mBinding.recyclerView.adapter as? AbTestAdapter)?.notifyDataSetChanged()
    }
}
