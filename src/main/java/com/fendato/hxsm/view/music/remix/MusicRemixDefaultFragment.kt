/*
 * Fragment for the remix panel: it shows the current remix track name, a three-column grid of
 * remix items, a volume bar and three mutually exclusive toggles that each play one entry of
 * MusicDefaults.remixHzUrls. doTransaction loads the list, registers the observers and restores
 * which toggle is selected from the controller's playing state. Tapping an add item slides in
 * MusicRemixSelectFragment over this one; a "BACK_REMIX_SELECT" bus event slides it back and
 * reloads the list. An "OTHER_REMIX_STATUS" event refreshes the name, the volume bar and every
 * grid row, while selectHzView holds the selected toggle, or null for none.
 */
package com.fendato.hxsm.view.music.remix

import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.GsonUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseFragment
import com.fendato.hxsm.common.MusicDefaults
import com.fendato.hxsm.common.music_manage.MusicPlaybackController
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.FragmentRemixDefaultMusicBinding
import com.fendato.hxsm.exoplayer.manager.MusicPlayStage
import com.fendato.hxsm.utils.ClickThrottle
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.vip.VipActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.analytics.SleepEventReporter
import aspect.ClickAspect
import android.annotation.SuppressLint

class MusicRemixDefaultFragment : BaseFragment<FragmentRemixDefaultMusicBinding>() {

    companion object {
        const val TAG = "MusicRemixDefaultTag"

        fun newInstance() = MusicRemixDefaultFragment()
    }


    /**
     * Created on first use and scoped to this fragment, so the list LiveData survives while the
     * fragment lives.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(MusicRemixVm::class.java)
    }
    /**
     * Created on the first tap of an add item and reused after that; the back observer
     * dereferences it with !!, so it must already exist when that event arrives.
     */
    var musicSelectFragment: MusicRemixSelectFragment? = null
    private var selectMusicAdapter: MusicRemixSelectedAdapter? = null
    /**
     * Compared by reference in the toggle handlers: tapping the view stored here deselects it, and
     * tapping any other view replaces it.
     */
    var selectHzView: View? = null

    private fun observer() {
        LogUtils.d("tabData=" + GsonUtils.toJson(MMKVConstant.instance.sleepMusicTabList))
        // The adapter is reached with ?., so a list posted while it is still null is dropped.
        mViewModel.showRemixData.observe(viewLifecycleOwner) { list ->
            selectMusicAdapter?.setList(list)
        }
        LiveEventBus.get<Any>("BACK_REMIX_SELECT")
            .observe(viewLifecycleOwner) {
                MusicRemixDialog.isNormaBack = true
                // Shows this fragment and hides the picker with slide-right animations, passing 0
                // for both remaining animation arguments.
                FragmentUtils.showHide(
                    this@MusicRemixDefaultFragment,
                    musicSelectFragment!!,
                    R.anim.fragment_slide_right_in,
                    R.anim.fragment_slide_right_out,
                    0, 0
                )
                // Reloads the list so it reflects any choices made in the picker.
                mViewModel.getDefaultShowRemixData()
            }
        LiveEventBus.get<MusicPlayStage>("OTHER_REMIX_STATUS")
            .observe(viewLifecycleOwner) {
                // Any stage except stopped counts as active, which refreshes the volume bar and
                // name; otherwise the placeholder text appears and the bar is set to 0.
                updateSelectRemixUI(!it.isStopped())
                val adapter = selectMusicAdapter
                // Skips the row refresh when there is no adapter or it has no items.
                if (adapter == null || adapter.data.size <= 0) return@observe
                for (i in 0 until adapter.data.size) {
                    // Passing a payload asks for a partial rebind of each row instead of a full
                    // one; the adapter decides what the payload updates.
                    adapter.notifyItemChanged(i, true)
                }
            }
    }

    override fun doTransaction() {
        mViewModel.getDefaultShowRemixData()
        observer()

        mBinding.also { binding ->
            val clickListener = ClickListener()
            // All three toggles are reset first, then at most one is selected; the chain checks
            // index 0, then 1, then 2, so the first URL reported as playing wins.
            binding.hz2Text.resumeOrigin()
            binding.hz4Text.resumeOrigin()
            binding.hz10Text.resumeOrigin()

            if (MusicPlaybackController.isRemixPlaying(MusicDefaults.remixHzUrls[0])) {
                selectHzView = binding.hz2Text
                binding.hz2Text.select()
            } else if (MusicPlaybackController.isRemixPlaying(MusicDefaults.remixHzUrls[1])) {
                selectHzView = binding.hz4Text
                binding.hz4Text.select()
            } else if (MusicPlaybackController.isRemixPlaying(MusicDefaults.remixHzUrls[2])) {
                selectHzView = binding.hz10Text
                binding.hz10Text.select()
            }

            // Hands the layout a ClickListener whose methods the binding calls for the guide and
            // the three toggles.
            binding.setClickListener(clickListener)
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()

        selectMusicAdapter = MusicRemixSelectedAdapter(R.layout.item_show_music_remix)
        mBinding.currentNameText.text = MusicPlaybackController.musicPlayback?.currPlayInfo?.songName
        // Three columns per row.
        mBinding.musicRecycler.layoutManager = GridLayoutManager(this.context, 3)
        mBinding.musicRecycler.adapter = selectMusicAdapter
        // Handled through ClickThrottle.throttle with 500; the item is checked in order as an add
        // entry, then as VIP-gated, then as a playable track.
        selectMusicAdapter?.setOnItemClickListener(
            ClickThrottle.throttle(
                { adapter, view, position ->
                    val item = selectMusicAdapter?.getItem(position) ?: return@throttle
                    MusicRemixDialog.isNormaBack = true
                    if (item.isAddMix) {
                        if (musicSelectFragment == null) {
                            musicSelectFragment = MusicRemixSelectFragment.newInstance()
                            // Only on the first tap is the picker added to fragment_container;
                            // later taps skip straight to showHide.
                            FragmentUtils.add(
                                parentFragmentManager,
                                musicSelectFragment!!,
                                R.id.fragment_container,
                                true
                            )
                            // Shows the picker and hides this fragment, using the slide-left
                            // animations for all four animation arguments.
                            FragmentUtils.showHide(
                                musicSelectFragment!!,
                                this@MusicRemixDefaultFragment,
                                R.anim.fragment_slide_left_in,
                                R.anim.fragment_slide_left_out,
                                R.anim.fragment_slide_left_in,
                                R.anim.fragment_slide_left_out
                            )
                        } else {
                            FragmentUtils.showHide(
                                musicSelectFragment!!,
                                this@MusicRemixDefaultFragment,
                                R.anim.fragment_slide_left_in,
                                R.anim.fragment_slide_left_out,
                                R.anim.fragment_slide_left_in,
                                R.anim.fragment_slide_left_out
                            )
                        }
                    } else if (item.needVip) {
                        // Opens the VIP screen with a source label and the VIP_MUSIC_INDEX index
                        // instead of playing the item.
                        VipActivity.startActivity(
                            requireContext(),
                            "选择混音音乐",
                            Constants.VipVideoIndexEnum.VIP_MUSIC_INDEX.index
                        )
                    } else {

                        SleepEventReporter.trackMixMusicSelect(item)
                        // A tap toggles playback: tapping the track that is playing stops it, and
                        // tapping any other track plays it.
                        if (MusicPlaybackController.isMusicPlaying(item)) {
                            MusicPlaybackController.stopMusic()
                        } else {
                            MusicPlaybackController.playMusic(item)
                        }
                    }
                },
                500
            )
        )
        // Syncs the name and the volume bar with the controller before any event arrives.
        updateSelectRemixUI(MusicPlaybackController.isMusicActive())

        // While no music is active, the touch is consumed so the bar cannot move, and a toast
        // appears at most once per isClickTooFrequent(2000) window; returning false lets the bar
        // handle touches normally.
        mBinding.volumeSeekBar.setOnTouchListener { v, event ->
            if (!MusicPlaybackController.isMusicActive()) {
                if (!SystemUtils.isClickTooFrequent(2000)) {
                    ToastHelper.showToastText(requireContext(), "请选择混音音乐")
                }
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }

        mBinding.volumeSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Volume is applied only on release, not while dragging; with a null seekBar,
            // analytics gets 0 but the volume is set to 100.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                ClickAspect.trackSeekBarStop(seekBar)
                SleepEventReporter.trackMixMusicSoundSlide(seekBar?.progress ?: 0)
                MusicPlaybackController.setVolumePercent(seekBar?.progress ?: 100)
                LogUtils.d("seekBar?.progress" + seekBar?.progress)
            }

        })
    }

    /**
     * Shows the controller's volume percent and song name when active; otherwise shows placeholder
     * text and sets the bar to 0.
     */
    fun updateSelectRemixUI(active: Boolean) {
        if (active) {
            mBinding.volumeSeekBar.progress = MusicPlaybackController.getVolumePercent()
            mBinding.currentNameText.text = MusicPlaybackController.musicPlayback?.currPlayInfo?.songName

        } else {
            mBinding.currentNameText.text = "未选择混音"
            mBinding.volumeSeekBar.progress = 0
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_remix_default_music
    }


    inner class ClickListener {


        /**
         * INVISIBLE hides the guide but keeps its layout space.
         */
        fun onClickGuideLayout() {
            mBinding.guideLayout.visibility = View.INVISIBLE
            mBinding.guideGroup.visibility = View.INVISIBLE
        }

        fun onClick4Hz() {
            // A second tap on the selected hz4Text deselects it, stops the remix and clears
            // selectHzView; otherwise it reports index 1, selects hz4Text, resets the other two
            // and plays remixHzUrls[1].
            selectHzView = if (mBinding.hz4Text == selectHzView) {
                mBinding.hz4Text.resumeOrigin()
                MusicPlaybackController.stopRemix()
                null
            } else {
                SleepEventReporter.trackMixBrainWaveSelect(1)
                mBinding.hz4Text.select()
                mBinding.hz2Text.resumeOrigin()
                mBinding.hz10Text.resumeOrigin()
                MusicPlaybackController.playRemix(MusicDefaults.remixHzUrls[1])
                mBinding.hz4Text
            }
        }


        fun onClick2Hz() {
            // Same toggle pattern, with hz2Text mapped to index 0, matching the order
            // doTransaction uses to restore the selection.
            selectHzView = if (mBinding.hz2Text == selectHzView) {
                mBinding.hz2Text.resumeOrigin()
                MusicPlaybackController.stopRemix()
                null
            } else {
                SleepEventReporter.trackMixBrainWaveSelect(0)
                mBinding.hz2Text.select()
                mBinding.hz4Text.resumeOrigin()
                mBinding.hz10Text.resumeOrigin()
                MusicPlaybackController.playRemix(MusicDefaults.remixHzUrls[0])
                mBinding.hz2Text
            }
        }


        fun onClick10Hz() {
            // Same toggle pattern, with hz10Text mapped to index 2; the number passed to
            // trackMixBrainWaveSelect always matches the URL index.
            selectHzView = if (mBinding.hz10Text == selectHzView) {
                mBinding.hz10Text.resumeOrigin()
                MusicPlaybackController.stopRemix()
                null
            } else {
                SleepEventReporter.trackMixBrainWaveSelect(2)
                mBinding.hz10Text.select()
                mBinding.hz2Text.resumeOrigin()
                mBinding.hz4Text.resumeOrigin()
                MusicPlaybackController.playRemix(MusicDefaults.remixHzUrls[2])
                mBinding.hz10Text
            }
        }
    }
}
