/*
 * Sends images and links to QQ and Qzone through one Tencent SDK instance, created with the
 * application context and the app's file provider authority. getQQInstance hands out a single
 * shared object using double-checked locking over the @Volatile instance field, so the Tencent
 * instance is made once. Each share method fills a fresh Bundle with the SDK's keys. It passes
 * that Bundle, the activity and a shared MusicActivityV2.ShareListener to shareToQQ,
 * publishToQzone or shareToQzone.
 */
package com.fendato.hxsm.view.user.share

import android.app.Activity
import android.os.Bundle

import com.fendato.hxsm.App
import com.fendato.hxsm.view.music.MusicActivityV2
import com.tencent.tauth.Tencent

class QQShareUtils {
    private val QQ_ID = "YOUR_QQ_APP_ID"
    private val mTencent: Tencent =
        Tencent.createInstance(QQ_ID, App.getInstance(), "com.fendato.hxsm.fileprovider")
    /**
     * One listener receives the results of every share call made through this object.
     */
    private val listener: MusicActivityV2.ShareListener = MusicActivityV2.ShareListener()

    fun sharePic(
        url: String,
        activity: Activity
    ) {
        val params = Bundle()
        //类型：纯图片
        params.putInt("req_type", 5)
        // This key takes a local file path, and PicDialogFragment passes a file it has just
        // written.
        params.putString(
            "imageLocalUrl",
            url
        )
        mTencent.shareToQQ(activity, params, listener)
    }

    fun sharePicToQZone(
        url: String,
        activity: Activity
    ) {
        val params = Bundle()
        // Qzone publishing takes a list of paths, here holding a single image.
        val imageUrls = ArrayList<String>()
        imageUrls.add(url)
        params.putInt(
            "req_type",
            3
        )//类型
        params.putStringArrayList("imageUrl", imageUrls)//图片地址

        mTencent.publishToQzone(activity, params, listener)

    }

    companion object {
        @Volatile
        var instance: QQShareUtils? = null

        /**
         * The outer null check skips locking once the instance exists. The second check inside
         * synchronized stops two threads that both saw null from each creating an object.
         */
        fun getQQInstance(): QQShareUtils {
            if (instance == null) {
                synchronized(QQShareUtils::class) {
                    if (instance == null) {
                        instance = QQShareUtils()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Shares a link with a fixed summary, where path is the image and musicPath the link target.
     * The overload that takes des differs only in using des as the summary.
     */
    fun shareWeb(title: String, path: String, musicPath: String, activity: Activity) {
        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("title", title)
        params.putString("summary", "发现这首助眠音乐分享给你")
        params.putString(
            "targetUrl",
            musicPath
        )
        params.putString(
            "imageUrl",
            path
        )
        mTencent.shareToQQ(activity, params, listener)
    }

    /**
     * Sends the same link data to Qzone, with the image wrapped in a list and cflag set to 1. The
     * overload that takes des uses it as the summary.
     */
    fun shareWebQZone(title: String, path: String, musicPath: String, activity: Activity) {
        val bundle = Bundle()
        bundle.putInt(
            "req_type",
            1
        )
        bundle.putString("title", title)
        bundle.putString("summary", "发现这首助眠音乐分享给你")
        bundle.putString(
            "targetUrl",
            musicPath
        )
        val imageUrls = ArrayList<String>()
        imageUrls.add(path)
        bundle.putStringArrayList("imageUrl", imageUrls)//图片地址
        bundle.putInt(
            "cflag",
            1
        )
        mTencent.shareToQzone(activity, bundle, listener)
    }

    fun shareWeb(title: String, path: String, musicPath: String, activity: Activity,des:String) {
        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("title", title)
        params.putString("summary", des)
        params.putString(
            "targetUrl",
            musicPath
        )
        params.putString(
            "imageUrl",
            path
        )
        mTencent.shareToQQ(activity, params, listener)
    }

    fun shareWebQZone(title: String, path: String, musicPath: String, activity: Activity,des:String) {
        val bundle = Bundle()
        bundle.putInt(
            "req_type",
            1
        )
        bundle.putString("title", title)
        bundle.putString("summary", des)
        bundle.putString(
            "targetUrl",
            musicPath
        )
        val imageUrls = ArrayList<String>()
        imageUrls.add(path)
        bundle.putStringArrayList("imageUrl", imageUrls)//图片地址
        bundle.putInt(
            "cflag",
            1
        )
        mTencent.shareToQzone(activity, bundle, listener)
    }
}
