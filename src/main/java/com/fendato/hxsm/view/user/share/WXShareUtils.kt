/*
 * Wraps the WeChat open SDK to send images, text and web links to a WeChat chat or timeline. One
 * instance, built from the application context, owns the IWXAPI handle that every share method
 * uses. Each share method first checks that WeChat is installed. It then builds a media object,
 * wraps it in a WXMediaMessage, adds a 160-pixel PNG thumbnail where there is an image, and sends
 * it as a SendMessageToWX request.
 */
package com.fendato.hxsm.view.user.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.fendato.hxsm.utils.ToastHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL

class WXShareUtils private constructor(private val mContext: Context) {
    private val api: IWXAPI
    /**
     * Thumbnail edge in pixels; images are scaled to a 160x160 square whatever their aspect ratio,
     * so a 320x160 bitmap is squashed.
     */
    private val THUMB_SIZE = 160

    companion object {
        /**
         * The field is volatile and is checked again under the lock, so at most one instance is
         * created and other threads see it fully built.
         */
        @Volatile
        var instance: WXShareUtils? = null
        fun getInstance(context: Context): WXShareUtils {
            if (instance == null) {
                synchronized(WXShareUtils::class) {
                    if (instance == null) {
                        // Only the application context is kept, so the singleton never holds the
                        // caller's Activity, and later calls ignore their context argument.
                        instance = WXShareUtils(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }

    init {
        api = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER")
    }

    /**
     * Encodes the bitmap as PNG bytes; PNG is lossless, so the quality of 100 has no effect. With
     * needRecycle the bitmap is recycled after encoding and must not be used afterwards.
     */
    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Returns true when WeChat is missing, after showing a toast, and false when it is installed;
     * every share method returns early on true.
     */
    private fun isWXInstalled(): Boolean {
        if (!api.isWXAppInstalled) {
            ToastHelper.showToastText(mContext, "您还没有安装微信")
            return true
        }
        return false
    }

    /**
     * Sends a bitmap as an image message; scene 0 goes to WXSceneSession, and any other value,
     * such as 1, goes to WXSceneTimeline.
     */
    fun shareImageWithBitmap(bitmap: Bitmap, scene: Int) {
        if (isWXInstalled()) {
            return
        }
        val wxImageObject = WXImageObject(bitmap)
        val wxmsg = WXMediaMessage()
        wxmsg.mediaObject = wxImageObject
        // createScaledBitmap can return the same object when no scaling is needed, hence the
        // identity check before the source is recycled.
        val thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
        // The caller's bitmap is recycled; callers must not draw or reuse it afterwards.
        if (thumbBitmap !== bitmap) bitmap.recycle()
        wxmsg.thumbData = bmpToByteArray(thumbBitmap, true)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = wxmsg
        req.scene = if (scene == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        api.sendReq(req)
    }

    /**
     * Decodes a drawable resource and shares it only to a chat, since there is no scene argument.
     */
    fun shareImageWithRes(resId: Int) {
        if (isWXInstalled()) {
            return
        }
        val bitmap = BitmapFactory.decodeResource(mContext.resources, resId)
        val wxImageObject = WXImageObject(bitmap)
        val wxmsg = WXMediaMessage()
        wxmsg.mediaObject = wxImageObject
        val thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)

        if (thumbBitmap !== bitmap) bitmap.recycle()
        wxmsg.thumbData = bmpToByteArray(thumbBitmap, true)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = wxmsg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /**
     * Downloads on the calling thread, so on the main thread Android raises
     * NetworkOnMainThreadException; use closes the stream even if decoding throws.
     */
    @Throws(IOException::class)
    fun shareImageWithUrl(url: String) {
        if (isWXInstalled()) {
            return
        }
        val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        val wxImageObject = WXImageObject(bitmap)
        val wxmsg = WXMediaMessage()
        wxmsg.mediaObject = wxImageObject
        val thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
        if (thumbBitmap !== bitmap) bitmap.recycle()
        wxmsg.thumbData = bmpToByteArray(thumbBitmap, true)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = wxmsg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /**
     * The text is set both as the message body and as its description, and the request always
     * targets a chat.
     */
    fun shareText(text: String) {
        if (isWXInstalled()) {
            return
        }
        val textObj = WXTextObject()
        textObj.text = text
        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        msg.description = text
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("text")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /**
     * Shares a link with a fixed description; the caller's bitmap becomes the thumbnail and is
     * recycled afterwards.
     */
    fun shareWeb(musicName: String, url: String, scene: Int, bmp: Bitmap) {
        if (isWXInstalled()) {
            return
        }
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = musicName
        msg.description = "发现这首助眠音乐分享给你"
        val thumbBitmap: Bitmap = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
        msg.thumbData = bmpToByteArray(thumbBitmap, true) // 设置图片缩略图

        bmp.recycle()
        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = msg
        req.scene = if (scene == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        api.sendReq(req)
    }

    /**
     * Same as the other shareWeb overload, but the description comes from des.
     */
    fun shareWeb(musicName: String, url: String, scene: Int, bmp: Bitmap, des: String) {
        if (isWXInstalled()) {
            return
        }
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = musicName
        msg.description = des
        val thumbBitmap: Bitmap = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
        msg.thumbData = bmpToByteArray(thumbBitmap, true) // 设置图片缩略图

        bmp.recycle()
        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = msg
        req.scene = if (scene == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        api.sendReq(req)
    }

    /**
     * Returns the type unchanged, so all requests of one kind share a transaction value such as
     * img.
     */
    private fun buildTransaction(type: String): String {
        return type
    }
}
