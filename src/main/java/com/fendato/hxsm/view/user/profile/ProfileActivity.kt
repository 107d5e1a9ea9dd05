/*
 * Lets the user view and edit their profile: avatar, nickname, age and sex, plus copying their id.
 * doTransaction fills the rows from ProfileVM.userInfo, wires the click handler object into the
 * layout binding and then subscribes to the view model's update streams. Avatar changes go camera
 * → crop → dealPhoto, or picker → dealPhoto; dealPhoto uploads to OSS, and the returned object key
 * is sent to updateInfo. Every edit ends in mViewModel.updateInfo, whose LiveData results refresh
 * the rows; nickname and avatar results are also broadcast on LiveEventBus.
 */
package com.fendato.hxsm.view.user.profile

import android.Manifest
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.media.CameraHelper
import app.media.ImageFileUtils
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.dialog.CustomDialog
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivityProfileBinding
import com.fendato.hxsm.databinding.DialogModifySexLayoutBinding
import com.fendato.hxsm.model.bean.ImgBean
import com.fendato.hxsm.utils.AppPaths
import com.fendato.hxsm.utils.ClickThrottle
import com.fendato.hxsm.utils.CommonUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.permission.EasyPermissions
import com.fendato.hxsm.utils.upload.OSSUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.UUID

/**
 *  资料页
 */
class ProfileActivity : BaseActivity<ActivityProfileBinding>() {

    /**
     * ViewModelProvider scopes the instance to this activity, so the same ProfileVM, and its
     * userInfo and sex, outlives configuration changes; lazyWithFirstAccessCheck defers creation
     * to the first read.
     */
    val mViewModel : ProfileVM by lazyWithFirstAccessCheck {
        ViewModelProvider(this).get(ProfileVM::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.activity_profile

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 3 is the camera capture started in onRequestPermissionsResult; the photo is
        // read back from CameraHelper.captureUri rather than from the result intent, and is then
        // cropped.
        if (resultCode == RESULT_OK && requestCode == 3) {
            val filePath = ImageFileUtils.getPathFromUri(mContext, CameraHelper.captureUri)
            if (filePath == null) {
                return
            }
            cropImage(filePath)
        } else if (resultCode == 1) {
            val photoList = data?.getStringArrayListExtra("image_list")
            val photoPath = photoList?.firstOrNull() ?: return
            val imgBean = ImgBean()
            imgBean.localPath = photoPath
            dealPhoto(imgBean)
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val uri = data ?: return
            // UCrop.getOutput gives the destination Uri chosen in cropImage; converting it to a
            // File makes toString() a plain filesystem path, which dealPhoto expects in localPath.
            val resultUri = UriUtils.uri2File(UCrop.getOutput(uri)) ?: return
            val imgBean = ImgBean()
            imgBean.localPath = resultUri.toString()
            dealPhoto(imgBean)
        }
    }

    override fun onRequestPermissionsResult( requestCode: Int,  permissions: Array<out String>,  grantResults: IntArray){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            3 -> {
                // Code 3 needs storage access before the picker dialog opens, and code 2 needs
                // camera access before capture; if a permission is still denied, a toast is shown
                // and nothing opens.
                if (!EasyPermissions.hasPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ToastHelper.showLegacyToast(mContext, R.string.permission_ask_again)
                    return
                }
                CommonUtils.showPhotoPickDialog(mContext, 1, true)
            }
            2 -> {
                if (!EasyPermissions.hasPermissions(mContext, *EasyPermissions.CAMERA_PERMISSIONS)) {
                    ToastHelper.showLegacyToast(mContext, R.string.permission_ask_again)
                    return
                }
                CameraHelper.openCamera(mContext, 3)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN outside the focused view hides the keyboard; the event is always passed
        // to super, so the tap still reaches its target.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (ClickThrottle.isTouchOutside(currentFocus, ev)) KeyboardUtils.hideSoftInput(this)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, false)
        mBinding.titlebar.titleBar.setTitle("个人资料")
        // Every later read depends on userInfo, so the screen closes at once when there is none.
        if (mViewModel.userInfo == null) {
            finish()
            return
        }
        Glide.with(this)
                .load(mViewModel.userInfo?.avatar?.let { ExpandUtils.addOssPrefix(it) })
            .placeholder(R.drawable.ic_mine_un_login)
            .transform(CircleCrop())
            .into(mBinding.ivAvatarTop)
        mBinding.vId.setTextViewHint(mViewModel.userInfo?.id?.toString())
        mBinding.vUsername.setTextViewHint(mViewModel.userInfo?.nickname)

        val age = mViewModel.userInfo?.age
        // Empty or null age shows "未选择" in the dimmer colour; a value shows in white. Sex follows
        // the same rule below.
        mBinding.vAge.setTextViewHint(if (age.isNullOrEmpty()) "未选择" else age)
        mBinding.vAge.setHintColor(
                if (age.isNullOrEmpty()) SystemUtils.getColorCompat(R.color.color_a8ffffff) else Color.WHITE
        )

        val sex = mViewModel.userInfo?.sex
        var sexStr = "未选择"
        var sexIsSet = false
        // Only the MALE and FEMALE types count as set; any other value, including null, keeps
        // "未选择".
        when(sex){
            Constants.Sex.MALE.type -> { sexStr = "男" ; sexIsSet = true}
            Constants.Sex.FEMALE.type -> { sexStr = "女" ; sexIsSet = true}
        }
        mBinding.vSex.setTextViewHint(sexStr)
        mBinding.vSex.setHintColor(
                if(sexIsSet) Color.WHITE else SystemUtils.getColorCompat(R.color.color_a8ffffff)
        )

        // Variable id 1 of the binding receives the handler object, whose methods the layout calls
        // on click.
        mBinding.setVariable(1, ClickListener())

        // The nickname edit panel is visible only while the keyboard is open (height > 0). Each
        // time it opens, the field is reset to the stored nickname cut to 8 characters, e.g.
        // "abcdefghij" becomes "abcdefgh", unless it already holds that text. Scrolling is posted
        // so it runs after the panel is laid out.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            mBinding.clModifyUsername.setVisible(height > 0)
            if (height > 0) {
                var nickname = mViewModel.userInfo?.nickname
                if (nickname != null && nickname.length > 8) {
                    nickname = nickname.substring(0, 8)
                }
                val text = mBinding.etUsername.text.toString().trim()
                if (!nickname.isNullOrEmpty() && text != nickname) {
                    mBinding.etUsername.setText(nickname)
                    mBinding.etUsername.setSelection(nickname.length)
                }
                mBinding.scrollView.post { mBinding.scrollView.fullScroll(View.FOCUS_DOWN) }
            }
        }
        // Returning true on IME_ACTION_DONE consumes the action, so the keyboard's default
        // handling does not run.
        mBinding.etUsername.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                saveNickname()
                return@OnEditorActionListener true
            }
            false
        })

        subscribeUI()
    }

    private fun subscribeUI(){
        mViewModel.showLoadingEvent().observe(this) {
            if (it) showLoading()
            else dismissLoading()
        }

        // A confirmed age update also switches the row to white, as it is now set.
        mViewModel.observerUpdateAgeLD().observe(this) {
            mBinding.vAge.setTextViewHint(it)
            mBinding.vAge.setHintColor(Color.WHITE)
        }

        mViewModel.observerUpdateSexLD().observe(this) {
            // Any value other than FEMALE is shown as "男".
            mBinding.vSex.setTextViewHint(
                    if (it == Constants.Sex.FEMALE.type) "女" else "男"
            )
            mBinding.vSex.setHintColor(Color.WHITE)
        }

        mViewModel.observerUpdateNicknameLD().observe(this) {
            mBinding.vUsername.setTextViewHint(it)
            // Other screens pick up the new nickname through this event key; the avatar uses
            // "modify_avatar_success" below.
            LiveEventBus.get<String>("modify_nickname_success").post(it)
        }

        mViewModel.observerUpdateAvatarLD().observe(this) {
            ToastHelper.showLegacyTextToast(mContext,"上传成功！")
            LiveEventBus.get<String>("modify_avatar_success").post(it)
        }

    }

    private fun cropImage(filePath: String?) {
        // A null or empty path returns without cropping.
        if (TextUtils.isEmpty(filePath)) {
            return
        }
        val sourceUri = Uri.fromFile(File(filePath))
        // A timestamped name gives each crop its own file in the crop directory; the file is
        // created up front so UCrop has a writable destination. The result comes back to
        // onActivityResult with UCrop.REQUEST_CROP.
        val fileName = "hx_${System.currentTimeMillis()}.jpg"
        val destFile = File(AppPaths.getCropDir(), fileName)
        FileUtils.createOrExistsFile(destFile)
        val destUri = Uri.fromFile(destFile)
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setToolbarWidgetColor(Color.WHITE)
        options.setToolbarColor(Color.BLACK)
        options.setStatusBarColor(Color.BLACK)
        UCrop.of(sourceUri, destUri)
                .withAspectRatio(1f, 1f)
                .withOptions(options)
                .start(mContext)
    }

    private fun dealPhoto(imgBean: ImgBean){
        // The local image is shown as the circular avatar before the upload finishes, so a failed
        // upload leaves the preview in place until the screen reloads.
        Glide.with(this).load(UriUtils.file2Uri(FileUtils.getFileByPath(imgBean.localPath))).placeholder(R.drawable.ic_mine_un_login).transform(CircleCrop()).into(mBinding.ivAvatarTop)
        uploadPhoto(imgBean)
    }

    private fun uploadPhoto(img : ImgBean){
        val localPath = img.localPath
        // Takes the text after the last dot as the extension, e.g. "/x/photo.jpg" gives "jpg";
        // with no dot, lastIndexOf returns -1 and the whole path is taken.
        val string = localPath.substring(localPath.lastIndexOf(".")+1,localPath.length)
        // Keys look like "avatar/42_<uuid>.jpg", with 0 standing in when the id is missing; the
        // random UUID keeps repeated uploads from sharing a key.
        val objectKey = "avatar/${mViewModel.userInfo?.id?:0L}_${UUID.randomUUID()}.${string}"
        OSSUtils.upload(
                objectKey,
                localPath,
                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onFailure(request: PutObjectRequest?,
                                           clientException: ClientException?,
                                           serviceException: ServiceException?) {
                        ToastHelper.showLegacyTextToast(mContext,"上传失败，请重试！")
                    }

                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        // The view model update is moved onto the main thread before it runs; the
                        // object key, not a URL, is what updateInfo receives as the avatar.
                        ThreadUtils.runOnUiThread {
                            img.imgId = objectKey
                            mViewModel.updateInfo(avatar = objectKey)
                        }
                    }
                }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the keyboard listener registered in doTransaction.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    private fun saveNickname(){
        val nickname = mBinding.etUsername.text.toString().trim()
        // The trimmed text must not be empty; whitespace-only input is rejected with a toast.
        if (nickname.isEmpty()) {
            ToastHelper.showLegacyTextToast(this@ProfileActivity,"请输入内容")
            return
        }
        // Hiding the keyboard drops its height to 0, so the keyboard listener also hides the edit
        // panel.
        KeyboardUtils.hideSoftInput(this@ProfileActivity)
        mViewModel.updateInfo(nickname = nickname)
    }

    inner class ClickListener {
        /**
         * Each handler first returns early when SystemUtils.isClickTooFrequent() reports a
         * too-frequent click, so double taps do not open two dialogs or send two updates.
         */
        fun onSaveNameClick() {
            if (SystemUtils.isClickTooFrequent()) return
            saveNickname()
        }
        fun onModifyNameClick() {
            if (SystemUtils.isClickTooFrequent()) return
            // Opening the keyboard makes the keyboard listener show and prefill the edit panel.
            KeyboardUtils.showSoftInput(mBinding.etUsername)
        }
        fun onModifyAvatarClick() {
            if (SystemUtils.isClickTooFrequent()) return
            CommonUtils.showPhotoPickDialog(mContext, 1, true)
        }
        
        fun onModifyAgeClick() {
            if (SystemUtils.isClickTooFrequent()) return
            XPopup.Builder(mContext)
                    .asCustom(ModifyAgeDialog(mContext, mViewModel.userInfo?.age) {
                        mViewModel.updateInfo(age = it)
                    })
                    .show()
        }
        fun onCopyIdClick() {
            if (SystemUtils.isClickTooFrequent()) return
            // Nothing is copied and no toast is shown when the id is null.
            mViewModel.userInfo?.id?.let {
                ToastHelper.showLegacyTextToast(mContext,"复制成功")
                ClipboardUtils.copyText(it.toString())
            }
        }
        fun onModifySexClick(){
            if (SystemUtils.isClickTooFrequent()) return
            CustomDialog.Builder<DialogModifySexLayoutBinding>(R.layout.dialog_modify_sex_layout)
                    .doTransaction { binding, dialog ->
                        val initial = mViewModel.sex
                        // With no sex stored, male is pre-highlighted, and confirming without a
                        // tap sends male. Example: initial FEMALE, tap male, confirm: sex MALE
                        // differs from temp FEMALE, so MALE is sent.
                        val temp = initial ?: Constants.Sex.MALE.type
                        updateSexStatus(binding.tvMale, temp == Constants.Sex.MALE.type)
                        updateSexStatus(binding.tvFemale, temp == Constants.Sex.FEMALE.type)
                        binding.tvMale.setOnClickListener {
                            // A tap writes the choice into mViewModel.sex at once, before confirm,
                            // so the value stays in the view model even if the dialog is dismissed
                            // another way.
                            if (mViewModel.sex != Constants.Sex.MALE.type) {
                                mViewModel.sex = Constants.Sex.MALE.type
                                updateSexStatus(binding.tvMale, true)
                                updateSexStatus(binding.tvFemale, false)
                            }
                        }
                        binding.tvFemale.setOnClickListener {
                            if (mViewModel.sex != Constants.Sex.FEMALE.type) {
                                mViewModel.sex = Constants.Sex.FEMALE.type
                                updateSexStatus(binding.tvMale, false)
                                updateSexStatus(binding.tvFemale, true)
                            }
                        }
                        binding.confirmText.setOnClickListener {
                            dialog.dismissAllowingStateLoss()
                            // An update is sent when no sex was set yet, or when the choice differs
                            // from the value the dialog opened with.
                            if (initial == null || mViewModel.sex != temp) {
                                mViewModel.updateInfo(sex = mViewModel.sex ?: temp)
                            }
                        }
                    }
                    .gravity(Gravity.BOTTOM)
                    .dialogWindowAnimation(R.style.dialog_bottom_in_bottom_out)
                    .build()
                    .show(supportFragmentManager, "modify_sex")
        }

        /**
         * The selected option is drawn dark, bold and 19sp, the other grey, normal and 15sp;
         * textSize is set in sp.
         */
        internal fun updateSexStatus(textView: TextView, isSelected: Boolean) {
            if (isSelected) {
                textView.setTextColor(ColorUtils.getColor(R.color.color_333333))
                textView.typeface = Typeface.DEFAULT_BOLD
                textView.textSize = 19f
            } else {
                textView.setTextColor(ColorUtils.getColor(R.color.color_999999))
                textView.typeface = Typeface.DEFAULT
                textView.textSize = 15f
            }
        }
    }


}
