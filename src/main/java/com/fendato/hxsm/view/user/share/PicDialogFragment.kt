/*
 * Shows a bottom sheet with a share card for one music item and lets the user save or share that
 * card. The card holds a blurred cover background, a rounded cover, the name, bio and duration, a
 * QR code and today's date. newInstance packs the item into the arguments, and doTransaction then
 * runs init to read it and fill the views before initClick wires the buttons, so channelCLick can
 * rely on musicBean being set. Each action renders rvPicContent into a fresh bitmap. Saving goes
 * to the album after a storage permission check, while QQ shares first write the bitmap to a
 * private file and pass its path.
 */
package com.fendato.hxsm.view.user.share

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import app.analytics.SleepEventReporter
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.FragmentPicDialogLayoutBinding
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.DateTimeUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.miui.MiuiUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import aspect.ClickAspect

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.math.roundToInt

/**
 *  @Name : PicDialogFragment
 *  @Description :分享图片弹窗
 */
class PicDialogFragment : BaseDialogFragment<FragmentPicDialogLayoutBinding>() {


    companion object {

        const val TAG = "pic"

        /**
         * The bean travels as a Serializable under "musicBean", the key init reads, so a fragment
         * created any other way has no item and the cast in init throws.
         */
        fun newInstance(musicBean: MusicItemBean) = PicDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("musicBean", musicBean)
            }
        }

    }

    /**
     * Assigned only in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var musicBean: MusicItemBean
    private fun channelCLick(channelName:String) {
        val map = HashMap<String, String>()
        map["music_name"] = musicBean.name
        map["channel_name"] = channelName
        SleepEventReporter.instance.trackEventWithParams("music_picture_share_channel_click",map)
    }
    override fun dialogWindowAnimation(): Int {
        return R.style.dialog_bottom_in_bottom_out
    }

    override fun doTransaction() {
        if (!MiuiUtils.isMiui())
            StatusBarUtils.applyBarStyle(
                this,
                false,
                R.color.transparent,
                R.color.transparent,
                false
            )

        init()
        initClick()
    }

    /**
     * toInt rounds toward zero; at density 3.0, 60 dp gives 180 px.
     */
    private fun dp2px(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            mContext.resources.displayMetrics
        ).toInt()
    }

    private fun init() {
        musicBean = arguments?.getSerializable("musicBean") as MusicItemBean
        // This load decodes the cover as a Bitmap and sets a blurred copy as the card background.
        // The second load puts the same cover, center-cropped with 12 dp rounded corners, into
        // ivCover and disk-caches the transformed result.
        Glide.with(this)
            .asBitmap()
            .load(ExpandUtils.addOssPrefix(musicBean.cover))
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val blurBitmap =
                        FastBlurUtils.getBlurBitmap(resource)
                    mBinding.picBackground.background = BitmapDrawable(mContext.resources, blurBitmap)
                }
            })
        Glide.with(this)
            .load(ExpandUtils.addOssPrefix(musicBean.cover))
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(
                        DensityUtils.dip2px(
                            context,
                            12f
                        )
                    )
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(mBinding.ivCover)
        mBinding.tvName.text = musicBean.name
        mBinding.tvBio.text = musicBean.bio
        // Multiplying by 1000L makes the product a Long, so large values don't overflow Int; 300
        // becomes 300000.
        mBinding.tvDuration.text = DensityUtils.formatDuration(musicBean.duration * 1000L)

        // The QR content is Constants.MUSIC_SHARE formatted with the item id, drawn at 60 by 60
        // dp.
        val createQRCodeBitmap = QRCodeUtil.createQRCodeBitmap(
            StringUtils.format(Constants.MUSIC_SHARE, musicBean.id, 5),
            dp2px(60), dp2px(60),
            0
        )

        mBinding.ivQrCode.setImageBitmap(createQRCodeBitmap)
        // Pads single-digit days to two characters: 7 becomes "07", while 15 stays "15".
        mBinding.tvDay.text =
            if (DateTimeUtils.getDayOfMonth() < 10) "0" + DateTimeUtils.getDayOfMonth() else DateTimeUtils.getDayOfMonth().toString()
        mBinding.tvDate.text =
            DateTimeUtils.getMonthAbbreviation() + " . " + DateTimeUtils.getCurrentYear()
    }

    private fun initClick() {
        mBinding.close.setOnClickListener {
            ClickAspect.onViewClicked(it)
            dismiss()
        }

        mBinding.download.setOnClickListener {
            ClickAspect.onViewClicked(it)
            channelCLick("下载图片")
            // requestPermission returns true only when the grant arrives before it returns.
            // Otherwise the click ends here, and the grant callback calls saveCard itself.
            if (!requestPermission()) {
                return@setOnClickListener
            }
            saveCard()

        }

        mBinding.shareWechat.setOnClickListener {
            ClickAspect.onViewClicked(it)
            channelCLick("微信好友")
            // WeChat takes the rendered bitmap directly, while the QQ handlers below write it to a
            // file first because their calls take a local path.
            WXShareUtils.getInstance(mContext)
                .shareImageWithBitmap(loadBitmapFromViewByCanvas(mBinding.rvPicContent), SendMessageToWX.Req.WXSceneSession)
        }

        mBinding.shareMoments.setOnClickListener {
            ClickAspect.onViewClicked(it)
            channelCLick("朋友圈")
            WXShareUtils.getInstance(mContext)
                .shareImageWithBitmap(loadBitmapFromViewByCanvas(mBinding.rvPicContent), SendMessageToWX.Req.WXSceneTimeline)
        }

        mBinding.shareQq.setOnClickListener {
            ClickAspect.onViewClicked(it)
            channelCLick("QQ")
            val bitmap = loadBitmapFromViewByCanvas(mBinding.rvPicContent)
            // The file name is the current time in milliseconds, so each share writes a new file.
            val shareImagePath =
                saveBitmapAndGetUrl(
                    System.currentTimeMillis().toString(),
                    bitmap
                ).path
            activity?.let { QQShareUtils.getQQInstance().sharePic(shareImagePath, it) }
        }

        mBinding.shareQzone.setOnClickListener {
            ClickAspect.onViewClicked(it)
            channelCLick("QQ空间")
            val bitmap = loadBitmapFromViewByCanvas(mBinding.rvPicContent)
            val shareImagePath =
                saveBitmapAndGetUrl(
                    System.currentTimeMillis().toString(),
                    bitmap
                ).path
            activity?.let { QQShareUtils.getQQInstance().sharePicToQZone(shareImagePath, it) }
        }
    }

    private fun saveCard() {
        val bitmap = loadBitmapFromViewByCanvas(mBinding.rvPicContent)
        val now = System.currentTimeMillis().toString()
        saveBitmap(now, bitmap)
        // The confirmation uses the dialog_save_success layout, raised 54 dp from its default
        // position.
        ToastHelper.showViewWithOffset(
            layoutInflater.inflate(R.layout.dialog_save_success, null),
            0,
            -dp2px(54)
        )
    }

    /**
     * Draws the view's current content at its laid-out size, and RGB_565 gives the card no
     * transparency. Bitmap.createBitmap throws for a zero width or height, so this only works
     * after layout.
     */
    private fun loadBitmapFromViewByCanvas(view: View): Bitmap {
        val mCreatedBitmap =
            Bitmap.createBitmap(
                view.width, view.height, Bitmap.Config.RGB_565
            )
        view.draw(Canvas(mCreatedBitmap))
        return mCreatedBitmap
    }

    /**
     * Re-decodes the saved file to add a copy to the MediaStore images, then broadcasts a scan
     * request for the file itself.
     */
    private fun notice(file: File) {
        //插入图库
        MediaStore.Images.Media.insertImage(
            mContext.contentResolver, BitmapFactory.decodeFile(
                file.absolutePath
            ), file.name, null
        )
        //发送广播，通知刷新图库的显示
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(file)
        mContext.sendBroadcast(intent)
    }

    /**
     * The callback captures hasPermission and returned. If both permissions are already held,
     * onGranted runs before returned is set, so this returns true and the caller saves. If the
     * user must be asked, this returns false first, and a later full grant calls saveCard itself,
     * provided the fragment is still attached.
     */
    private fun requestPermission(): Boolean {
        var hasPermission = false
        var returned = false
        XXPermissions.with(this).permission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .permission(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean
                ) {
                    // A partial grant (all false) leaves hasPermission false and saves nothing.
                    if (all) {
                        hasPermission = true
                        if (returned && isAdded) saveCard()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    hasPermission = false
                    ToastHelper.showToast(mContext, R.string.permission_ask_again)
                }
            })
        returned = true
        return hasPermission
    }

    private fun saveBitmap(picName: String, bmp: Bitmap) {
        ImageUtils.save2Album(bmp, Bitmap.CompressFormat.PNG)
    }


    override fun hasNavigationBar(): Boolean {
        return false
    }

    /**
     * Scaling by 1f and rounding yields the full screen height, so 2340 stays 2340.
     */
    override fun height(): Int {
        return (ScreenUtils.getScreenHeight() * 1f).roundToInt()
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pic_dialog_layout
    }

    /**
     * Writes the bitmap as a quality-100 JPEG under filesDir/images/, creating the folder if
     * needed, and returns the File. An IOException is only printed and the File is still returned,
     * so callers get a path even if writing failed.
     */
    private fun saveBitmapAndGetUrl(name: String, bm: Bitmap): File {
        val path = mContext.filesDir.toString() + "/images/"
        val dirFile = File(path)
        //检测文件夹是否存在
        if (!dirFile.exists()) {
            dirFile.mkdirs() //创建文件夹
        }
        val myCaptureFile = File(path, name)
        try {
            val fos = FileOutputStream(myCaptureFile)
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            notice(myCaptureFile)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return myCaptureFile
    }
}
