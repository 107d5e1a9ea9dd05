/*
 * Drives the main sleep screen: it shows the stored wake-up time on a time picker and a label,
 * lets the user pick, play or pause sleep music, and starts the sleep flow. doTransaction wires
 * LiveEventBus observers, click listeners and the picker, then loads the saved get-up setting from
 * MMKV into mGetUpBean, which the picker listener edits and writes back. The sleep button passes a
 * double-tap guard, an analytics event, a login check and a microphone permission check before
 * navSleep opens the sleep page. onResume resyncs the music name and play icon with
 * MusicPlayManager each time the screen returns.
 */
package com.fendato.hxsm.view.main.main_sleep

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseFragment
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.FragmentMainBinding
import com.fendato.hxsm.exoplayer.manager.MusicPlayStage
import com.fendato.hxsm.model.bean.EntreSleepPageBean
import com.fendato.hxsm.model.entity.sleep.SleepSettingInfo
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.music.select.SelectMusicActivity
import com.fendato.hxsm.view.vip.VipActivity
import com.fendato.hxsm.widget.dialog.MicroPermissionFragment
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import app.analytics.SleepEventReporter
import aspect.ClickAspect

class MainFragment : BaseFragment<FragmentMainBinding>() {

    /**
     * Get-up setting read from MMKV in doTransaction and on CLOSE_ALARM_DIALOG; while it is null,
     * picker changes update only the label and nothing is saved.
     */
    private var mGetUpBean: SleepSettingInfo? = null

    /**
     * Builds the payload for the sleep page with type 1 and whatever track MusicPlayManager holds
     * now, which is null if none was chosen.
     */
    private fun getEntreSleepPageBean(): EntreSleepPageBean {
        val entreSleepPageBean = EntreSleepPageBean()
        entreSleepPageBean.type = 1
        val musicItemBean = MusicPlayManager.getPlaybackState().current
        entreSleepPageBean.musicBean = musicItemBean
        return entreSleepPageBean
    }


    override fun getLayoutId(): Int = R.layout.fragment_main

    /**
     * When the stored firstClickMainSleep flag is true the user goes straight to navSleep; when
     * false, navSleep runs only if RECORD_AUDIO is granted, otherwise the microphone permission
     * dialog is shown instead.
     */
    private fun onSleepPermision() {
        val isFirstSleepClick = MMKVConstant.instance.firstClickMainSleep!!
        if (!isFirstSleepClick) {
            if (!XXPermissions.isGranted(mContext, Manifest.permission.RECORD_AUDIO)) {
                val microPermissionFragment = MicroPermissionFragment.newInstance(true)
                microPermissionFragment.show(
                    parentFragmentManager,
                    "micro_permission_fragment"
                )
            } else {
                navSleep()
            }
        } else {
            navSleep()
        }
    }


    private fun navSleep() {
        // The trailing lambda is an empty callback, so nothing runs here after the sleep page is
        // started.
        SleepNavigator.startSleepWithCallback(
            requireContext(),
            getEntreSleepPageBean(),
            false
        ) {}
    }

    private fun updateTime(time: String?) {
        val timeTextView = mBinding.tvTime
        // A null time, for example when no setting is saved, shows 07:30.
        val finalTime = time ?: "07:30"
        val timeText = "轻松醒来时间\n$finalTime"
        timeTextView.text = timeText
    }

    override fun doTransaction() {
        // Any post on nav_sleep starts sleep; the observer is tied to the view lifecycle, so it
        // stops when the view is destroyed.
        LiveEventBus.get<Any>("nav_sleep")
            .observe(viewLifecycleOwner) {
                navSleep()
            }

        LiveEventBus.get("music_play_stage", MusicPlayStage::class.java)
            .observe(this) {
                mBinding.ivPlayMusic.setImageResource(
                    if (MusicPlayManager.isPlaying(true)) R.drawable.ic_pause_music_top else R.drawable.ic_play_music_top
                )
            }

        LiveEventBus.get<Any>("CLOSE_ALARM_DIALOG").observe(this) {
            // Re-reads the saved setting after the alarm dialog closes so the picker and label
            // show edits made there.
            mGetUpBean = MMKVConstant.instance.sleepGetUp
            mBinding.timePicker.initValue(mGetUpBean?.time)
            updateTime(mGetUpBean?.time)
        }

        mBinding.viewGroupSelectMusic.setOnClickListener { view ->
            ClickAspect.onViewClick(view)
            startActivity(Intent(mContext, SelectMusicActivity::class.java))
        }
        mBinding.flPlayMusic.setOnClickListener { view ->
            ClickAspect.onViewClick(view)
            // With no current track, the button opens music selection instead of playing.
            if (MusicPlayManager.getPlaybackState().current == null) {
                startActivity(Intent(mContext, SelectMusicActivity::class.java))
                return@setOnClickListener
            }

            val music = MusicPlayManager.getPlaybackState().current
            // Paid tracks are not played from here; the VIP page opens with the paid-music entry
            // index.
            if (music?.needVip == true) {
                VipActivity.startActivity(
                    mContext,
                    "播放付费音乐",
                    Constants.VipVideoIndexEnum.VIP_MUSIC_INDEX.index
                )
                return@setOnClickListener
            }
            // Toggles playback and sets the icon at once rather than waiting for a
            // music_play_stage event.
            if (MusicPlayManager.isPlaying(true)) {
                MusicPlayManager.stopRemixPlayback()
                mBinding.ivPlayMusic.setImageResource(R.drawable.ic_play_music_top)
            } else {
                MusicPlayManager.playCurrentOrPause(false)
                mBinding.ivPlayMusic.setImageResource(R.drawable.ic_pause_music_top)
            }
        }

        mBinding.tvSleep.apply {
            setOnClickListener { view ->
                ClickAspect.onViewClick(view)
                // Drops taps that come too close together so the sleep flow cannot start twice.
                if (SystemUtils.isClickTooFrequent()) {
                    return@setOnClickListener
                }
                // Logged before the login check, so taps from logged-out users are counted too.
                SleepEventReporter.trackStartSleepButtonClick(
                    1,
                    MMKVConstant.instance.firstEntreSleepBean.entreText,
                    true
                )
                // Logged-out users get the one-key login flow and never reach the permission
                // check.
                if (!App.isLoggedIn()) {
                    ExpandUtils.oneKeyLoginFromFragment(this@MainFragment)
                    return@setOnClickListener
                }
                onSleepPermision()
            }
        }

        // Initial load: the label is set first, then the picker gets the same saved time.
        mGetUpBean = MMKVConstant.instance.sleepGetUp
        updateTime(mGetUpBean?.time)
        mBinding.timePicker.initValue(mGetUpBean?.time)

        // Fixed picker styling: 27f text sizes and zero point margins.
        mBinding.timePicker.setTextSize(27f, 27f)
        mBinding.timePicker.setPointMargin(0f, 0f)
        mBinding.timePicker.setListener { time ->
            updateTime(time)
            // Edits the shared bean in place and saves the whole object back to MMKV on every
            // change.
            mGetUpBean?.apply {
                this.time = time
                // Changing the wake-up time turns the get-up reminder on if it was off
                if (!openUp) {
                    setRemindSwitch(true)
                    // Other observers learn that the reminder was switched on through
                    // GET_UP_REMIND_SWITCH.
                    LiveEventBus.get<Boolean>("GET_UP_REMIND_SWITCH").post(true)
                }
                MMKVConstant.instance.sleepGetUp = this
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A paid track left as current is stopped through stopRemixAndResume whenever the screen
        // comes back.
        if (MusicPlayManager.getPlaybackState().current?.needVip == true) {
            MusicPlayManager.stopRemixAndResume()
        }
        var currentName = MusicPlayManager.getPlaybackState().current?.name
        // A null or empty name falls back to the music selection prompt text.
        if (TextUtils.isEmpty(currentName)) {
            currentName = "选择助眠音乐"
        }
        mBinding.tvSelectMusic.text = currentName
        mBinding.ivPlayMusic.setImageResource(
            if (MusicPlayManager.isPlaying(true)) R.drawable.ic_pause_music_top else R.drawable.ic_play_music_top
        )
    }
}
