/*
 * Shows one tab of a daily sleep report's recordings in a RecyclerView and plays them through the
 * shared MainActivity.audioHandler. Data comes from the activity-scoped DailySleepVm:
 * doTransaction observes its LiveData, stores this tab's slice in curRecordData, and
 * onPageSelected pushes it into DailyRecordAdapter. A click on a RecordFooterBean expands or
 * collapses a group; a click on a SecondRecordBean passes VIP-payment, auth and praise-dialog
 * checks before playRecord starts or stops audio. List height and empty-state changes are sent to
 * the enclosing pager on LiveEventBus keys, and the observers may deliver data before or after the
 * adapter is built.
 */
package com.fendato.hxsm.view.main.report.daily.record

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.LoadingDialog
import com.fendato.hxsm.base.fragment.BaseLazyBinding2Fragment
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.databinding.LayoutRecordDailyBinding
import com.fendato.hxsm.model.entity.sleep.SleepAudio
import com.fendato.hxsm.model.event.AudioHandlerEvent
import com.fendato.hxsm.model.event.SenceSoundEvent
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.dialog.DialogUtils
import com.fendato.hxsm.utils.extension.isContextActivityAlive
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.MainActivity
import com.fendato.hxsm.view.main.report.daily.DailySleepVm
import com.fendato.hxsm.view.main.report.daily.adapter.DailyRecordAdapter
import com.fendato.hxsm.view.main.report.daily.bean.DailyReportBean
import com.fendato.hxsm.view.main.report.daily.bean.DailyRootRecordBean
import com.fendato.hxsm.view.main.report.daily.bean.NoRecordBean
import com.fendato.hxsm.view.main.report.daily.bean.ProviderRecordMultiEntity
import com.fendato.hxsm.view.main.report.daily.bean.RecordFooterBean
import com.fendato.hxsm.view.main.report.daily.bean.SecondRecordBean
import com.fendato.hxsm.view.music.PraiseCallback
import com.fendato.hxsm.widget.audiowave.AudioProgressView
import com.calmeto.rxbus.RxBus
import com.jeremyliao.liveeventbus.LiveEventBus
import app.analytics.SleepEventReporter

/**
 * Build instances with newInstance; the RECORD_TYPE argument picks which entry of the view model's
 * dataList this tab shows.
 */
class RecordFragment : BaseLazyBinding2Fragment<LayoutRecordDailyBinding>() {
    private var recordAdapter: DailyRecordAdapter? = null

    var mSelectSleepAudio: SleepAudio? = null

    /**
     * Set by the reportData observer; isDefaultData chooses between the sample-report tip path and
     * the auth/VIP gate on row clicks.
     */
    var reportData: DailyReportBean? = null

    /**
     * Missing arguments fall back to type 0, the only type that posts its first item on
     * no_record_to_viewpage from onPageSelected.
     */
    private val recordType: Int
        get() = arguments?.getInt(RECORD_TYPE) ?: 0

    private var loadingDialogV2: LoadingDialog?=null
    /**
     * Scoped to the host activity, or the top activity when not attached, so all RecordFragment
     * tabs share one DailySleepVm and its isVipPaying flag.
     */
    private val mViewModel by lazyWithFirstAccessCheck {
        ViewModelProvider((activity ?: ActivityUtils.getTopActivity()) as FragmentActivity).get(DailySleepVm::class.java)
    }

    /**
     * Full flat list of audios copied from the view model; the expand branch filters it by type to
     * rebuild the hidden rows.
     */
    var recordOriginData: MutableList<SleepAudio> = mutableListOf()

    override fun getLayoutId()=R.layout.layout_record_daily

    /**
     * Builds the list and its click handling when the base class runs lazy setup.
     */
    override fun lazyInit() {
        initRecordRecycleView()
        modifyHeight()
    }

    private fun initRecordRecycleView() {
        mBinding.recordList.layoutManager= LinearLayoutManager(context)
        // With no item animator, removeAt, addData and notifyItemChanged update rows without
        // change animations.
        mBinding.recordList.itemAnimator = null
        recordAdapter= DailyRecordAdapter()
        mBinding.recordList.adapter = recordAdapter
        recordAdapter?.setOnItemClickListener{ _, itemView, position ->
            if (SystemUtils.isClickTooFrequent()) return@setOnItemClickListener
            // A footer click toggles its group between two visible rows and all rows of that audio
            // type.
            if (recordAdapter?.getItem(position) is RecordFooterBean) {
                //展开或收起多条数据
                val item = recordAdapter?.getItem(position) as RecordFooterBean
                item.mExpand = !item.mExpand
                if (!item.mExpand) {
                    recordAdapter?.notifyItemChanged(position)
                    // Finds the group's first SecondRecordBean with the footer's type. Collapsing
                    // keeps that row and the next, removing position-1 down to parentIndex+2; e.g.
                    // rows at 3..7 and footer at 8 remove 7, 6 and 5, leaving 3 and 4.
                    val parentIndex = recordAdapter?.data?.indexOfFirst { item1 ->
                        if (item1 is SecondRecordBean) {
                            (item1.mData?.type == item.mType)
                        } else {
                            false
                        }
                    }


                    if (parentIndex != null) {
                        val toIndex = parentIndex + 2
                        val endPosition = position - 1
                        // A group showing only its two rows has nothing to remove.
                        if (toIndex > endPosition) {
                            return@setOnItemClickListener
                        }
                        // Removing from the end keeps the indices still to be removed unchanged.
                        for (i in endPosition downTo toIndex) {
                            recordAdapter?.removeAt(i)
                        }
                    }
                } else {
                    recordAdapter?.notifyItemChanged(position)
                    // Rebuilds every row of this type from recordOriginData and inserts all but
                    // the first two, which stay visible, at the footer's position; five audios
                    // insert three rows and push the footer down by three.
                    val data = recordOriginData.filter {
                        it.type == item.mType
                    }.map {
                        SecondRecordBean(it)
                    }
                    recordAdapter?.addData(position,data.subList(2, data.size))
                }
                // The row count changed, so the pager is asked to re-measure through
                // record_viewpage_height.
                LiveEventBus.get<Int>("record_viewpage_height").post(0)
                return@setOnItemClickListener
            }


            if (recordAdapter?.getItem(position) is SecondRecordBean) {
                // While a payment is pending (set by h5_vip_is_paying) playback is blocked and
                // verification retried; the result arrives through observerRetryVerifyStatusLD.
                if (mViewModel.isVipPaying) {
                    ToastHelper.showToastText(mContext, "请稍等，正在查询您的支付信息")
                    mViewModel.retryVerify()
                    return@setOnItemClickListener
                }
                val itemData = (recordAdapter?.getItem(position) as SecondRecordBean)
                val data = itemData.mData
                // Real reports on devices without auth support never reach the normal play path
                // below: they play only the clip already unlocked by the praise dialog, otherwise
                // they open the VIP page, and nothing happens unless this fragment's activity is
                // on top.
                if (reportData?.isDefaultData?.not() == true && App.isAuthSupported().not()) {
                    //auth不支持
                    if (ActivityUtils.getTopActivity() == activity) {
                        data?.audioTypeName?.let { audioTypeName ->
                            SleepEventReporter.trackDailyReportRecordingPlayClick(
                                audioTypeName,
                                true,
                                if (data.isExample) "示例录音" else "用户录音"
                            )
                        }
                        // The praise route runs only when the config enables
                        // openRecordingEvaluate; otherwise the click opens the VIP page for the
                        // audio's type.
                        val config = MMKVConstant.getInstance().configDataBean
                        if (config != null && config.openRecordingEvaluate) {
                            //弹出五星好评的dialog
                            if (this.audioPath == data!!.audioPath && this.is5Star) {
                                //当前片段已经弹出过五星好评了
                                playRecord(recordAdapter!!, position, itemData, data)
                            } else {
                                //当前片段或者其他任意片段没有弹出过五星好评
                                val isClick5Star =
                                    MMKVUtils.getBoolean("is_show_sleep_praise_dialog", false)
                                val countClick = MMKVUtils.getInt("audio_click_count", 1)
                                // With the stored flag false the click opens the VIP page and,
                                // while the count is still 1, sets the flag and the count to 2, so
                                // the following click shows the praise dialog instead.
                                if (isClick5Star == false) {
                                    //没有专题弹出过五星好评弹窗，下次点击再弹窗
                                    SleepNavigator.openVipForSound(mContext, data.type)
                                    if (countClick == 1) {
                                        MMKVUtils.put("is_show_sleep_praise_dialog", true)
                                        MMKVUtils.put("audio_click_count", 2)
                                    }
                                } else {
                                    //已经弹出过五星好评的弹窗
                                    DialogUtils.showPraiseDialog(
                                        mContext,
                                        3,
                                        "给梦舟打一个五星好评",
                                        "免费听本条监测内容",
                                        object : PraiseCallback {
                                            override fun closeCallback() {
                                                SleepNavigator.openVipForSound(mContext, data.type)

                                            }

                                            // Confirming opens the app market and unlocks only
                                            // this audioPath, held in memory through is5Star and
                                            // audioPath.
                                            override fun sureCallback() {
                                                KtUtils.getInstance().openAppMarket(mContext)
                                                is5Star = true
                                                this@RecordFragment.audioPath = data.audioPath
                                            }
                                        })
                                }
                            }
                            return@setOnItemClickListener
                        } else {
                            SleepNavigator.openVipForSound(mContext, data?.type)
                        }

                    }
                    return@setOnItemClickListener
                }

                // On the sample report, the first play click shows a tip next to the play icon.
                if (reportData?.isDefaultData == true) {
                    val ivPlay = itemView.findViewById<View>(R.id.iv_play)
                    val firstPlayRecordTips =
                        MMKVUtils.getBoolean("first_play_record_tips", true)
                    // The flag is stored false before showing, so the tip appears at most once.
                    if (ivPlay != null && firstPlayRecordTips == true) {
                        MMKVUtils.put("first_play_record_tips", false)
                        val array = IntArray(2)
                        ivPlay.getLocationOnScreen(array)
                        val playRecordTips = activity?.findViewById<View>(R.id.iv_play_record_tips)
                        if (playRecordTips != null) {
                            playRecordTips.visibility = View.VISIBLE
                            val params = playRecordTips.layoutParams as? ViewGroup.MarginLayoutParams
                            params?.let {
                                // Places the tip above the play icon: the icon's screen Y minus
                                // 68.67 dp converted to pixels.
                                params.topMargin = array[1] - DensityUtils.dpToPx(requireContext(), 68.67f)
                            }
                            // The tip hides itself after 5000 ms.
                            playRecordTips.postDelayed({
                                playRecordTips.visibility = View.GONE
                            }, 5000)
                        }
                    }
                }

                //播放录音
                playRecord(recordAdapter!!, position, itemData, data)
                return@setOnItemClickListener
            }
        }

        // If data arrived before the adapter existed, it is replayed here so the list is not left
        // empty.
        if (recordAdapter?.data.isNullOrEmpty()) {
            if (curRecordData.isNotEmpty()) {
                recordAdapter?.setList(curRecordData)
            }
        }
    }

    /**
     * Uses the item's hashCode as the key in audioHandler.mode: clicking the current item toggles
     * stop/play, clicking another item stops any audio and starts this one.
     */
    private  fun playRecord(
        recordAdapter: DailyRecordAdapter,
        position: Int,
        itemData: SecondRecordBean,
        data: SleepAudio?
    ) {
        val progressView = (recordAdapter.getViewByPosition(
            position,
            R.id.wave
        )) as? AudioProgressView
        val ivPlayIv = recordAdapter.getViewByPosition(position, R.id.iv_play) as? ImageView
        // A progress of 100.0 means the clip ended, so the row is marked not playing and refreshed
        // through runOnUiThread on the adapter's Activity context.
        progressView?.setListener {
            if (it == 100.0) {
                data?.isPlaying = false
                (recordAdapter.context as Activity).runOnUiThread {
                    recordAdapter.notifyItemChanged(position, false)
                }
            }
        }
        // Same item as the last one started: toggle instead of restarting.
        if (itemData.hashCode() == MainActivity.audioHandler.mode) {
            if (MainActivity.audioHandler.isPlaying) {
                MainActivity.audioHandler.stop()
                data?.isPlaying = false
                recordAdapter.notifyItemChanged(position, false)
                RxBus.getDefault().post(AudioHandlerEvent())
            } else {
                MainActivity.audioHandler.setProgressView(progressView)
                MainActivity.audioHandler.playFile(data?.audioPath)
                MainActivity.audioHandler.mode = (itemData.hashCode())
                data?.isPlaying = true
                ivPlayIv?.setImageResource(R.drawable.ic_record_play)
                // Whenever a recording starts, the current remix is paused and
                // SenceSoundEvent(true) is posted.
                MusicPlayManager.pauseCurrentRemix()
                RxBus.getDefault().post(SenceSoundEvent(true))
            }
            // Tracks with isPlaying read after the toggle, so a stop click reports false.
            itemData.mData?.audioTypeName?.let {
                SleepEventReporter.trackDailyReportRecordingPlayClick(
                    it,
                    MainActivity.audioHandler.isPlaying,
                    if (data != null && data.isExample) "示例录音" else "用户录音"
                )
            }
        } else {
            if (MainActivity.audioHandler.isPlaying) {
                MainActivity.audioHandler.stop()
            }
            data?.isPlaying = true
            MainActivity.audioHandler.setProgressView(progressView)
            MainActivity.audioHandler.playFile(data?.audioPath)
            itemData.mData?.audioTypeName?.let {
                SleepEventReporter.trackDailyReportRecordingPlayClick(
                    it,
                    true,
                    if (data != null && data.isExample) "示例录音" else "用户录音"
                )
            }
            // Storing this item's hashCode makes its next click take the toggle branch.
            MainActivity.audioHandler.mode = itemData.hashCode()
            ivPlayIv?.setImageResource(R.drawable.ic_record_play)
            MusicPlayManager.pauseCurrentRemix()
            RxBus.getDefault().post(SenceSoundEvent(true))

            //停止其它item的录音播放，停止就是将录音的状态改成即可了
            recordAdapter.data?.forEach {
                // The identity check (!==) resets only the other rows; each refresh passes false
                // as the change payload.
                if (it is SecondRecordBean && it !== itemData) {
                    it.mData?.isPlaying = false
                    recordAdapter.notifyItemChanged(recordAdapter.data.indexOf(it), false)
                }

            }
        }
    }

    /**
     * The clip unlocked by the praise dialog; these fields are not persisted, so a new fragment
     * instance starts locked.
     */
    var audioPath: String = ""
    var is5Star: Boolean = false
    override fun doTransaction() {
        mViewModel.reportData?.observe(viewLifecycleOwner) {
            reportData = it
        }
        // Each emission replaces this tab's list with dataList[recordType] and re-shows it; later
        // emissions also refresh the pager's height and empty state.
        mViewModel.recordDataTestB.observe(viewLifecycleOwner) {
            this.setListData(it.dataList[recordType])
            if (mViewModel.firstLoadRecord) {
                //第一次显示出来
                onPageSelected()
            } else {
                onPageSelected()
                refreshStatusUi()
            }
        }

        // Observed with the fragment itself rather than viewLifecycleOwner; the dialog is created
        // once and shown only while the context's activity is alive.
        mViewModel.showLoadingEvent().observe(this,{
            if (loadingDialogV2 == null) {
                loadingDialogV2 = LoadingDialog(requireContext()).apply {
                    setCanceledOnTouchOutside(false)
                }
            }
            if (it) {
                if(mContext.isContextActivityAlive()) {
                    loadingDialogV2?.show()
                }
            } else {
                loadingDialogV2?.dismiss()
            }
        })

        // Copies the selection and the full audio list that the expand branch filters.
        mViewModel.recordDataTestB.observe(viewLifecycleOwner) {
            this.mSelectSleepAudio = mViewModel.selectSleepAudio
            this.recordOriginData = mViewModel.recordOriginData
        }

        LiveEventBus.get<Any>("h5_vip_is_paying").observe(viewLifecycleOwner) {
            mViewModel.isVipPaying = true
        }
        mViewModel.observerRetryVerifyStatusLD().observe(viewLifecycleOwner) {
            mViewModel.isVipPaying = false
            // Broadcasts this tab's recordType so the other tabs sharing the view model clear
            // isVipPaying too; each tab ignores its own type, already cleared above.
            LiveEventBus.get<Any>("record_verify_vip_info").post(recordType)
            if (it) {
                LiveEventBus.get<Any>("open_vip_success").post(Any())
            }

        }
        LiveEventBus.get<Any>("record_verify_vip_info").observe(viewLifecycleOwner) {
            if (it == null || it as Int != recordType) {
                mViewModel.isVipPaying = false
            }
        }
    }

    /**
     * Only stores the list; onPageSelected or initRecordRecycleView puts it on screen.
     */
    fun setListData(list: List<ProviderRecordMultiEntity>) {
        curRecordData = list
    }

    var curRecordData: List<ProviderRecordMultiEntity> = mutableListOf()
    /**
     * Shows curRecordData in the adapter. When the recordCount values of all DailyRootRecordBean
     * items add up to zero, the list becomes a single NoRecordBean for this type; e.g. two roots
     * with counts 0 and 0 give [NoRecordBean(recordType)].
     */
    fun onPageSelected() {
        if (curRecordData.size == 0) return
        LogUtils.d("recordType=$recordType")
        var dataCount = 0
        curRecordData.forEach {
            (it as? DailyRootRecordBean)?.run {
                dataCount += recordCount
            }
        }
        if (dataCount == 0) {
            curRecordData = mutableListOf(NoRecordBean(recordType))
        }
        // Every footer is reset to collapsed when the list is set again, so its next click
        // expands.
        curRecordData.forEach {
            if (it is RecordFooterBean) {
                it.mExpand = false
            }
        }
        recordAdapter?.setList(curRecordData)
        if (recordType == 0) {
            LiveEventBus.get<Any>("no_record_to_viewpage").post(curRecordData[0])
        }
    }

    fun modifyHeight() {

    }
    override fun onResume() {
        super.onResume()
        refreshStatusUi()
    }

    /**
     * Posts the first DailyRootRecordBean with a nonzero recordCount on no_record_to_viewpage, or
     * the first item if it is a NoRecordBean; posts nothing when there is no data and the first
     * item is of another type, and returns early while the adapter is empty.
     */
    fun refreshStatusUi() {
        if (recordAdapter?.data.isNullOrEmpty()) return
        // Posted to the list so the height event runs after UI work already queued.
        mBinding.recordList.post {
            LiveEventBus.get<Int>("record_viewpage_height").post(0)
        }


        val firstData = curRecordData[0]
        var hasData = false // 标记是否有录音数据
        for (data in curRecordData) {
            when (data) {
                is DailyRootRecordBean -> if (data.recordCount != 0) {
                    hasData = true
                }
            }
        }
        var toViewPageData: ProviderRecordMultiEntity = firstData
        if (hasData) {
            for (data in curRecordData) {
                when (data) {
                    is DailyRootRecordBean -> if (data.recordCount != 0) {
                        toViewPageData = data
                        break
                    }
                }
            }
        }
        if (hasData) {
            LiveEventBus.get<Any>("no_record_to_viewpage").post(toViewPageData)
        } else {
            if (firstData is NoRecordBean) {
                LiveEventBus.get<Any>("no_record_to_viewpage").post(firstData)
            }
        }
    }

    companion object {
        const val RECORD_TYPE: String = "record_type"
        const val RECORD_TITLE: String = "record_title"
        const val REPORT_DATA: String = "report_data"
        /**
         * Builds the arguments bundle; recordType reads RECORD_TYPE back from it.
         */
        fun newInstance(type: Int, title: String): RecordFragment {
            val args = Bundle().apply {
                putInt(RECORD_TYPE, type)
                putString(RECORD_TITLE, title)
            }
            return RecordFragment().apply {
                arguments = args
            }
        }
    }
}
