/*
 * Shows sleep-recording clips as banner pages, each with a type icon, a length in seconds, a play
 * toggle, a waveform and a "more" popup. Play taps and popup actions pass through one gate: if the
 * report exists, is not default data and the user is not VIP, taps lead to SleepNavigator or a
 * rating dialog instead. Otherwise playRecord drives the shared MainActivity.audioHandler. That
 * handler keys playback on each SleepAudio's hashCode, so onBindView rebuilds the play icon from
 * currentId on every rebind. Popup actions leave the adapter through clickCallback.
 */
package com.fendato.hxsm.view.main.report.daily.adapter

import app.analytics.SleepEventReporter
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.CustomDialog
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.databinding.DialogCommonTitleDescConfirmBinding
import com.fendato.hxsm.model.entity.sleep.SleepAudio
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.dialog.DialogUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.MainActivity
import com.fendato.hxsm.view.main.report.daily.DailySleepVm
import com.fendato.hxsm.view.main.report.daily.bean.FirstRecordConverter
import com.fendato.hxsm.view.music.PraiseCallback
import com.fendato.hxsm.widget.audiowave.AudioProgressView
import com.fendato.hxsm.widget.dialog.FirstRecordClickMoreDialog
import com.lxj.xpopup.XPopup
import com.youth.banner.adapter.BannerAdapter

/**
 * notifyPlayStatus runs only when playback moves to a different clip. clickCallback receives the
 * action index (0 from the first popup entry, 1 from the second), the clip's audioPath and the
 * name that FirstRecordConverter gives for its type.
 */
class FirstRecordAdapter(
    data: List<SleepAudio>?,
    private val notifyPlayStatus: () -> Unit,
    private val clickCallback: (Int, String, String) -> Unit,
    val viewModel: DailySleepVm,
    val fragment: Fragment
) :
    BannerAdapter<SleepAudio, FirstRecordAdapter.BannerViewHolder>(data) {
    /**
     * Set together with audioPath only when the rating dialog is confirmed. Later taps on that
     * same path skip the gate and play. Because there is a single flag and a single path, rating a
     * second clip moves the unlock to that clip.
     */
    var is5Star = false

    var audioPath = ""
    /**
     * Only the value true counts as a default report. It blocks every popup action with a toast,
     * and null behaves like false.
     */
    var isDefaultReport: Boolean? = null

    /**
     * Looks up the views once, when the holder is created. Every field may be null if the inflated
     * layout lacks that id, so callers use safe calls.
     */
    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView? = null
        var tvLength: TextView? = null
        var ivPlay: ImageView? = null
        var wave: AudioProgressView? = null
        var ivMore: ImageView? = null

        init {
            imageView = view.findViewById(R.id.iv_record_type)
            tvLength = view.findViewById(R.id.tv_length)
            ivPlay = view.findViewById(R.id.iv_play)
            wave = view.findViewById(R.id.wave)
            ivMore = view.findViewById(R.id.iv_first_record_more)
        }

        var ivExample: ImageView? = null
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: SleepAudio,
        position: Int,
        size: Int
    ) {

        // The banner base class may pass a null holder, and then nothing is bound.
        if (holder == null) return

        // Types 2 and 10 share the snore icon and label. Any type not listed falls back to the
        // talk icon with an empty label, and that label is reused in the popup and in the
        // confirmation title.
        val iconRes = when (data.type) {
            1 -> R.drawable.ic_first_record_talk
            2 -> R.drawable.ic_first_record_snore
            3 -> R.drawable.ic_first_record_teeth
            10 -> R.drawable.ic_first_record_snore
            12 -> R.drawable.ic_first_record_breath
            else -> R.drawable.ic_first_record_talk
        }
        val str = when (data.type) {
            1 -> "梦话"
            2 -> "鼾声"
            3 -> "磨牙"
            10 -> "鼾声"
            12 -> "呼吸"
            else -> ""
        }

        holder.imageView?.context?.let {
            Glide.with(it).load(iconRes).into(holder.imageView!!)
        }

        // The length is truncated, not rounded, so a 4.9 second clip shows "4s".
        holder.tvLength?.text = "${data.length.toInt()}s"

        // A page shows ic_first_record_play only when its clip is the handler's current id and the
        // handler is playing. Every other page shows ic_first_record_pause, so a rebind resets
        // stale icons.
        if (data.hashCode() == MainActivity.audioHandler.currentId && MainActivity.audioHandler.isPlaying) {
            holder.ivPlay?.setImageResource(R.drawable.ic_first_record_play)
        } else {
            holder.ivPlay?.setImageResource(R.drawable.ic_first_record_pause)
        }
        holder.ivExample?.let {
            it.setVisible(isDefaultReport == true)
        }
        // The popup and its click listener are rebuilt on every bind, and each new listener
        // replaces the previous one. A recycled holder therefore always acts on the clip that is
        // currently bound.
        holder.ivMore?.let { view ->
            val builder = XPopup.Builder(view.context)
                .F(view)
                .f0(true)
                .S(false)
            // This check runs before the index switch, so example data can never reach navigation,
            // dialogs or clickCallback.
            val dialog = view.context?.let { context ->
                FirstRecordClickMoreDialog(context, str) { index ->

                    if (isDefaultReport == true) {
                        ToastHelper.showToastText(view.context, "当前为示例数据，请体验睡眠监测后使用该功能。")
                        return@FirstRecordClickMoreDialog
                    }

                    when (index) {
                        0 -> {

                            SleepEventReporter.trackEvent("check_sound_click")
                            // The same gate appears here, in the second popup entry and on play.
                            // Non-VIP users on a real report are sent to SleepNavigator with code
                            // 10, while VIPs and users on default data get the confirmation
                            // dialog.
                            if (viewModel.reportData?.value != null && viewModel.reportData?.value?.isDefaultData != true && !App.isVip()) {
                                SleepNavigator.openVipForSound(view.context, 10)
                            } else {
                                CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(
                                    R.layout.dialog_common_title_desc_confirm
                                )
                                    .doTransaction { binding, dialog ->
                                        binding.titleText.text = "是${str}吗"

                                        // Neither dialog can be cancelled, so only the two bound
                                        // click handlers close it. Each handler ignores taps that
                                        // come within 500 ms of the previous one.
                                        binding.descText.text = "选择“是”，则上传该音频供AI训练"
                                        binding.rightText.text = "是"
                                        binding.leftText.text = "否"
                                        binding.rightText.setOnClickListener {
                                            if (SystemUtils.isClickTooFrequent(500L)) return@setOnClickListener

                                            // Ask for upload consent once before the first upload
                                            if (MMKVUtils.getBooleanValue("agree_upload_record") == false) {
                                                // The first dialog closes before the consent dialog
                                                // opens, so only one dialog is on screen at a time.
                                                // If consent is refused, clickCallback is never
                                                // called.
                                                dialog.dismissAllowingStateLoss()
                                                CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(
                                                    R.layout.dialog_common_title_desc_confirm
                                                )
                                                    .doTransaction { agreeBinding, agreeDialog ->
                                                        agreeBinding.titleText.text = "改进产品和改善世界"
                                                        agreeBinding.descText.text =
                                                            "我们希望在严格遵守相关法律法规和保护您的隐私的前提下共享您的睡眠数据，向其他用户、大学、科学家和出版物展示人们的睡眠数据。"
                                                        agreeBinding.rightText.text = "同意"
                                                        agreeBinding.leftText.text = "取消"
                                                        agreeBinding.rightText.setOnClickListener {
                                                            if (SystemUtils.isClickTooFrequent(500L)) return@setOnClickListener

                                                            // Consent is stored before the upload callback runs.
                                                            // Later confirmations therefore take the else branch
                                                            // and skip this dialog.
                                                            MMKVUtils.put(
                                                                "agree_upload_record",
                                                                true
                                                            )
                                                            clickCallback.invoke(
                                                                0,
                                                                data.audioPath,
                                                                FirstRecordConverter.convertPathTypeName(
                                                                    data.type
                                                                )
                                                            )

                                                            agreeDialog.dismissAllowingStateLoss()
                                                        }

                                                        agreeBinding.leftText.setOnClickListener {
                                                            if (SystemUtils.isClickTooFrequent(500L)) return@setOnClickListener

                                                            agreeDialog.dismissAllowingStateLoss()
                                                        }
                                                    }
                                                    .gravity(Gravity.CENTER)
                                                    .dialogWindowAnimation(R.style.dialog_center_in_center_out)
                                                    .canceledOnTouchOutside(false)
                                                    .build()
                                                    .show(
                                                        fragment.parentFragmentManager,
                                                        "agree_upload_record"
                                                    )
                                            } else {
                                                // Once consent is stored, confirming uploads
                                                // straight away with action 0 and then closes the
                                                // dialog.
                                                clickCallback.invoke(
                                                    0,
                                                    data.audioPath,
                                                    FirstRecordConverter.convertPathTypeName(
                                                        data.type
                                                    )
                                                )

                                                dialog.dismissAllowingStateLoss()
                                            }
                                        }

                                        binding.leftText.setOnClickListener {
                                            if (SystemUtils.isClickTooFrequent(500L)) return@setOnClickListener

                                            dialog.dismissAllowingStateLoss()
                                        }
                                    }
                                    .gravity(Gravity.CENTER)
                                    .dialogWindowAnimation(R.style.dialog_center_in_center_out)
                                    .canceledOnTouchOutside(false)
                                    .build()
                                    .show(
                                        fragment.parentFragmentManager,
                                        "select_upload_record"
                                    )
                            }

                        }

                        1 -> {
                            SleepEventReporter.trackEvent("download_sound_click")
                            // The second entry uses the same gate with navigation code 9. When the
                            // gate lets it through, it calls clickCallback with action 1, and no
                            // confirmation dialog is shown.
                            if (viewModel.reportData?.value != null && viewModel.reportData?.value?.isDefaultData != true && !App.isVip()) {
                                SleepNavigator.openVipForSound(context, 9)
                            } else {
                                clickCallback.invoke(
                                    1,
                                    data.audioPath,
                                    FirstRecordConverter.convertPathTypeName(data.type)
                                )
                            }
                        }
                    }
                }
            }
            val popupView = builder.asCustom(dialog)

            // Each tap shows the popup instance that was built for this bind.
            view.setOnClickListener {
                popupView.show()
            }
        }

        holder.ivPlay?.setOnClickListener { v ->
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener

            // While a VIP payment is still being checked, a tap only shows a toast and calls
            // retryVerify. Nothing plays until that check finishes.
            if (viewModel.isVipPaying) {
                ToastHelper.showToastText(App.appContext(), "请稍等，正在查询您的支付信息")

                viewModel.retryVerify()
                return@setOnClickListener
            }

            if (viewModel.reportData?.value != null && viewModel.reportData?.value?.isDefaultData != true && !App.isVip()) {
                // Gated taps are ignored unless this fragment's activity is at the top. Navigation
                // and dialogs therefore only start from the visible screen.
                if (ActivityUtils.getTopActivity() != fragment.activity) return@setOnClickListener

                data.audioTypeName?.let {
                    SleepEventReporter.trackDailyReportRecordingPlayClick(
                        it,
                        true,
                        if (data.isExample) "示例录音" else "用户录音"
                    )
                }

                val config = MMKVConstant.instance.configDataBean
                // Only an explicit false turns off the rating flow and navigates directly. A null
                // config or a null flag falls through to the rating flow.
                if (config?.openRecordingEvaluate == false) {
                    fragment.activity?.let { activity ->
                        SleepNavigator.openVipForSound(activity, data.type)
                    }
                } else {
                    // A clip unlocked by a confirmed rating plays here as a VIP clip would.
                    if (audioPath == data.audioPath && is5Star) {
                        playRecord(holder, data, this, position)
                    } else {
                        // With the defaults false and 1, the first gated tap navigates and then
                        // stores true and 2. Every later tap shows the praise dialog. After that
                        // the count is 2, so the flag is never written again.
                        val isShow = MMKVUtils.getBoolean("is_show_sleep_praise_dialog", false)
                        val audioClickCount =
                            MMKVUtils.getInt("audio_click_count", 1)
                        if (isShow == false) {
                            fragment.context?.let {
                                SleepNavigator.openVipForSound(it, data.type)
                            }
                            if (audioClickCount == 1) {
                                MMKVUtils.put("is_show_sleep_praise_dialog", true)
                                MMKVUtils.put("audio_click_count", 2)
                            }
                        } else {
                            fragment.context?.let {
                                DialogUtils.showPraiseDialog(
                                    it,
                                    3,
                                    "给幻休睡眠打一个五星好评",
                                    "免费听本条监测内容",
                                    object : PraiseCallback {
                                        // Confirming marks the app as rated and unlocks only this
                                        // clip's path. It does not start playback, so the user
                                        // must tap play again.
                                        override fun sureCallback() {
                                            KtUtils.getInstance().openAppMarket(it)

                                            is5Star = true
                                            audioPath = data.audioPath
                                        }

                                        // Closing the rating dialog falls back to the same
                                        // navigation as the path without a dialog.
                                        override fun closeCallback() {
                                            SleepNavigator.openVipForSound(it, data.type)
                                        }
                                    })
                            }
                        }
                    }
                }

            } else {
                viewModel.reportData?.value?.isDefaultData
                playRecord(holder, data, this, position)
            }
        }

    }

    /**
     * Toggles playback of audio through the shared handler and keeps the icons of this page and
     * the other pages consistent with the handler state.
     */
    private fun playRecord(
        holder: BannerViewHolder,
        audio: SleepAudio,
        adapter: FirstRecordAdapter,
        position: Int
    ) {
        // The listener is set again on every call. At progress 100 it clears the clip's playing
        // flag and rebinds this page on the UI thread, which resets its icon through onBindView.
        // If the context is not an Activity, no refresh happens.
        holder.wave?.setListener {
            if (it == 100.0) {
                audio.isPlaying = false
                (holder.ivPlay!!.context as? Activity)?.runOnUiThread {
                    adapter.notifyItemChanged(position)
                }
            }
        }

        // This branch handles the clip that is already current. If it is playing, the tap pauses
        // it. Otherwise the wave is bound again and the same source is reloaded, and
        // MusicManager.reset is called.
        if (audio.hashCode() == MainActivity.audioHandler.currentId) {
            if (MainActivity.audioHandler.isPlaying) {
                holder.ivPlay?.setImageResource(R.drawable.ic_first_record_pause)
                MainActivity.audioHandler.pause()
            } else {
                holder.ivPlay?.setImageResource(R.drawable.ic_first_record_play)
                MainActivity.audioHandler.setProgressView(holder.wave)
                MainActivity.audioHandler.playFile(audio.audioPath)
                MainActivity.audioHandler.setCurrentId(audio.hashCode())
                MusicPlayManager.pauseCurrentRemix()
            }
        } else {
            // A different clip first pauses whatever is playing. It then becomes current, so the
            // onBindView comparison marks only this page as playing.
            if (MainActivity.audioHandler.isPlaying) {
                MainActivity.audioHandler.pause()
            }

            MainActivity.audioHandler.setProgressView(holder.wave)
            MainActivity.audioHandler.playFile(audio.audioPath)
            MainActivity.audioHandler.setCurrentId(audio.hashCode())
            holder.ivPlay?.setImageResource(R.drawable.ic_first_record_play)
            adapter.notifyPlayStatus.invoke()

            //刷新界面
            mDatas.forEachIndexed { index1, sleepAudio ->
                sleepAudio as SleepAudio
                // Every other page is rebound so its icon follows the new currentId. This page is
                // skipped because its icon was set just above.
                if (position != index1) {
                    adapter.notifyItemChanged(index1)
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_banner_first_record, parent, false)
        // -1 is MATCH_PARENT, so each inflated page fills the banner in both directions.
        inflate.layoutParams = ViewGroup.MarginLayoutParams(-1, -1)
        return BannerViewHolder(inflate)
    }


    override fun getItemCount(): Int {
        return super.getItemCount()
    }
}
