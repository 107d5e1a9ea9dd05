/*
 * Bottom dialog that shows the focus music items from its arguments in a two-column grid, marks
 * the selected one and blurs that item's video behind the list. newInstance puts the list and
 * title in the Bundle, while the pause, resume and VIP-page callbacks are kept in plain fields.
 * When a non-VIP user taps an item with musicType 2, playback pauses and FocusVipMusicFragment
 * opens. Any other tap moves the selection, reloads the background and posts the item under
 * SELECT_FOCUS_MUSIC. Both bind paths read App.isVip(), so refreshing rows brings the VIP masks up
 * to date.
 */
package com.fendato.hxsm.view.main.main_sleep.focus

import app.analytics.SleepEventReporter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BindingQuickAdapter
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.DialogFocusSelectMusicBinding
import com.fendato.hxsm.databinding.ItemSelectFocusMusicBinding
import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.extension.addGridItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.Serializable

class FocusSelectMusicFragment : BaseDialogFragment<DialogFocusSelectMusicBinding>() {
    /**
     * SELECT_FOCUS_MUSIC is the LiveEventBus key under which a newly selected item is posted.
     */
    companion object {
        /**
         * 选择专注页面的音乐
         */
        const val SELECT_FOCUS_MUSIC = "select_focus_music"

        /**
         * The list must be a Serializable implementation such as ArrayList, or the cast throws
         * ClassCastException.
         */
        fun newInstance(
            title: String,
            list: List<MainRecommendVideoBean>,
            pause: (() -> Unit)?,
            resume: (() -> Unit)?,
            goVipPage: (() -> Unit)?
        ): FocusSelectMusicFragment {
            val args = Bundle()
            args.putSerializable("mData", list as Serializable)
            // The title is stored with putSerializable but read back with getString, which works
            // because the value is a String.
            args.putSerializable("title", title)
            val fragment = FocusSelectMusicFragment()
            fragment.resumeVideoFunc = resume
            fragment.pauseVideoFunc = pause
            fragment.goVipPageFunc = goVipPage
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Invoked when the user chooses to buy from the VIP trial dialog.
     */
    var goVipPageFunc: (() -> Unit)? = null

    private var pauseVideoFunc: (() -> Unit)? = null
    var resumeVideoFunc: (() -> Unit)? = null

    override fun dialogWindowAnimation(): Int {
        return R.style.dialog_bottom_in_bottom_out
    }

    /**
     * No dimming is applied, so the screen behind the dialog stays fully visible.
     */
    override fun dimAmount(): Float {
        return 0f
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_focus_select_music
    }

    /**
     * URL of the selected item's video, used for the blurred background and passed on to the VIP
     * dialog.
     */
    var blurUrl: String? = ""
    override fun doTransaction() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvTitle.text = "沉浸式${arguments?.getString("title")}"
        // The first item with select set drives the background. For example, [a, b(select), c]
        // gives b, and with no selected item or no list, blurUrl stays null.
        val mData = arguments?.getSerializable("mData") as? MutableList<MainRecommendVideoBean>
        val video =
            mData?.firstOrNull { it.select }
        blurUrl = video?.videoUrl
        ExpandUtils.loadBlurredCover(mBinding.ivBg, requireContext(), blurUrl)
        mBinding.rvSelectMusic.layoutManager = GridLayoutManager(context, 2)
        mBinding.rvSelectMusic.addGridItemDecoration(
            DensityUtils.dpToPx(mContext, 26f), 0, DensityUtils.dpToPx(mContext, 20f), DensityUtils.dpToPx(mContext, 21f)
        )
        // There are two bind paths: the full convert on first bind, and the payload convert used
        // by the notifyItemChanged(index, true) calls below.
        val adapter = object : BindingQuickAdapter<MainRecommendVideoBean>(
            R.layout.item_select_focus_music,
            mData
        ) {
            override fun convert(
                itemBinding: ViewDataBinding,
                item: MainRecommendVideoBean
            ) {
                //设置下间隔
                itemBinding.root.layoutParams =
                    (itemBinding.root.layoutParams as RecyclerView.LayoutParams).also {
                        // Only the last row gets a 25dp bottom margin; with 5 items, that is
                        // position 4. Other rows are reset to 0 because bound views are reused.
                        if (getItemPosition(item) == data.size - 1) {
                            it.bottomMargin = DensityUtils.dpToPx(requireContext(), 25f)
                        } else {
                            it.bottomMargin = 0
                        }
                    }
                // Rows bound to any other binding type keep only the margin and skip the rest.
                val binding =
                    itemBinding as? ItemSelectFocusMusicBinding ?: return
                binding.textMusicName.text = item.musicName
                val cover = ExpandUtils.addOssPrefix(item.videoCover)
                ExpandUtils.loadRoundedUrl(cover, requireContext(), binding.imageMusic, item.tabColor)
                // Selected rows show full alpha, the check mark and the playing animation, which
                // is started through post so it begins after this bind returns.
                if (item.select) {
                    binding.textMusicName.alpha = 1f
                    binding.bgSelect.visibility = View.VISIBLE
                    binding.lottieAnim.visibility = View.VISIBLE
                    binding.lottieAnim.post {
                        binding.lottieAnim.playAnimation()
                    }
                } else {
                    binding.textMusicName.alpha = 0.66f
                    binding.bgSelect.visibility = View.INVISIBLE
                    binding.lottieAnim.visibility = View.INVISIBLE
                }
                // The tag shows for every musicType 2 item, but the mask shows only while the user
                // is not VIP.
                binding.textFreeOrVip.isVisible=
                    item.musicType != null && item.musicType == 2
                binding.auditionLayout.isVisible=
                    item.musicType != null && item.musicType == 2 && !App.isVip()

                if (item.musicType != null && item.musicType == 2) {
                    binding.textFreeOrVip.text="VIP"
                    binding.textFreeOrVip.shapeDrawableBuilder.o0(ContextCompat.getColor(context,R.color.color_E2BC71))
                    binding.textFreeOrVip.shapeDrawableBuilder.N()
                }
            }

            // Payload refresh updates only the selection state and VIP visibility, leaving the
            // margin, name, cover and tag text as first bound.
            override fun convert(
                itemBinding: ViewDataBinding,
                item: MainRecommendVideoBean,
                payloads: List<Any>
            ) {
                val binding =
                    itemBinding as? ItemSelectFocusMusicBinding ?: return
                if (item.select) {
                    binding.textMusicName.alpha = 1f
                    binding.bgSelect.visibility = View.VISIBLE
                    binding.lottieAnim.visibility = View.VISIBLE
                    binding.lottieAnim.post {
                        binding.lottieAnim.playAnimation()
                    }
                } else {
                    binding.lottieAnim.visibility = View.INVISIBLE
                    binding.textMusicName.alpha = 0.66f
                    binding.bgSelect.visibility = View.INVISIBLE
                }
                binding.textFreeOrVip.isVisible=
                    item.musicType != null && item.musicType == 2
                binding.auditionLayout.isVisible=
                    item.musicType != null && item.musicType == 2 && !App.isVip()
            }
        }
        // Every tap is tracked first, with the item's type and name, before a branch is chosen.
        adapter.setOnItemClickListener { _, _, position ->
            val message = adapter.data[position] as MainRecommendVideoBean
            val musicType = message.musicType
            SleepEventReporter.trackEventWithParams(
                "conc_music_select",
                mapOf(
                    "music_status" to if(musicType!=null&&musicType==2)"会员音乐" else "免费音乐",
                    "music_select" to message.musicName
                )
            )
            // For a locked item and a non-VIP user, the selection, background and event stay
            // unchanged while the trial dialog is open.
            if(message.musicType!=null&&message.musicType==2&&!App.isVip()){
                pauseVideoFunc?.invoke()
                SleepEventReporter.trackEvent("conc_vip_music_trial_pop_view")
                FocusVipMusicFragment.newInstance(
                    message,blurBgUrl= blurUrl,{
                        //重新開始播放
                        resumeVideoFunc?.invoke()
                        // When the trial ends, playback resumes and every row is refreshed so the
                        // masks follow the current VIP state.
                        adapter.data.forEachIndexed { index, it ->
                            adapter.notifyItemChanged(index, true)
                        }
                    },{
                        //試聽馬上購買
                        goVipPageFunc?.invoke()
                        SleepEventReporter.trackEventWithParams("conc_vip_music_purchase_click" ,
                            mapOf(
                                "music_name" to message.musicName
                            )
                        )
                    }).show(childFragmentManager, "focus_vip_music_fragment")

            }else{
                // Selects the tapped item, clears the others and refreshes every row. For example,
                // tapping index 2 while 0 is selected clears 0, sets 2, moves blurUrl to item 2's
                // video and posts once. Tapping the already selected item posts nothing.
                adapter.data.forEachIndexed { index, data ->
                    if (index == position) {
                        if (!data.select) {
                            data.select = true
                            blurUrl = data.videoUrl
                            ExpandUtils.loadBlurredCover(mBinding.ivBg, requireContext(), blurUrl)
                            LiveEventBus.get<MainRecommendVideoBean>(SELECT_FOCUS_MUSIC).post(
                                data
                            )
                        }
                    } else {
                        data.select = false
                    }
                    adapter.notifyItemChanged(index, true)
                }
            }

        }
        mBinding.rvSelectMusic.adapter = adapter
    }

    /**
     * Touching outside the dialog dismisses it.
     */
    override fun canceledOnTouchOutside(): Boolean {
        return true
    }
    override fun hasNavigationBar(): Boolean {
        return false
    }

}
