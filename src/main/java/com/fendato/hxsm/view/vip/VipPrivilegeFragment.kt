/*
 * Shows one page of the VIP privilege carousel: an animated APNG image plus a matching audio
 * track. newInstance packs index and notPlayMusic into arguments. doTransaction turns index into a
 * title, a raw image resource and an audio path. lazyInit then builds the drawable from that
 * resource and starts audio through resumeMusic. Audio stops on pause and destroy. When a track
 * finishes, a VIP_VIDEO_COMPLETE result is posted to the parent fragment manager.
 */
package com.fendato.hxsm.view.vip

import android.os.Bundle
import androidx.annotation.RawRes
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBinding2Fragment
import com.fendato.hxsm.databinding.FragmentVipPrivilegeBinding
import com.fendato.hxsm.utils.AudioHandler
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import app.analytics.SleepEventReporter

class VipPrivilegeFragment : BaseLazyBinding2Fragment<FragmentVipPrivilegeBinding>() {


    /**
     * Raw resource id of the APNG. It stays 0 until doTransaction matches index, and lazyInit
     * reads it, so doTransaction has to run first.
     */
    @RawRes
    var videoUrl:Int=0
    private val index: Int? by lazy {
        arguments?.getInt("index")
    }
    /**
     * Null when there are no arguments; null is not equal to false, so the page then plays the
     * silent clip instead of its track.
     */
    private val notPlayMusic: Boolean?  by lazy {
        arguments?.getBoolean("notPlayMusic")
    }

    var title="";
    var musicUrl: String = ""
    /**
     * Created on first use, so the completion listener is registered once and posts the same
     * result key for every finished track.
     */
    private val audioHandler by lazy {
        AudioHandler(mContext).apply {

            setOnCompletionListener {
                val result = Bundle().apply {
                    putBoolean(VIP_VIDEO_COMPLETE, true)
                }

                // 使用当前Fragment的parentFragmentManager
                parentFragmentManager.setFragmentResult(VIP_VIDEO_COMPLETE, result)
            }
        }
    }
    companion object {
        const val VIP_VIDEO_COMPLETE = "VIP_VIDEO_COMPLETE"
        fun newInstance(index: Int,notPlayMusic:Boolean): VipPrivilegeFragment {
            val args = Bundle().apply {
                putInt("index", index)
                putBoolean("notPlayMusic", notPlayMusic)
            }
            val fragment = VipPrivilegeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_privilege
    }
    var apngDrawable: APNGDrawable? = null
    override fun doTransaction() {
        // Only 0 to 3 are mapped. Any other value leaves title and musicUrl empty and videoUrl 0,
        // which sends resumeMusic to the silent clip.
        when(index){
            0 ->{
                title="对你的睡眠了如执掌"
                videoUrl=R.raw.vip_rni_new_video_1
                musicUrl="assets//vip_rni_music/vip_rni_music1.mp3"
            }
            1 ->{
                title="300+高品质助眠音乐"
                videoUrl=R.raw.vip_rni_new_video_2
                musicUrl="assets//vip_rni_music/vip_rni_music2.mp3"
            }
            2 ->{
                title="解锁专业心理测评"
                videoUrl=R.raw.vip_rni_new_video_3
                musicUrl="assets//vip_rni_music/vip_rni_music3.mp3"
            }

            3 ->{
                title="所有音乐免费下载"
                videoUrl=R.raw.vip_rni_new_video_4
                musicUrl="assets//vip_rni_music/vip_rni_music4.mp3"
            }
        }

    }
    override fun lazyInit() {
      // The drawable is built only once and reused by any later lazyInit call, so the animation is
      // not reloaded.
      if (apngDrawable==null){
          val loader= ResourceStreamLoader(context,videoUrl)
          apngDrawable=APNGDrawable(loader)
      }
        mBinding.apply {
            ivVideo.setImageDrawable(apngDrawable)

        }
        resumeMusic()
    }

    override fun onDestroy() {
        audioHandler.stop()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        audioHandler.stop()
    }

    fun resumeMusic() {
        audioHandler.stop()
        // The real track plays only when musicUrl is set and notPlayMusic is exactly false. The
        // else branch overwrites musicUrl with the silent clip, so every later play on this page
        // uses that clip.
        if (musicUrl.isNotEmpty()&&notPlayMusic == false) {
            audioHandler.playFile(musicUrl)
        } else {
            // 播放无声音频
            musicUrl="assets//vip_rni_music/mute_5s.mp3"
            audioHandler.playFile(musicUrl)
        }
    }

    /**
     * Sends the current page title with the slide event, so it is empty if index was not 0 to 3.
     */
    fun slideEvent(){
        // 埋点 - VIP特权视频滑动
        SleepEventReporter.trackPremiumSpecialtySlide(title)
    }
    fun startVideo(){
        // If the animation is stopped, it is started and audio plays without a stop first, unlike
        // resumeMusic. If it is already running, only start is called again and the audio is left
        // as it is.
        if (apngDrawable!=null&&!apngDrawable!!.isRunning){
            apngDrawable!!.start()
            if (musicUrl.isNotEmpty()&&notPlayMusic == false) {
                audioHandler.playFile(musicUrl)
            } else {
                // 播放无声音频
                musicUrl="assets//vip_rni_music/mute_5s.mp3"
                audioHandler.playFile(musicUrl)
            }
        }else if(apngDrawable!=null){
            apngDrawable!!.start()
        }
    }


}
