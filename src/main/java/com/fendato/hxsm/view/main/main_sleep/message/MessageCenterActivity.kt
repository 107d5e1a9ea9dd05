/*
 * Shows a message centre with two tabs, messages and reminders, over a background taken from the
 * cached video item. doTransaction builds the header, background and pager, then asks MessageVM
 * for both lists. The LiveData observers copy each list into messageList and noticeList, which
 * later decide the red dots and feed the mark-all-read action. Read state is kept in MMKV as
 * comma-joined strings under "message_id_list" and "notice_id_list". Each red dot compares the
 * number of stored entries with the size of the loaded list.
 */
package com.fendato.hxsm.view.main.main_sleep.message

import app.analytics.SleepEventReporter
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.databinding.ActivityMessageCenterBinding
import com.fendato.hxsm.model.bean.MainScrollVideoBean
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.widget.tablayout.SlidingAdapter
import com.fendato.hxsm.widget.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fendato.hxsm.utils.StatusBarUtils

@Route(path = "/hx/messageRemind")
class MessageCenterActivity : BaseActivity<ActivityMessageCenterBinding>() {

    /**
     * Read once when the activity is constructed; initBg and the tab text colour both use it.
     */
    val videoItem: MainScrollVideoBean = MMKVConstant.getInstance().getScrollVideoBean()

    /**
     * Built lazily through ViewModelProvider on this activity, so the ViewModel is only created on
     * first access, which happens in getMessageAndNotice.
     */
    val mMessageViewModel: MessageVM by lazyWithFirstAccessCheck {
        ViewModelProvider(this).get(MessageVM::class.java)
    }

    /**
     * Local copies of the last observed lists; the header action and the red-dot checks read these
     * rather than the LiveData.
     */
    var messageList: MutableList<MessageBean> = mutableListOf()
    var noticeList: MutableList<MessageBean> = mutableListOf()

    companion object{
        // LiveEventBus key posted with a null payload when everything is marked read, so any
        // observer of this key can refresh.
        val ONE_KEY_READ = "ONE_KEY_READ"
    }

    /**
     * Requests both lists first and then observes; LiveData hands an observer its latest value on
     * subscribe, so a result that arrives before observe is still delivered.
     */
    private fun getMessageAndNotice() {
        mMessageViewModel.fetchMessageList()
        mMessageViewModel.fetchNoticeList()
        mMessageViewModel.messageList.observe(this) {
            messageList.clear()
            messageList.addAll(it)
            removeOldMessageId(it)
        }
        mMessageViewModel.noticeList.observe(this) {
            noticeList.clear()
            noticeList.addAll(it)
            // Only the right dot is refreshed when notices arrive; the left dot changes only
            // through tab switches and the header action.
            mBinding.redPointRight.setVisible(isShowRight())
            removeOldNoticeId(it)
        }
    }

    private fun initBg() {
        if (videoItem.videoCover.isNullOrEmpty()) {
            Glide.with(mContext).load(R.drawable.main_video_pic).into(mBinding.ivBackground)
        } else {
            Glide.with(mContext).load(ExpandUtils.addOssPrefix(videoItem.videoCover)).into(mBinding.ivBackground)

        }

        // Falls back to the given default colour string when bottomTabColor cannot be used.
        mBinding.bottomBar.setBackgroundColor(SystemUtils.parseColorOrDefault(videoItem.bottomTabColor, "#A8311E16"))

    }

    private fun initHead() {
        StatusBarUtils.applyBarStyle(this, false)
        mBinding.includeHead.titleBar.setTitle("消息中心")

        mBinding.includeHead.titleBar.setRightText("一键已读")
        // Marks every loaded message and notice as read in MMKV, announces it on ONE_KEY_READ and
        // hides both dots.
        mBinding.includeHead.titleBar.setRightClickListener {
            messageList.forEach {
                saveMessage(it)
            }
            noticeList.forEach {
                saveNotice(it)
            }
            LiveEventBus.get<Any?>(ONE_KEY_READ).post(null)
            mBinding.redPointLeft.setVisible(false)
            mBinding.redPointRight.setVisible(false)

        }
    }

    private fun initMessageAdapter() {
        val mNameList = mutableListOf("消息", "提醒")

        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length.
        val mAdapter = MessageAdapter(
            this, mNameList,
            mutableListOf(MessageFragment.newInstance(), NoticeFragment.newInstance())
        )
        mBinding.viewPager.adapter = mAdapter

        // Swiping shows the dot of the tab being left, if it has unread items, and hides the dot
        // of the tab just opened; the tab listener below applies the same rule for taps.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        mBinding.redPointLeft.setVisible(false)
                        mBinding.redPointRight.setVisible(isShowRight())
                    }
                    1 -> {
                        // Fires the analytics event each time the reminder page becomes selected.
                        SleepEventReporter.trackEvent("remind_tag_click")

                        mBinding.redPointRight.setVisible(false)
                        mBinding.redPointLeft.setVisible(isShowLeft())
                    }
                }
            }
        })
        //是否可以滚动 传false
        mBinding.viewPager.isUserInputEnabled = true

        mBinding.tabLayout.setViewPager(mBinding.viewPager)
        mBinding.tabLayout.setIndicatorWidth(69f)
        mBinding.tabLayout.setIndicatorHeight(35f)
        mBinding.tabLayout.setIndicatorCornerRadius(18f)
        mBinding.tabLayout.setIndicatorColor(Color.WHITE)
        // The selected tab text uses the same colour as the bottom bar so the two match.
        mBinding.tabLayout.setTextSelectColor(
            SystemUtils.parseColorOrDefault(
                videoItem.bottomTabColor,
                "#A8311E16"
            )
        )
        mBinding.tabLayout.setTextBold(0)
        mBinding.tabLayout.setTabPadding(39.5f)
        mBinding.tabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.white))

        mBinding.tabLayout.setTextsize(16f, 16f)
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> {
                        mBinding.redPointLeft.setVisible(false)
                        mBinding.redPointRight.setVisible(isShowRight())
                    }
                    1 -> {
                        SleepEventReporter.trackEvent("remind_tag_click")
                        mBinding.redPointRight.setVisible(false)
                        mBinding.redPointLeft.setVisible(isShowLeft())

                    }
                }
            }

            override fun onTabLogin() {

            }

            override fun onTabReselect(position: Int) {

            }

        })
    }

    /**
     * Counts stored entries against loaded messages. For example, a stored ",a-1,b-2" splits into
     * "", "a-1" and "b-2", which is 3 pieces, so with 3 loaded messages 3 <= 3 and the dot shows.
     */
    private fun isShowLeft(): Boolean {
        if (messageList.isEmpty()) return false
        val oldStr = MMKVUtils.getString("message_id_list")?.split(",")
        return oldStr!!.size <= messageList.size
    }

    /**
     * Same rule as isShowLeft, but against the notice key and noticeList.
     */
    private fun isShowRight(): Boolean {
        if (noticeList.isEmpty()) return false
        val oldStr = MMKVUtils.getString("notice_id_list")?.split(",")
        return oldStr!!.size <= noticeList.size
    }

    private fun removeOldMessageId(list: List<MessageBean>) {
        val oldStr = MMKVUtils.getString("message_id_list")
        // Does nothing when no read entries have been stored yet.
        if (oldStr.isNullOrEmpty()) return

        var newStr = ""
        list.forEach {
            newStr = "$newStr,${it.id}"
        }

        val oldList = oldStr.split(",")

        for (i in 1 until oldList.size) {
            if (!oldStr.contains(oldList[i])) {
                oldStr.replace(",${oldList[i]}", "")
            }
        }
        MMKVUtils.putString("message_id_list", oldStr)
    }


    private fun removeOldNoticeId(list: List<MessageBean>) {
        val oldStr = MMKVUtils.getString("notice_id_list")
        // Does nothing when no read entries have been stored yet.
        if (oldStr.isNullOrEmpty()) return
        var newStr = ""
        list.forEach {
            newStr = "$newStr,${it.id}"
        }

        val oldList = oldStr.split(",")

        for (i in 1 until oldList.size) {
            if (!oldStr.contains(oldList[i])) {
                oldStr.replace(",${oldList[i]}", "")
            }
        }
        MMKVUtils.putString("notice_id_list", oldStr)
    }


    /**
     * Builds a ",id-publishTime" entry, so id 7 published at 5 gives ",7-5". It is appended to the
     * stored string only if that text is not already present, so pressing mark-all-read twice adds
     * no duplicates.
     */
    private fun saveMessage(messageBean: MessageBean) {
        val cacheStr = "," + messageBean.id + "-" + messageBean.publishTime
        val oldStr = MMKVUtils.getString("message_id_list")
        if (!oldStr!!.contains(cacheStr)) {
            val newStr = oldStr + cacheStr
            MMKVUtils.putString("message_id_list", newStr)
        }
    }

    /**
     * Same entry format and duplicate check as saveMessage, under the notice key.
     */
    private fun saveNotice(messageBean: MessageBean) {
        val cacheStr = "," + messageBean.id + "-" + messageBean.publishTime
        val oldStr = MMKVUtils.getString("notice_id_list")
        if (!oldStr!!.contains(cacheStr)) {
            val newStr = oldStr + cacheStr
            MMKVUtils.putString("notice_id_list", newStr)
        }
    }

    /**
     * Hands out the fragment instances it was given instead of creating new ones, and takes its
     * page count and tab titles from the title list.
     */
    class MessageAdapter(
        activity: FragmentActivity,
        data: List<String>,
        val fragments: List<Fragment>
    ) : SlidingAdapter(activity) {
        private val mData: List<String> = data

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mData[position]
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    /**
     * The binding must be ready before the observers in getMessageAndNotice touch the red dots, so
     * data loading comes last.
     */
    override fun doTransaction() {
        initHead()
        initBg()
        initMessageAdapter()
        getMessageAndNotice()

    }

    override fun onStart() {
        super.onStart()
        // Leaves the window unchanged unless DensityUtils reports that a fullscreen layout is
        // needed.
        if (!DensityUtils.needsFullscreenLayout(this)) {
            return
        }
        // Lets the content draw under the status bar while keeping the layout stable when the
        // system bars change.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_message_center
    }
}
