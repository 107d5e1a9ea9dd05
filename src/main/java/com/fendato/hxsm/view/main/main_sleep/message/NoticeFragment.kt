/*
 * Shows the notice list in a RecyclerView, marks a tapped notice as read in local MMKV storage and
 * then opens its jump URL. lazyInit asks the activity-scoped MessageVM to load notices and builds
 * the adapter, while doTransaction observes the view model's list, copies it into noticeList and
 * switches the empty view. Read state is kept only in the "notice_id_list" string, which
 * NoticeAdapter reads to decide each row's red dot, and a one-key-read event triggers a redraw so
 * rows reread it.
 */
package com.fendato.hxsm.view.main.main_sleep.message

import android.os.Bundle
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBinding2Fragment
import com.fendato.hxsm.databinding.FragmentNoticeCenterBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.main_sleep.message.adapter.NoticeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import route.WebLauncher

class NoticeFragment : BaseLazyBinding2Fragment<FragmentNoticeCenterBinding>(){
    companion object{
        fun newInstance():
        NoticeFragment{
            val bundle = Bundle()
            val fragment = NoticeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mAdapter: NoticeAdapter? = null

    /** 消息ViewModel */
    val mMessageViewModel: MessageVM by lazyWithFirstAccessCheck {
        ViewModelProvider(this)[MessageVM::class.java]
    }
    /**
     * Copy of the last observed list; click positions index into it, so it has to match what the
     * adapter is showing.
     */
    var noticeList:MutableList<MessageBean> = mutableListOf()

    /**初始化adapter*/
    private fun initAdapter(){
        mAdapter = NoticeAdapter(R.layout.notice_item_layout)
        mBinding.rvNotice.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvNotice.adapter = mAdapter
        mAdapter?.setOnItemClickListener { _, _, position ->
            // 防抖
            if(SystemUtils.isClickTooFrequent()){
                return@setOnItemClickListener
            }
            // The id is saved before the redraw so the tapped row rebinds without its red dot, and
            // only then does the router open the notice's jumpUrl.
            saveMessage(noticeList[position])
            mAdapter?.notifyDataSetChanged()
            WebLauncher.open(mContext,noticeList[position].jumpUrl)
        }
    }

    /**将已读消息id保存在本地*/
    private fun saveMessage(bean: MessageBean){
        // Entries have the form ",id-publishTime", so id 7 with publish time T appends ",7-T". The
        // contains check keeps a notice that is tapped again from being appended twice.
        val id = "," + bean.id + "-" + bean.publishTime

        val idList = MMKVUtils.getString("notice_id_list")!!
        if(!idList.contains(id)){
            MMKVUtils.putString("notice_id_list" , idList + id)
        }
    }

    override fun doTransaction() {
        mMessageViewModel.noticeList.observe(viewLifecycleOwner){
            noticeList.clear()
            noticeList.addAll(it)
            // rvEmpty is shown only when the observed list is empty and is hidden otherwise.
            if(it.isNotEmpty()){
                mAdapter?.setList(it)
                mBinding.rvEmpty.setVisible(false)
            }else{
                mBinding.rvEmpty.setVisible(true)
            }
        }

        LiveEventBus
            .get<Any>(MessageCenterActivity.ONE_KEY_READ)
            .observe(viewLifecycleOwner){
                // A full redraw makes every row reread the stored id list and set its red dot
                // again.
                mAdapter?.notifyDataSetChanged()
            }
    }

    override fun lazyInit() {
        // The load is requested first and the adapter is built right after. The observer in
        // doTransaction reaches the adapter through the null-checked mAdapter.
        mMessageViewModel.fetchNoticeList()
        initAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notice_center
    }
}
