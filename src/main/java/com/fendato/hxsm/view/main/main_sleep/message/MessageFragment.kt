/*
 * Shows a list of messages in a recycler view and tracks which of them the user has read. lazyInit
 * starts the fetch through MessageVM and builds the adapter. doTransaction inflates the header and
 * observes the ViewModel's list, copying each result into messageList before handing it to the
 * adapter. Read state is kept in MMKV under "message_id_list" as a growing string of keys. Item
 * clicks, the header's all-read button and the ONE_KEY_READ bus event all redraw the list and
 * refresh the unread count in the header.
 */
package com.fendato.hxsm.view.main.main_sleep.message

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBinding2Fragment
import com.fendato.hxsm.databinding.FragmentMessageCenterBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.main_sleep.message.adapter.MessageAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import route.WebLauncher
import aspect.ClickAspect

class MessageFragment : BaseLazyBinding2Fragment<FragmentMessageCenterBinding>() {
    private var mAdapter: MessageAdapter? = null

    /**
     * Created on first access and scoped to this fragment, so the fetched list outlives
     * configuration changes.
     */
    val mMessageViewModel: MessageVM by lazy { ViewModelProvider(this).get(MessageVM::class.java) }
    /**
     * Mirrors the last list posted by the ViewModel, and the click handlers index into it by
     * adapter position.
     */
    var messageList: MutableList<MessageBean> = arrayListOf()


    var headView: View? = null


    private fun initAdapter() {
        mAdapter = MessageAdapter(R.layout.message_item_layout)
        mBinding.rvMessage.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvMessage.adapter = mAdapter





        // Marks the tapped message read before routing, so the redraw and the header count already
        // reflect it.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (SystemUtils.isClickTooFrequent()) return@setOnItemClickListener
            saveMessage(messageList[position])
            mAdapter?.notifyDataSetChanged()
            setUnRed()
            WebLauncher.open(mContext, messageList[position].jumpUrl)


        }

        // Reaches the header only if doTransaction has already inflated it; otherwise the ?. call
        // leaves the all-read button without a listener.
        headView?.findViewById<TextView>(R.id.tv_all_read)
            ?.setOnClickListener { view ->
                ClickAspect.onViewClicked(view)
                messageList.forEach {
                    saveMessage(it)
                }
                mAdapter?.notifyDataSetChanged()
                setUnRed()
            }

    }


    private fun saveMessage(bean: MessageBean) {
        // Pairs the id with publishTime, so id 5 published at 100 gives ",5-100". The contains
        // check keeps the same key from being appended twice.
        val id = ",${bean.id}-${bean.publishTime}"
        val idList = MMKVUtils.getString("message_id_list")
        if (!idList!!.contains(id)) {
            MMKVUtils.putString("message_id_list", idList + id)
        }
    }

    // Read messages are stored as ",id-publishTime" entries, so the split yields one extra element
    private fun unReadMessage(): Int {
        val idList = MMKVUtils.getString("message_id_list")
        val split = idList?.split(",")
        // Example: ",5-100,7-200" splits into three parts, so with 4 messages the count is 4 - 3 +
        // 1 = 2.
        return messageList.size - split!!.size + 1

    }

    override fun doTransaction() {
        headView = layoutInflater.inflate(R.layout.message_head_layout, null)
        // The observer is tied to the view lifecycle, so it stops receiving updates once the view
        // is destroyed.
        mMessageViewModel.messageList.observe(viewLifecycleOwner, {
            messageList.clear()
            messageList.addAll(it)
            if (it.isNotEmpty()) {
                // The header, which holds the unread count and the all-read button, is added only
                // when messages exist; an empty result shows the empty view instead.
                mAdapter?.addHeaderView(headView!!)
                mAdapter?.setList(it)
                setUnRed()
                mBinding.rvEmpty.setVisible(false)
            } else {
                mBinding.rvEmpty.setVisible(true)
            }

        })
        // This event only redraws the list and recounts unread messages; nothing is written to
        // storage here.
        LiveEventBus.get<Any>(MessageCenterActivity.ONE_KEY_READ).observe(viewLifecycleOwner, {
            mAdapter?.notifyDataSetChanged()
            setUnRed()
        })
    }

    override fun lazyInit() {
        mMessageViewModel.fetchMessageList()
        initAdapter()

    }

    private fun setUnRed() {
        val tvUnreadMessage = headView?.findViewById<TextView>(R.id.tv_unread_message)
        // The count is recomputed from storage on every call, which is why each change to read
        // state is followed by this call.
        tvUnreadMessage?.text = "未读消息（${unReadMessage()}条）"
    }

    override fun getLayoutId() = R.layout.fragment_message_center

    companion object {
        fun newInstance(): MessageFragment {
            val args = Bundle()
            val fragment = MessageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
