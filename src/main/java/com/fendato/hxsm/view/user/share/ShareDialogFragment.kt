/*
 * Shows a bottom-anchored dialog for sharing one MusicItemBean. doTransaction first reads the bean
 * from the arguments that newInstance sets, shows a blurred, rounded copy of its cover, and then
 * wires the share buttons. Each click reports an analytics event with the channel label. It then
 * builds the title, cover and text, preferring the share* fields and falling back to name, cover
 * or a default text. Channel links come from Constants.MUSIC_SHARE with the music id and a channel
 * number from 1 to 4. The image button hands the bean to PicDialogFragment and closes this dialog.
 */
package com.fendato.hxsm.view.user.share

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.FragmentShareDialogNewLayoutBinding
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.ToastHelper
import app.analytics.SleepEventReporter
import app.media.ImageDecoder

class ShareDialogFragment : BaseDialogFragment<FragmentShareDialogNewLayoutBinding>() {
    /**
     * The bean is lateinit and is set only in init. Any click handler that ran before init would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var musicBean: MusicItemBean // 音乐对象

    override fun getLayoutId(): Int {
        return R.layout.fragment_share_dialog_new_layout
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * This style supplies the window's enter and exit animation for the bottom-anchored dialog.
     */
    override fun dialogWindowAnimation(): Int {
        return R.style.dialog_bottom_in_bottom_out
    }

    override fun hasNavigationBar(): Boolean {
        return false
    }

    /**
     * init must run before initClick is used, because every click handler reads musicBean.
     */
    override fun doTransaction() {
        init()
        initClick()
    }

    /**
     * Records the "music_share_channel_click" event with the music name and the given channel
     * label as parameters.
     */
    private fun channelCLick(channelName: String) {
        var params: MutableMap<String, Any> = HashMap()
        params["music_name"] = musicBean.name
        params["channel_name"] = channelName
        SleepEventReporter.trackEventWithParams(
            "music_share_channel_click", params
        )
    }

    private fun init() {
        // The non-null cast throws if the "musicBean" argument is missing or null, so the fragment
        // must be built with newInstance.
        musicBean = arguments?.getSerializable("musicBean") as MusicItemBean
        // The 12dp corner radius is converted to pixels for the current density. CenterCrop runs
        // before RoundedCorners, so the corners are cut on the already cropped image.
        val options: RequestOptions =
            RequestOptions().transform(
                CenterCrop(), RoundedCorners(
                    DensityUtils.dip2px(
                        context,
                        12.0f
                    )
                )
            ) as RequestOptions


        // Loading takes two steps: Glide first decodes the raw cover to a Bitmap, then the blurred
        // result is loaded again with the crop and rounding options into the content view.
        Glide.with(this).asBitmap().load(musicBean.cover?.let { ExpandUtils.addOssPrefix(it) }).into(object : SimpleTarget<Bitmap>() {

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val blur = FastBlurUtils.getBlurBitmap(resource)
                Glide.with(mContext).load(blur).apply(options).into(mBinding.content)
            }
        })


    }

    private fun initClick() {
        //微信；微信朋友圈；QQ；QQ空间；复制链接；其他
        mBinding.shareWechat.let { v ->
            v.setOnClickListener {
                channelCLick("微信好友")
                // shareCover is used when it is non-empty; otherwise cover is used. Either value
                // is passed through ExpandUtils.addOssPrefix before the bitmap is fetched for the
                // thumbnail.
                Glide.with(this).asBitmap().load(
                    if (musicBean.shareCover.isNullOrEmpty()) musicBean.cover?.let { ExpandUtils.addOssPrefix(it) } else musicBean.shareCover?.let { ExpandUtils.addOssPrefix(it) }
                ).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The WeChat friend share uses shareTitle, falling back to name, and a
                        // link with channel number 1. It passes 0 as the third argument and
                        // shareContent, falling back to the default text, as the description.
                        WXShareUtils.getInstance(mContext).shareWeb(
                            if (musicBean.shareTitle.isNullOrEmpty()) musicBean.name else musicBean.shareTitle,
                            StringUtils.format(Constants.MUSIC_SHARE, musicBean.id, 1),
                            0,
                            ImageDecoder.scaleBitmap(resource),
                            if (musicBean.shareContent.isNullOrEmpty()) "发现这首助眠音乐分享给你" else musicBean.shareContent)
                    }
                })

            }
        }
        mBinding.shareMoments.let { v ->
            v.setOnClickListener {
                channelCLick("朋友圈")
                Glide.with(this).asBitmap().load(
                    if (musicBean.shareCover.isNullOrEmpty()) musicBean.cover?.let { ExpandUtils.addOssPrefix(it) } else musicBean.shareCover?.let { ExpandUtils.addOssPrefix(it) }
                ).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The moments share differs from the friend share: it uses shareContent,
                        // not shareTitle, as its first argument, falling back to name. It passes
                        // no description, uses 1 as the third argument and uses channel number 2
                        // in the link.
                        WXShareUtils.getInstance(mContext).shareWeb(
                            if (musicBean.shareContent.isNullOrEmpty()) musicBean.name else musicBean.shareContent,
                            StringUtils.format(Constants.MUSIC_SHARE, musicBean.id, 2),
                            1, ImageDecoder.scaleBitmap(resource),

                            )

                    }
                })

            }
        }
        mBinding.shareQq.let { v ->
            v.setOnClickListener {
                channelCLick("QQ")
                // The QQ shares run only while the fragment is attached to an activity, which they
                // pass as it.
                activity?.let {
                    // QQ receives the prefixed cover URL string directly instead of a loaded
                    // bitmap, and its link uses channel number 3.
                    QQShareUtils.getQQInstance().shareWeb(
                        if (musicBean.shareTitle.isNullOrEmpty()) musicBean.name else musicBean.shareTitle,
                        if (musicBean.shareCover.isNullOrEmpty()) musicBean.cover.let { ExpandUtils.addOssPrefix(it) } else musicBean.shareCover.let { ExpandUtils.addOssPrefix(it) },
                        StringUtils.format(Constants.MUSIC_SHARE, musicBean.id, 3), it,
                        if (musicBean.shareContent.isNullOrEmpty()) "发现这首助眠音乐分享给你" else musicBean.shareContent)
                }
            }
        }
        mBinding.shareQzone.let { v ->
            v.setOnClickListener {
                channelCLick("QQ空间")
                activity?.let {
                    // The Qzone share builds the same title, cover and text as the QQ share, but
                    // through shareWebQZone and with channel number 4.
                    QQShareUtils.getQQInstance().shareWebQZone(
                        if (musicBean.shareTitle.isNullOrEmpty()) musicBean.name else musicBean.shareTitle,
                        if (musicBean.shareCover.isNullOrEmpty()) musicBean.cover.let { ExpandUtils.addOssPrefix(it) } else musicBean.shareCover.let { ExpandUtils.addOssPrefix(it) },
                        StringUtils.format(Constants.MUSIC_SHARE, musicBean.id, 4),
                        it,
                        if (musicBean.shareContent.isNullOrEmpty()) "发现这首助眠音乐分享给你" else musicBean.shareContent
                    )
                }
            }
        }
        mBinding.copyLink.let { v ->
            v.setOnClickListener {
                channelCLick("复制链接")
                //拼接H5链接
                ClipboardUtils.copyText("${Constants.ossPrefix}web/sleep-h5/index.html#/shareMusic?id=${musicBean.id}")
                ToastHelper.showToastText(context, "复制成功")
            }
        }

        mBinding.createPic.let { v ->
            v.setOnClickListener {
                channelCLick("生成图片")
                activity?.let {
                    val supportFragmentManager = it.supportFragmentManager
                    // The picture dialog is shown on the activity's fragment manager under the tag
                    // "pic", so it stays open after this dialog is dismissed.
                    PicDialogFragment.newInstance(musicBean).repetitionShow(
                        supportFragmentManager, "pic"
                    )
                }
                // The dismiss runs even when activity is null and no picture dialog is shown.
                this@ShareDialogFragment.dismiss()
            }
        }


    }

    companion object {
        const val TAG = "share"
        /**
         * Stores the bean under the "musicBean" key that init reads back; creating the fragment
         * any other way leaves init without its argument.
         */
        fun newInstance(musicBean: MusicItemBean): ShareDialogFragment {
            val bundle = Bundle()
            bundle.putSerializable("musicBean", musicBean)
            val fragment = ShareDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
