/*
 * Shows a bottom dialog that previews a VIP focus track with a blurred background, its title, a
 * muted looping video or a still cover, and a trial of its audio played through
 * MusicPlayerOtherManage. newInstance puts the item and the blur URL into the arguments, and
 * doTransaction reads them back, wires the views and calls initVideoAndMusic to start the media.
 * The close icon and the open_vip_success event both close the dialog through dismiss, which stops
 * the trial audio.
 */
package com.fendato.hxsm.view.main.main_sleep.focus

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.common.music_manage.MusicPlayerOtherManage
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.DialogFocusVipMusicBinding
import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.view.vip.VipActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

class FocusVipMusicFragment : BaseDialogFragment<DialogFocusVipMusicBinding>() {

    var itemData: MainRecommendVideoBean? = null
    /**
     * These callbacks are plain fields, not arguments, so a fragment that the system recreates
     * from its arguments has them as null, and the ?.invoke calls skip them.
     */
    private var cancelFun: (() -> Unit)? = null
    private var goVipPageFun: (() -> Unit)? = null

    companion object {
        fun newInstance(
            data: MainRecommendVideoBean,
            blurBgUrl: String?,
            cancelFun: () -> Unit,
            goVipPageFun: () -> Unit
        ): FocusVipMusicFragment = FocusVipMusicFragment().apply {
            this.cancelFun = cancelFun
            this.goVipPageFun = goVipPageFun
            val bundle = Bundle()
            bundle.putSerializable("mData", data)
            bundle.putSerializable("blurUrl", blurBgUrl)
            arguments = bundle
        }
    }

    override fun getLayoutId() = R.layout.dialog_focus_vip_music

    override fun dimAmount() = 0.0f

    override fun canceledOnTouchOutside() = false

    override fun gravity() = Gravity.BOTTOM

    override fun hasNavigationBar() = false

    override fun dialogWindowAnimation() = R.style.dialog_bottom_in_bottom_out

    /**
     * The trial audio stops before the caller is told and the dialog closes, so the sound does not
     * outlive the dialog.
     */
    override fun dismiss() {
        MusicPlayerOtherManage.stopPlayback()
        cancelFun?.invoke()
        super.dismiss()
    }

    override fun doTransaction() {
        itemData = arguments?.getSerializable("mData") as MainRecommendVideoBean?
        val blurUrl: String? = arguments?.getString("blurUrl")
        ExpandUtils.loadBlurredCover(
            mBinding.ivBg, requireContext(), blurUrl
        )

        mBinding.tvTitle.text = itemData?.musicName
        mBinding.ivClose.setOnClickListener { dismiss() }

        // The VIP badge shows only when musicType is 2. INVISIBLE, rather than GONE, keeps its
        // space in the layout.
        mBinding.ivAnimVip.visibility =
            if (itemData?.musicType == 2) View.VISIBLE else View.INVISIBLE
        mBinding.animView.visibility = View.VISIBLE
        // Posting waits to start the animation until the view is attached and laid out.
        mBinding.animView.post {
            mBinding.animView.playAnimation()
        }

        initVideoAndMusic()

        // 用户成功开通VIP
        LiveEventBus.get<Any>("open_vip_success").observe(viewLifecycleOwner) {
            //弹窗关闭
            dismiss()
        }
        // The caller's callback runs before VipActivity opens. The dialog stays up and closes
        // itself once open_vip_success is posted.
        mBinding.btnUnlock.setOnClickListener {
            goVipPageFun?.invoke()
            VipActivity.startActivity(
                mContext,
                "专注场景音乐",
                Constants.VipVideoIndexEnum.VIP_MUSIC_INDEX.index
            )
        }
    }

    private fun initVideoAndMusic() {
        itemData?.apply {
            // The URL is resolved once and shared by the cover, the player and the play tag. It is
            // null when the item has no video URL.
            val videoUrl = videoUrl?.let { ExpandUtils.addOssPrefix(it) }
            if (isVideo) {
                mBinding.videoView.loadCoverImage(
                    videoUrl, 0
                )
                mBinding.videoView.bottomProgressBarDrawable = null
                // Local videos skip caching while playing. Looping and starting once prepared keep
                // the clip running as a background.
                GSYVideoOptionBuilder()
                    .setOverrideExtension("mp4")
                    .setIsTouchWiget(false)
                    .setUrl(videoUrl)
                    .setPlayTag("VipFocusVideo" + videoUrl)
                    .setPlayPosition(10001)
                    .setCacheWithPlay(!isLocal)
                    .setLooping(true)
                    .setStartAfterPrepared(true)
                    .setVideoAllCallBack(object : GSYSampleCallBack() {
                        override fun onPrepared(url: String, vararg objects: Any) {
                            super.onPrepared(url, *objects)
                            // The video is muted as soon as it is prepared, so only the trial
                            // audio from MusicPlayerOtherManage is heard.
                            GSYVideoManager.instance().setNeedMute(true)
                        }

                        override fun onQuitFullscreen(url: String, vararg objects: Any) {
                            super.onQuitFullscreen(url, *objects)
                        }
                    })
                    .setLockClickListener { view, lock -> }.build(mBinding.videoView)
                mBinding.videoView.postDelayed({
                    mBinding.videoView.startPlayLogic()
                }, 500)
            } else {
                // With no video, the player is hidden but keeps its space, and the item's cover
                // image is shown in its place.
                mBinding.ivVideoCover.visibility = View.VISIBLE
                mBinding.videoView.visibility = View.INVISIBLE
                Glide.with(this@FocusVipMusicFragment)
                    .load(ExpandUtils.addOssPrefix(videoCover))
                    .into(mBinding.ivVideoCover)
            }
            // The lambda runs when the trial ends. It stops the music, hides the animation and
            // releases the video, so nothing keeps playing while the dialog stays open.
            val musicBean = MusicItemBean.transMain(this)
            MusicPlayerOtherManage.playBackgroundMusic(musicBean) {
                LogUtils.d("会员试听结束")
                MusicPlayerOtherManage.stopPlayback()
                mBinding.animView.visibility = View.GONE
                mBinding.videoView.release()
            }
        }
    }

}
