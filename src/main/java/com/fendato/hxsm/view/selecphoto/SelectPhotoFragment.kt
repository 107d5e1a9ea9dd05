/*
 * Shows a bottom-anchored dialog that lets the user either take a new photo with the camera or
 * pick images from an album screen, then hands the chosen local paths back as a list of ImgBean
 * through the callback given to newInstance. Each button first requests a runtime permission
 * through XXPermissions and only launches its activity from the grant callback. onActivityResult
 * routes the returned results: a camera shot is optionally sent through a square UCrop step first,
 * while the album returns a list of paths. mTakePhotoFilePath is written before the camera starts
 * and read when it returns, and every successful delivery ends by dismissing the dialog.
 */
package com.fendato.hxsm.view.selecphoto

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.FragmentSelectPhotoBinding
import com.fendato.hxsm.model.bean.ImgBean
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.permission.HxPermissionInterceptor
import com.fendato.hxsm.utils.permission.IMissPermissionListener
import com.fendato.hxsm.utils.permission.PermissionDialogs
import com.blankj.utilcode.util.AppUtils
import com.fendato.hxsm.view.common.ImageAlbumActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.yalantis.ucrop.UCrop
import aspect.ClickAspect
import java.io.File
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import com.fendato.hxsm.utils.AppPaths

class SelectPhotoFragment : BaseDialogFragment<FragmentSelectPhotoBinding>() {

    private val layoutId = R.layout.fragment_select_photo

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun dialogWindowAnimation(): Int {
        return R.style.dialog_bottom_in_bottom_out
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Upper limit on how many images the album may return. It falls back to 1 only when there is
     * no arguments bundle at all.
     */
    private val mArgMaxNum by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getInt(ARG_MAX_NUM) ?: 1
    }

    /**
     * Controls cropping: on the camera path it routes the shot through cropImage, and on the album
     * path it is forwarded as photo_is_clip.
     */
    private val mArgIsCrop by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean(ARG_IS_CROP) ?: false
    }

    /**
     * 拍摄的照片地址
     */
    private var mTakePhotoFilePath: String? = null

    /**
     * Held only in memory and set by newInstance, not stored in the arguments bundle, so after the
     * system recreates the fragment it is null and the ?.invoke calls below deliver nothing.
     */
    private var mFunc: ((List<ImgBean>) -> Unit)? = null

    override fun doTransaction() {

        // Cancelling dismisses without invoking mFunc, so the caller gets no callback at all.
        mBinding.cancelView.setOnClickListener {
            ClickAspect.trackViewClick(it)
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            dismissAllowingStateLoss()
        }

        mBinding.takePhotoView.setOnClickListener {
            ClickAspect.trackViewClick(it)
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }

            XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .interceptor(
                    HxPermissionInterceptor("幻休睡眠获取您的拍摄照片和录制权限，为您提供身体监测、头像上传、意见反馈、扫二维码等服务")
                )
                .request(object : OnPermissionCallback {

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // A permanent denial leads to a dialog whose confirm opens the app
                        // settings and whose cancel shows a toast. Any other denial shows a
                        // rationale dialog whose confirm also opens the settings.
                        if (doNotAskAgain) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            PermissionDialogs.showMissDialog(mContext,permissions,object : IMissPermissionListener{
                                override fun onCancelListener() {
                                    ToastHelper.showToastText(mContext, getString(R.string.permission_ask_again))
                                }

                                override fun onConfirmListener() {
                                    AppUtils.launchAppDetailsSettings()
                                }

                            })
                        } else {
                            PermissionDialogs.showConfirmDialog(mContext,permissions){
                                AppUtils.launchAppDetailsSettings()
                            }
                        }
                    }

                    override fun onGranted(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // The grant can arrive after the dialog has been dismissed, and a detached
                        // fragment cannot start an activity for a result.
                        if (!isAdded) return
                        // The camera is launched only when this second flag is true; otherwise the
                        // grant is ignored and nothing happens.
                        if (doNotAskAgain) {

                            // A millisecond timestamp keeps each shot unique, giving names like
                            // hx_<millis>.jpg under AppPaths.getImageDir().
                            val fileName = "hx_${System.currentTimeMillis()}.jpg"
                            val takePhoto = File(AppPaths.getImageDir(), fileName)

                            FileUtils.createOrExistsFile(takePhoto)

                            // Saved so onActivityResult can find the image, because the result
                            // intent from the camera is not read on this path.
                            mTakePhotoFilePath = takePhoto.absolutePath

                            //更改系统相机保存图片地址
                            val uri =  UriUtils.file2Uri(takePhoto)

                            // EXTRA_OUTPUT tells the camera app to write the full-size image to
                            // the uri of the file prepared above.
                            val intent = Intent("android.media.action.IMAGE_CAPTURE")
                            intent.putExtra("orientation", 0)
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                            // Request code 1 is matched by the RESULT_OK branch of
                            // onActivityResult.
                            startActivityForResult(intent, 1)
                        }
                    }
                })
        }

        mBinding.albumView.setOnClickListener {
            ClickAspect.trackViewClick(it)
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            XXPermissions.with(this)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .interceptor(
                    HxPermissionInterceptor("幻休睡眠获取存储权限，从而为您提供下载、访问和上传本地图片等服务")
                )
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            PermissionDialogs.showMissDialog(mContext,permissions,object : IMissPermissionListener{
                                override fun onCancelListener() {
                                    ToastHelper.showToastText(mContext, getString(R.string.permission_ask_again))
                                }

                                override fun onConfirmListener() {
                                    AppUtils.launchAppDetailsSettings()
                                }

                            })
                        } else {
                            PermissionDialogs.showConfirmDialog(mContext,permissions){
                                AppUtils.launchAppDetailsSettings()
                            }
                        }
                    }

                    // Follows the same guards as the camera grant: nothing happens if the fragment
                    // is detached or the second flag is false.
                    override fun onGranted(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        if (!isAdded) return
                        if (doNotAskAgain) {
                            val intent = Intent(mContext, ImageAlbumActivity::class.java)
                            intent.putExtra("photo_max", mArgMaxNum)
                            intent.putExtra("photo_is_clip", mArgIsCrop)
                            intent.putExtra("photo_flag", 3)
                            // The album result is handled further down by its result code of 1,
                            // not by this request code.
                            startActivityForResult(intent, 3)
                        }
                    }
                })
        }

    }

    /**
     * The result code is checked before the request code. RESULT_OK covers the camera shot and the
     * crop, and a result code of 1 covers the album list. Any other code, such as a cancel, leaves
     * the dialog open and calls nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    1 -> {

                        // If the path is missing, the result is dropped and the dialog stays open.
                        if (mTakePhotoFilePath.isNullOrEmpty()) return

                        if (mArgIsCrop) {
                            // When cropping, delivery and dismissal wait for the
                            // UCrop.REQUEST_CROP result instead.
                            cropImage()
                        } else {
                            val setupImgBean = ImgBean()
                            setupImgBean.localPath = mTakePhotoFilePath
                            mFunc?.invoke(listOf(setupImgBean))
                            dismissAllowingStateLoss()
                        }
                    }
                    UCrop.REQUEST_CROP -> {
                        // A missing intent or an output uri that cannot be turned into a file
                        // returns early, leaving the dialog open with no callback.
                        data ?: return
                        val file = UriUtils.uri2File(UCrop.getOutput(data))?.toString()
                            ?: return

                        val setupImgBean = ImgBean()
                        setupImgBean.localPath = file
                        mFunc?.invoke(listOf(setupImgBean))
                        dismissAllowingStateLoss()
                    }
                }
            }
            1 -> {
                data ?: return
                // If the extra is absent, an empty list is still delivered and the dialog still
                // dismisses.
                val resultList = data.getStringArrayListExtra("image_list")
                val listImgBean = mutableListOf<ImgBean>()
                resultList?.forEach {
                    val setupImgBean = ImgBean()
                    setupImgBean.localPath = it
                    listImgBean.add(setupImgBean)
                }
                mFunc?.invoke(listImgBean)
                dismissAllowingStateLoss()
            }
        }

    }

    /**
     * Crops the camera shot into a new file named hx_<millis>_crop.jpg and keeps the original shot
     * as a separate file. The aspect ratio is fixed at 1:1 with the bottom controls hidden.
     * Because start is given this fragment, UCrop's result comes back to this fragment's
     * onActivityResult under UCrop.REQUEST_CROP.
     */
    private fun cropImage() {
        if (mTakePhotoFilePath.isNullOrEmpty()) return
        val sourceUri = Uri.fromFile(File(mTakePhotoFilePath!!))
        val fileName = "hx_${System.currentTimeMillis()}_${"crop"}.jpg"
        val file = File(AppPaths.getImageDir(), fileName)
        FileUtils.createOrExistsFile(file)
        val destinationUri = Uri.fromFile(file)
        val options = UCrop.Options()
        options.setHideBottomControls(true)       // 隐藏底部控制栏
        options.setToolbarWidgetColor(Color.WHITE)
        options.setToolbarColor(Color.BLACK)
        options.setStatusBarColor(Color.BLACK)

        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withOptions(options)
            .getIntent(mContext).let { startActivityForResult(it, UCrop.REQUEST_CROP) }
    }

    companion object {

        const val TAG = "select_photo"

        private const val ARG_MAX_NUM = "arg_max_num"
        private const val ARG_IS_CROP = "arg_is_crop"

        /**
         * The only place mFunc is assigned. With the defaults, the album allows one image and
         * nothing is cropped, while maxNum and isCrop are stored in the arguments bundle for the
         * lazy fields to read.
         */
        fun newInstance(maxNum: Int = 1, isCrop: Boolean = false, func: (List<ImgBean>) -> Unit): DialogFragment {
            return SelectPhotoFragment().apply {
                mFunc = func
                arguments = Bundle().apply {
                    putInt(ARG_MAX_NUM, maxNum)
                    putBoolean(ARG_IS_CROP, isCrop)
                }
            }
        }
    }
}
