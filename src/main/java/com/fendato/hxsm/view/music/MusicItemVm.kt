/*
 * Holds the state behind one music item screen in LiveData. It loads item details, toggles the
 * like state, saves a remote image to the album, and drives a repeating pulse for the share icon.
 * Network calls run in the base view model's launch and write their results to LiveData. Download
 * progress and expired logins are broadcast on LiveEventBus under the keys "down_pic" and
 * "LOGIN_INVALID". shareIconAnimation owns a CountDownTimer that cancelCountDown stops.
 */
package com.fendato.hxsm.view.music

import android.graphics.Bitmap
import android.os.CountDownTimer
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.request.RequestId
import com.fendato.hxsm.model.request.RequestIdType
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

class MusicItemVm : BaseViewModel() {

    /**
     * Set by musicDetail with the item returned by the server.
     */
    val musicBeanLiveData = MutableLiveData<MusicItemBean>()
    /**
     * Each share-timer tick sets this to true to signal the view to run the icon animation once.
     */
    var shareAnimationPlay = MutableLiveData<Boolean>()
    /**
     * Holds the type last sent to musicLove, written only when the server replies with code 0.
     */
    var loveStatus = MutableLiveData<Int>()

    /**
     * Created once by shareIconAnimation. cancelCountDown stops it but does not clear it, so a
     * later shareIconAnimation call does not build a new timer.
     */
    var shareIconDownTimer: CountDownTimer? = null
    /**
     * Set while downPic runs, so repeat calls return at once instead of starting a second
     * download.
     */
    var downloadingPic = false

    /**
     * Returns the lowercased text after the last dot, for example "Song.MP3" gives "mp3". It
     * returns null for a missing file, a directory, a name with no dot, or a name ending in a dot.
     */
    private fun getSuffix(file: File?): String? {
        if (file == null || !file.exists() || file.isDirectory) {
            return null
        }
        val fileName = file.name
        if (fileName == "") return null
        var suffix: String? = null
        if (!fileName.endsWith(".")) {
            val index = fileName.lastIndexOf(".")
            if (index == -1) return null
            suffix = fileName.substring(index + 1)
            suffix = suffix.lowercase(Locale.US)
        }
        return suffix
    }


    /**
     * 根据文件获取文件MimeType
     * @param file 文件
     * @return MimeType
     */
    fun getMimeType(file: File?): String {
        val type = "file/*"
        val suffix: String? = getSuffix(file) ?: return type
        val mimeType =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix)
        return if (!TextUtils.isEmpty(mimeType)) mimeType ?: "" else type
    }

    fun cancelCountDown() {
        shareIconDownTimer?.cancel()
    }


    fun shareIconAnimation() {
        launch {
            // Waits five seconds before the first pulse, and builds the timer only if none exists
            // yet.
            delay(5000)
            if (shareIconDownTimer == null) {
                //分享图标动画倒计时，每 5 秒触发一次
                shareIconDownTimer =
                    object : CountDownTimer(86400000L, 5000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            shareAnimationPlay.value = true
                        }

                        override fun onFinish() {
                        }
                    }
                shareIconDownTimer?.start()
            }
        }
    }

    fun downPic(url: String) {
        launch {
            if (downloadingPic) return@launch
            downloadingPic = true
            // Posts 1 to "down_pic" to mark the start. The finally block posts 2 even if loading
            // or saving throws.
            LiveEventBus.get<Int>("down_pic").post(1)
            withContext(Dispatchers.IO) {
                try {
                val ac = ActivityUtils.getTopActivity()
                val bit: Bitmap? = if (ac == null) {
                    null
                } else {
                    // submit().get() blocks this IO thread until Glide returns the bitmap. The
                    // memory cache is skipped, and the source data is cached on disk. If there is
                    // no top activity, bit stays null.
                    Glide.with(ac).asBitmap().load(url).apply(
                        RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA).timeout(100000)
                    ).submit().get() as Bitmap
                }
                ImageUtils.save2Album(bit, Bitmap.CompressFormat.PNG)
                } finally {
                    LiveEventBus.get<Int>("down_pic").post(2)
                    downloadingPic = false
                }
            }
        }
    }

    fun musicDetail(id: Long) {
        launch {
            musicBeanLiveData.value = HttpMethods.getInstance().getApiService()
                .musicDetail(RequestId(id)).data()
        }
    }

    fun musicLove(id: Long?, type: Int) {
        launch {
            val response = HttpMethods.getInstance().getApiService()
                .musicLove(RequestIdType(id ?: 0L, type))
            if (response.code == 0) {
                loveStatus.value = type
            } else if (response.code == 2001) {
                MMKVConstant.instance.userInfo = null
                try {
                    val activity = ActivityUtils.getTopActivity()
                    if (activity is FragmentActivity) {
                        activity.apply {
                            ExpandUtils.oneKeyLoginFromActivity(
                                this
                            )
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                LiveEventBus.get<Boolean>("LOGIN_INVALID").post(true)
            }
        }
    }
}
