/*
 * Collects app-wide helpers in one object: Glide image loading with a coloured GradientDrawable
 * placeholder, enlarged touch targets routed through one TouchDelegate per parent, one-key login
 * flows, and a few path and URI builders. The touch helpers work in two steps. expandTouchArea
 * installs an ExpandTouchDelegate on the parent, then a posted applyTouchArea records the grown
 * rect in that delegate's map. The three login entry points each show a LoadingDialog, start
 * OneKeyLogin, and on success or failure either call LoginVm or open LoginActivity. The trailing
 * non-extension functions forward to the extensions under distinct JVM names.
 */
package com.fendato.hxsm.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Environment
import android.os.Parcelable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.ViewGroupUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.LoadingDialog
import com.fendato.hxsm.base.vm.check_thread.activityScope
import com.fendato.hxsm.base.vm.check_thread.fragmentScope
import com.fendato.hxsm.common.LoginCallback
import com.fendato.hxsm.constants.EnvironHttpConstant
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.user.login.LoginActivity
import com.fendato.hxsm.view.user.login.vm.LoginVm
import com.fendato.hxsm.widget.OneKeyLogin
import com.google.gson.Gson
import com.shuyu.gsyvideoplayer.GSYVideoManager

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ExpandUtils {

    // Crops the top of the bitmap so that its height fits the scaled target size
    private fun cropBitmap(bitmap: Bitmap, scaleWidth: Int, scaleHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // scale is truncated to a whole number, so only whole multiples of the source width count.
        // Example: a 500x800 bitmap with scaleWidth 1000 and scaleHeight 1200 gives scale 2 and
        // offsetY |800 - 600| = 200.
        val scale = (scaleWidth.toFloat() / width).toInt()
        val offsetY = Math.abs(height - scaleHeight / scale)
        // Continuing the example, 800 > 200, so rows 200 to 799 are kept (height 600). When
        // offsetY reaches or passes the height, the whole bitmap is copied instead.
        return if (height > offsetY) Bitmap.createBitmap(bitmap, 0, offsetY, width, height - offsetY, null, false)
        else Bitmap.createBitmap(bitmap, 0, 0, width, height, null, false)
    }

    /**
     * The receiver is appended after a single slash with no normalising, so it should be a path
     * relative to the external storage root.
     */
    fun String.toSdcardPath(): String {
        return "${Environment.getExternalStorageDirectory().absolutePath}/$this"
    }

    /**
     * Suspends the caller while block runs on the IO dispatcher, then resumes in the caller's
     * context with block's result.
     */
    suspend fun <T> withIO(block: suspend () -> T): T =
        withContext(Dispatchers.IO) { block() }

    /**
     * Copies the object by a Gson JSON round trip using its runtime class, so subclass fields
     * survive. Only fields Gson serialises are carried over, and callers must cast the Parcelable
     * result back.
     */
    fun Parcelable.copyParcelable(): Parcelable {
        val jsonStr = Gson().toJson(this)
        return Gson().fromJson(jsonStr, this.javaClass)
    }

    /**
     * Does nothing unless the parent is a ViewGroup. A delegate is installed only when the parent
     * has none, so sibling views share one ExpandTouchDelegate. The rect is computed in post
     * because the view's position is only known after layout. The two amounts are handed to
     * Rect.inset unchanged, so they act as pixel offsets.
     */
    @SuppressLint("RestrictedApi")
    fun View.expandTouchArea(horizontalDp: Int, verticalDp: Int) {
        val parent = parent as? ViewGroup ?: return
        if (parent.touchDelegate == null) {
            parent.touchDelegate = ExpandTouchDelegate(delegateView = this)
        }
        post {
            applyTouchArea(parent, this, horizontalDp, verticalDp)
        }
    }


    /**
     * getDescendantRect gives the view's bounds in the parent's coordinates, and a negative inset
     * grows them. Example: bounds (100,200)-(140,240) with dx 20 and dy 10 become
     * (80,190)-(160,250). If the parent's delegate is some other TouchDelegate, the rect is
     * dropped; a second call for the same view replaces its rect.
     */
    private fun applyTouchArea(parent: ViewGroup, view: View, dx: Int, dy: Int) {
        val rect = Rect()
        ViewGroupUtils.getDescendantRect(parent, view, rect)
        rect.inset(-dx, -dy)
        (parent.touchDelegate as? ExpandTouchDelegate)?.touchAreas?.put(view, rect)
    }

    /**
     * Passes a null rect to the base class but replaces onTouchEvent entirely, so the base bounds
     * are never consulted. Events go to whichever registered view's area contained the down.
     */
    class ExpandTouchDelegate(rect: Rect? = null, delegateView: View) :
        TouchDelegate(rect, delegateView) {
        /**
         * Holds each registered view with its expanded rect in parent coordinates, for as long as
         * the parent keeps this delegate.
         */
        val touchAreas = mutableMapOf<View, Rect>()
        private var activeView: View? = null

        /**
         * The target is chosen only on ACTION_DOWN and cleared on ACTION_CANCEL, so MOVE and UP
         * follow the view picked at down; the next DOWN picks again. Returns false when no area
         * was hit.
         */
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val x = event.x.toInt()
            val y = event.y.toInt()
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> activeView = findTouchedView(x, y)
                MotionEvent.ACTION_CANCEL -> activeView = null
            }

            return activeView?.let { view ->
                val centerX = view.width / 2f
                val centerY = view.height / 2f
                // Moves the parent's own event to the view's centre, so a 40x40 view always sees
                // (20,20) and treats the touch as inside itself even when the finger is outside
                // its real bounds.
                event.setLocation(centerX, centerY)
                view.dispatchTouchEvent(event)
            } ?: false
        }

        /**
         * mutableMapOf keeps insertion order, so where rects overlap, the view registered first
         * wins.
         */
        private fun findTouchedView(x: Int, y: Int): View? {
            touchAreas.forEach { (view, rect) ->
                if (rect.contains(x, y)) return view
            }
            return null
        }
    }


    /**
     * Builds an android.resource URI from the raw resource id. As a side effect it turns on raw
     * playback in GSYVideoManager, which playing that URI relies on.
     */
    fun getResourceUri(resId: Int): String {
        //使用uri播放资源音频
        val uriStr = "android.resource://${App.instance.packageName}/$resId"
        GSYVideoManager.instance().enableRawPlay(App.instance.applicationContext)
        return uriStr
    }

    /**
     * Uses the configured aliOssFilePrefix once config data exists, otherwise the environment's
     * ossHost. The prefix is concatenated with no separator added.
     */
    fun String.addOssPrefix(): String {
        return if (MMKVConstant.instance.configDataBean == null) EnvironHttpConstant.instanceLazy.ossHost + this
        else MMKVConstant.instance.configDataBean?.aliOssFilePrefix + this
    }

    fun loadCircleResource(
        @DrawableRes resId: Int, context: Context,
        image: ImageView, color: String = ""
    ) {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.OVAL
        // An empty colour gives 0, a transparent placeholder. A non-empty string goes to
        // Color.parseColor, which throws IllegalArgumentException on a malformed value.
        val colorEnd = if (TextUtils.isEmpty(color)) 0 else Color.parseColor(color)
        gradientDrawable.setColor(colorEnd)
        // CenterCrop runs first, so CircleCrop works on a square-filled image.
        val override = RequestOptions().transform(CenterCrop(), CircleCrop())
        Glide.with(context).load(resId).placeholder(gradientDrawable).apply(override).into(image)
    }

    fun String.loadCircleUrl(
        context: Context,
        image: ImageView, color: String = ""
    ) {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.OVAL
        val colorEnd = if (TextUtils.isEmpty(color)) 0 else Color.parseColor(color)
        LogUtils.d("this=x=$this")
        gradientDrawable.setColor(colorEnd)
        val override = RequestOptions().transform(CenterCrop(), CircleCrop())
        Glide.with(context).load(this).placeholder(gradientDrawable).apply(override).into(image)
    }

    fun loadRoundedResource(
        @DrawableRes resId: Int, context: Context,
        image: ImageView, color: String = ""
    ) {
        val gradientDrawable = GradientDrawable()
        // The placeholder corner radius and the RoundedCorners radius both come from 12dp, so the
        // placeholder matches the loaded image's shape.
        gradientDrawable.cornerRadius = DensityUtils.dip2px(context, 12f).toFloat()
        val colorEnd = if (TextUtils.isEmpty(color)) 0 else Color.parseColor(color)
        gradientDrawable.setColor(colorEnd)
        val override = RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils.dip2px(context, 12f)))
        Glide.with(context).load(resId).placeholder(gradientDrawable).apply(override).into(image)
    }

    fun String.loadRoundedUrl(
        context: Context,
        image: ImageView, color: String = ""
    ) {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = DensityUtils.dip2px(context, 12f).toFloat()
        // Unlike the other loaders, the colour goes through SystemUtils.parseColorOrDefault rather
        // than Color.parseColor.
        val colorEnd = if (TextUtils.isEmpty(color)) 0 else SystemUtils.parseColorOrDefault(color)
        gradientDrawable.setColor(colorEnd)
        val override =
            RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils.dip2px(context, 12f)))
        Glide.with(context).load(this).placeholder(gradientDrawable).apply(override).into(image)
    }

    fun String.loadRoundedUrlRadius(
        context: Context,
        image: ImageView,
        color: String = "",
        radius: Float = 8f
    ) {
        val gradientDrawable = GradientDrawable()
        // radius is in dp and converted once for the placeholder and again for the transform.
        gradientDrawable.cornerRadius = DensityUtils.dip2px(context, radius).toFloat()
        val colorEnd = if (TextUtils.isEmpty(color)) 0 else Color.parseColor(color)
        gradientDrawable.setColor(colorEnd)
        val override =
            RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils.dip2px(context, radius)))
        Glide.with(context).load(this).placeholder(gradientDrawable).apply(override).into(image)
    }

    /**
     * Filled lazily on the first loadRandomGradient call and then shared by every later call.
     */
    private val colorGroups = mutableListOf<List<String>>()

    private val palette1 = listOf("#E3A274", "#4186D8", "#4DC7A9")

    private val palette2 = listOf("#F3C469", "#41C6D8", "#2599DA")
    private val palette3 = listOf("#EEE48F", "#D69B44", "#97DDF3")
    fun String.loadRandomGradient(context: Context, image: ImageView, pos: Int) {
        if (colorGroups.size == 0) {
            colorGroups.add(palette1)
            colorGroups.add(palette2)
            colorGroups.add(palette3)
        }
        // The position picks the palette and a random index picks the colour. Example: pos 7 gives
        // 7 % 3 = 1, palette2, and any of its three colours, so rebinding the same position can
        // change the placeholder colour.
        val indexGroup = pos % colorGroups.size
        val indexColor = (0..2).random()
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(Color.parseColor(colorGroups[indexGroup][indexColor]))
        Glide.with(context).load(this).placeholder(gradientDrawable).transition(DrawableTransitionOptions.withCrossFade())
            .into(image)
    }

    fun ImageView.loadBlurredCover(context: Context, url: String? = null) {
        // Crops before blurring. The placeholder is the view's current drawable, so the old image
        // stays until the new one is ready.
        val options = RequestOptions().transform(CenterCrop(), BlurTransformation(25, 7))
        // A null or empty url falls back to the bundled main_video_pic; otherwise the url gets the
        // OSS prefix before loading.
        if (!TextUtils.isEmpty(url))
            Glide.with(context)
                .load(url?.addOssPrefix())
                .placeholder(this.drawable)
                .apply(options)
                .into(this)
        else Glide.with(context)
            .load(R.drawable.main_video_pic)
            .placeholder(this.drawable)
            .apply(options)
            .into(this)
    }

    fun String.loadCover(context: Context, mCoverImage: ImageView) {
        // frame takes microseconds, so this asks for the frame at 0.1 s of a video. The memory
        // cache is skipped while the disk cache keeps everything. The receiver is loaded as given,
        // with no OSS prefix.
        Glide.with(context).load(this@loadCover).apply(RequestOptions().skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .frame(100000)
            .centerCrop()
            .format(DecodeFormat.PREFER_ARGB_8888)).into(mCoverImage)
    }

    //==================================登录相关====================================
    fun Fragment.oneKeyLoginFromFragment() {
        // dialog always starts null, so each call creates and shows a fresh dialog. The callbacks
        // capture it so that each outcome can dismiss it.
        var dialog: LoadingDialog? = null
        if (dialog == null) {
            dialog = LoadingDialog(requireActivity())
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
        // If the fragment has no activity, no OneKeyLogin is created and loginInit is never
        // called.
        val oneKeyLogin = activity?.let {
            OneKeyLogin(object : LoginCallback() {
                @SuppressLint("FragmentLiveDataObserve")
                override fun loginSuccess(token: String) {
                    // A missing gtId is sent as an empty string rather than null.
                    val gtId = if (TextUtils.isEmpty(MMKVConstant.instance.gtId)) {
                        ""
                    } else {
                        MMKVConstant.instance.gtId!!
                    }
                    // The view model is resolved from the fragment scope only when success
                    // arrives. The dialog is dismissed before the login request starts.
                    val loginVm by this@oneKeyLoginFromFragment.fragmentScope<LoginVm>()
                    dialog?.dismiss()
                    loginVm.oneKeyLogin(gtId, token)
                }
                override fun authorizationFailed() {
                    dialog?.dismiss()
                    // If the fragment has lost its context, the dialog is closed but nothing is
                    // opened.
                    val myIntent = context?.let { Intent(it, LoginActivity::class.java) } ?: return
                    startActivity(myIntent)
                }

                override fun loginReturn() {
                    super.loginReturn()
                    dialog?.dismiss()
                }

                override fun otherLogin() {
                    dialog?.dismiss()
                    val myIntent = context?.let { Intent(it, LoginActivity::class.java) } ?: return
                    startActivity(myIntent)
                }

                override fun loginCallBack(ifLogin: Boolean) {
                    dialog?.dismiss()
                    super.loginCallBack(ifLogin)
                }
            })
        }
        oneKeyLogin?.loginInit()
    }

    fun FragmentActivity.oneKeyLoginFromActivity() {
        var dialog: LoadingDialog? = null
        if (dialog == null) {
            dialog = LoadingDialog(this)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
        OneKeyLogin(object : LoginCallback() {
            @SuppressLint("FragmentLiveDataObserve")
            override fun loginSuccess(token: String) {
                val gtId = if (TextUtils.isEmpty(MMKVConstant.instance.gtId)) {
                    ""
                } else {
                    MMKVConstant.instance.gtId!!
                }
                // Resolves LoginVm from the activity scope. Unlike the fragment variant, the
                // dialog closes after the request is started.
                val loginVm by this@oneKeyLoginFromActivity.activityScope<LoginVm>()
                loginVm.oneKeyLogin(gtId, token)
                dialog?.dismiss()
            }
            override fun authorizationFailed() {
                dialog?.dismiss()
                val myIntent = Intent(this@oneKeyLoginFromActivity, LoginActivity::class.java)
                startActivity(myIntent)
            }

            override fun otherLogin() {
                dialog?.dismiss()
                val myIntent = Intent(this@oneKeyLoginFromActivity, LoginActivity::class.java)
                startActivity(myIntent)
            }

            override fun loginReturn() {
                super.loginReturn()
                dialog?.dismiss()
            }

            // Unlike the fragment variant, this does not call the base loginCallBack.
            override fun loginCallBack(ifLogin: Boolean) {
                dialog?.dismiss()
            }
        }).loginInit()

    }

    /**
     * Sends the caller's callback to LoginVm on success and calls it directly from loginCallBack.
     * The fallback screens go through launch with need_callback set, so their result returns to
     * the caller's launcher.
     */
    fun FragmentActivity.oneKeyLoginForResult(launch: ActivityResultLauncher<Intent>, callback: (Boolean) -> Unit) {
        var dialog: LoadingDialog? = null
        if (dialog == null) {
            dialog = LoadingDialog(this)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
        val oneKeyLogin = OneKeyLogin(object : LoginCallback() {
            @SuppressLint("FragmentLiveDataObserve")
            override fun loginSuccess(token: String) {
                val gtId = if (TextUtils.isEmpty(MMKVConstant.instance.gtId)) {
                    ""
                } else {
                    MMKVConstant.instance.gtId!!
                }
                val loginVm by this@oneKeyLoginForResult.activityScope<LoginVm>()
                dialog?.dismiss()
                loginVm.oneKeyLogin(gtId, token, callback)
            }
            override fun authorizationFailed() {
                val myIntent = Intent(this@oneKeyLoginForResult, LoginActivity::class.java)
                myIntent.putExtra("need_callback", true)
                dialog?.dismiss()
                launch.launch(myIntent)
            }

            override fun otherLogin() {
                val myIntent = Intent(this@oneKeyLoginForResult, LoginActivity::class.java)
                myIntent.putExtra("need_callback", true)
                dialog?.dismiss()
                launch.launch(myIntent)
            }

            override fun loginReturn() {
                super.loginReturn()
                dialog?.dismiss()
            }

            override fun loginCallBack(ifLogin: Boolean) {
                dialog?.dismiss()
                callback.invoke(ifLogin)
            }
        })
        oneKeyLogin.loginInit()
    }

    /**
     * Every view gets the same listener instance; an empty list does nothing.
     */
    fun List<View>.setOnClickListeners(listener: View.OnClickListener) {
        for (v in this) {
            v.setOnClickListener(listener)
        }
    }

    /**
     * Ends with a slash so a file name can be appended directly.
     */
    fun getMusicDirPath() = "${App.instance.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.absolutePath}/"

    /*
     * The member extensions above called as ExpandUtils.f(receiver, ...). Their JVM names differ
     * from the extensions' so both forms can stand side by side.
     */
    @JvmName("addOssPrefixOf")
    fun addOssPrefix(url: String): String = url.addOssPrefix()

    @JvmName("expandTouchAreaOf")
    fun expandTouchArea(view: View, horizontalDp: Int, verticalDp: Int) = view.expandTouchArea(horizontalDp, verticalDp)

    @JvmName("loadRoundedUrlOf")
    fun loadRoundedUrl(url: String, context: Context, image: ImageView, color: String = "") =
        url.loadRoundedUrl(context, image, color)

    @JvmName("loadRoundedUrlRadiusOf")
    fun loadRoundedUrlRadius(url: String, context: Context, image: ImageView, color: String = "", radius: Float = 8f) =
        url.loadRoundedUrlRadius(context, image, color, radius)

    @JvmName("loadRandomGradientOf")
    fun loadRandomGradient(url: String, context: Context, image: ImageView, pos: Int) =
        url.loadRandomGradient(context, image, pos)

    @JvmName("loadBlurredCoverOf")
    fun loadBlurredCover(image: ImageView, context: Context, url: String? = null) = image.loadBlurredCover(context, url)

    @JvmName("loadCoverOf")
    fun loadCover(url: String, context: Context, mCoverImage: ImageView) = url.loadCover(context, mCoverImage)

    @JvmName("oneKeyLoginFromFragmentOf")
    fun oneKeyLoginFromFragment(fragment: Fragment) = fragment.oneKeyLoginFromFragment()

    @JvmName("oneKeyLoginFromActivityOf")
    fun oneKeyLoginFromActivity(activity: FragmentActivity) = activity.oneKeyLoginFromActivity()

    @JvmName("oneKeyLoginForResultOf")
    fun oneKeyLoginForResult(activity: FragmentActivity, launch: ActivityResultLauncher<Intent>, callback: (Boolean) -> Unit) =
        activity.oneKeyLoginForResult(launch, callback)

    @JvmName("setOnClickListenersOf")
    fun setOnClickListeners(views: List<View>, listener: View.OnClickListener) = views.setOnClickListeners(listener)
}
