/*
 * Shows a bottom-sheet dialog that previews a breath report share image and lets the user save it
 * or send it to WeChat, Moments, QQ or Qzone. The image arrives as a base64 string read from MMKV
 * into url during init, and every button decodes that string again through Glide as a data URI
 * before acting. The background is a blurred copy of one of four long report drawables, picked by
 * the bgPicState argument. The QQ channels first write the bitmap as a PNG under the app's files
 * directory and share its path, and each tap also sends a tracking event naming the channel.
 */
package com.fendato.hxsm.view.main.main_sleep.breath

import app.analytics.SleepEventReporter
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Outline
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.FragmentBreathShareDialogLayoutBinding
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.miui.MiuiUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.utils.permission.HxPermissionInterceptor
import com.fendato.hxsm.view.user.share.FastBlurUtils
import com.fendato.hxsm.view.user.share.QQShareUtils
import com.fendato.hxsm.view.user.share.WXShareUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt

class BreathShareDialogFragment : BaseDialogFragment<FragmentBreathShareDialogLayoutBinding>() {

    companion object {

        const val TAG = "breath_share"

        /**
         * The value is stored under "bgPicState", the same key init reads back with getInt.
         */
        fun newInstance(bgPicState: Int) = BreathShareDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("bgPicState", bgPicState)
            }
        }
    }

    /**
     * Holds the base64 payload; it is lateinit, so it is readable only after init has run from
     * doTransaction.
     */
    lateinit var url: String

    private var pendingSave: Bitmap? = null

    /**
     * init fills url and starts the image loads, while initClick only wires listeners that read
     * url later, when a button is tapped.
     */
    override fun doTransaction() {
        if (!MiuiUtils.isMiui()) {
            StatusBarUtils.applyBarStyle(
                this@BreathShareDialogFragment,
                false,
                R.color.transparent,
                R.color.transparent,
                false
            )
        }

        init()
        initClick()
    }

    private fun init() {
        // The stored value is read once here, so later changes in MMKV are not seen until the
        // dialog is created again.
        url = MMKVUtils.getString("breath_share_base64").toString()

        val bgPicState: Int? = arguments?.getInt("bgPicState")
        // Example: bgPicState 3 gives breath_report_long_3, while null (no arguments), 1 or any
        // value outside 2..4 falls back to breath_report_long_1.
        val picId = when (bgPicState) {
            2 -> R.drawable.breath_report_long_2
            3 -> R.drawable.breath_report_long_3
            4 -> R.drawable.breath_report_long_4
            else -> R.drawable.breath_report_long_1
        }

        // 背景图
        Glide.with(this).asBitmap().load(picId).into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // The blur is applied to the decoded drawable before it is displayed, so the
                    // background never shows the sharp image.
                    val blur = FastBlurUtils.getBlurBitmap(resource)
                    mBinding.ivBackground.setImageBitmap(blur)
                }
            })

        // 分享图
        val options = RequestOptions.bitmapTransform(RoundedCorners(dp2px(12)))
        // The base64 string is wrapped as a data URI so Glide decodes it like any other URL. The
        // corners are rounded by 12 dp converted to pixels through dp2px, for example 36 px at
        // density 3.
        Glide.with(this).load("data:image/jpg;base64,$url").apply(options).into(mBinding.ivShareImage)

        initRound()
    }

    private fun initClick() {
        mBinding.ivClose.setOnClickListener {
            // Before dismissing, an empty payload is posted on the "breath_close" LiveEventBus
            // channel so that subscribers can react to the close.
            LiveEventBus.get<String>("breath_close").post("")
            dismiss()
        }
        // 下载
        mBinding.btnDownload.setOnClickListener {
            channelCLick("下载图片")
            // Each button decodes url again into a fresh full bitmap instead of reusing
            // ivShareImage, which shows the rounded-corner version.
            Glide.with(this).asBitmap().load("data:image/jpg;base64,$url").into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    if (resource.isRecycled) return
                    // Saving and the success toast happen when requestPermission returns true, or
                    // later when the grant arrives; the toast layout is shown with a y offset of
                    // minus 54 dp.
                    pendingSave = resource
                    if (requestPermission()) {
                        pendingSave = null
                        saveWithToast(resource)
                    }
                }
            })
        }
        // 微信
        mBinding.btnWechat.setOnClickListener {
            channelCLick("微信好友")
            Glide.with(this).asBitmap().load("data:image/jpg;base64,$url").into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    if (resource.isRecycled) return
                    // The second argument selects the WeChat target: 0 here for a friend chat, and
                    // 1 in the Moments handler below.
                    WXShareUtils.getInstance(mContext).shareImageWithBitmap(resource, 0)
                }
            })
        }
        // 朋友圈
        mBinding.btnMoments.setOnClickListener {
            channelCLick("朋友圈")
            Glide.with(this).asBitmap().load("data:image/jpg;base64,$url").into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    if (resource.isRecycled) return
                    WXShareUtils.getInstance(mContext).shareImageWithBitmap(resource, 1)
                }
            })
        }

        // QQ
        mBinding.btnQq.setOnClickListener {
            channelCLick("QQ")
            Glide.with(this).asBitmap().load("data:image/jpg;base64,$url").into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    if (resource.isRecycled) return
                    // The current time in milliseconds becomes the file name, so each share writes
                    // a new file with no extension under filesDir/images. The path goes to the QQ
                    // SDK only if the fragment still has an activity.
                    val path = saveBitmapAndGetUrl(
                        System.currentTimeMillis().toString(),
                        resource
                    ).path
                    activity?.let { QQShareUtils.getQQInstance().sharePic(path, it) }
                }
            })
        }

        // QQ空间
        mBinding.btnQzone.setOnClickListener {
            channelCLick("QQ空间")
            Glide.with(this).asBitmap().load("data:image/jpg;base64,$url").into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    if (resource.isRecycled) return
                    val path = saveBitmapAndGetUrl(
                        System.currentTimeMillis().toString(),
                        resource
                    ).path
                    activity?.let { QQShareUtils.getQQInstance().sharePicToQZone(path, it) }
                }
            })
        }
    }

    private fun initRound() {
        // Outline clipping adds a 12-pixel radius (in px, not dp) on top of Glide's corner
        // transform; the view!! assertion expects the framework to pass the view.
        mBinding.ivShareImage.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(0, 0, view!!.width, view.height, 12F)
            }
        }
        mBinding.ivShareImage.clipToOutline = true
    }

    internal fun saveBitmap(bitmap: Bitmap?) {
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
    }

    private fun saveWithToast(bitmap: Bitmap) {
        saveBitmap(bitmap)
        ToastHelper.showViewWithOffset(
            layoutInflater.inflate(R.layout.dialog_save_success, null),
            0,
            -dp2px(54)
        )
    }

    private fun channelCLick(channel: String) {
        // Every share button reports the event "breath_share_channel" with a single "channel_name"
        // entry holding the button's channel label.
        val map = HashMap<String, String>()
        map["channel_name"] = channel
        SleepEventReporter.trackEventWithParams(
            "breath_share_channel",
            map
        )
    }

    /**
     * 保存图片到应用的 images 目录，文件名为传入的名称
     */
    internal fun saveBitmapAndGetUrl(bitName: String, bitmap: Bitmap): File {
        // Creates the images directory on first use. The result of mkdirs is not checked, so a
        // failure shows up as an IOException below, which is only printed, and the File is still
        // returned.
        val file1 = File("${mContext.filesDir}/images/")
        if (!file1.exists()) file1.mkdirs()

        // 文件
        val file = File("${mContext.filesDir}/images/", bitName)
        var w: FileOutputStream? = null
        try {
            w = FileOutputStream(file)
            // Quality 100 has no effect for the lossless PNG format. notice decodes the written
            // file, so it must run after compress.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, w)
            notice(file)
            w.flush()
            w.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return file
    }

    private fun notice(file: File) {
        // Besides the private file, a copy is inserted into the system MediaStore images
        // collection under the file's name, and a media-scan broadcast is then sent for the file's
        // URI.
        MediaStore.Images.Media.insertImage(
            mContext.contentResolver, BitmapFactory.decodeFile(
                file.absolutePath
            ), file.name, null
        )
        // 最后通知图库更新
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri = Uri.fromFile(file)
        intent.data = uri
        mContext.sendBroadcast(intent)
    }

    /**
     * dp换算成px
     */
    internal fun dp2px(dp: Int): Int {
        // applyDimension multiplies by the display density and toInt truncates the result: 12 dp
        // at density 2.75 is 33 px, and 54 dp gives 148.5, which becomes 148.
        val r: Resources = mContext.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            r.displayMetrics
        ).toInt()
    }

    /**
     * 请求读写权限，如果没有权限则弹出系统权限对话框
     *
     * @return 是否有权限
     */
    internal fun requestPermission(): Boolean {
        // Returns whatever per holds when request returns: true only if onGranted with all set has
        // already run by then.
        var per = false
        var returned = false
        XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .interceptor(HxPermissionInterceptor("幻休睡眠获取储存权限，从而为您提供下载、访问和上传本地图片等服务"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant leaves per false, so a save needs both storage permissions.
                    if (all) per = true
                    if (all && returned) pendingSave?.let { saveWithToast(it) }
                    if (returned) pendingSave = null
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    per = false
                    // On denial a toast asks the user to grant the permission again.
                    ToastHelper.showToast(mContext, R.string.permission_ask_again)
                }
            })
        returned = true
        return per
    }

    override fun getLayoutId() = R.layout.fragment_breath_share_dialog_layout
    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun dialogWindowAnimation(): Int = R.style.dialog_bottom_in_bottom_out

    /**
     * The value from ScreenUtils.getScreenHeight() is rounded to the nearest Int; multiplying by 1.0f only makes it a
     * Float first.
     */
    override fun height(): Int = (ScreenUtils.getScreenHeight() * 1.0f).roundToInt()

    override fun hasNavigationBar(): Boolean = false
}
