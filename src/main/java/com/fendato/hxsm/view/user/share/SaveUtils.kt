/*
 * Converts bitmaps for saving and sharing. It can encode a bitmap as Base64 JPEG text, draw a view
 * into a new bitmap, save a bitmap to the album as PNG through ImageUtils, or write a JPEG into
 * the app's private images folder. saveBitmapAndGetUrl hands the written file to notice, which
 * decodes it again, inserts a copy into MediaStore and broadcasts a scan request for it. The
 * object holds no state, so calls are independent of one another.
 */
package com.fendato.hxsm.view.user.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 *
 * @description 图片保存工具类
 */
object SaveUtils {
    
    /**
     * @description 将Bitmap 转化为Base64 字符串
     */
    fun bitmapToBase64(bitmap: Bitmap?): String? {
        // The result stays null when the bitmap is null or an IOException is thrown.
        var result: String? = null
        var baos: ByteArrayOutputStream? = null
        try {
            if (bitmap != null) {
                baos = ByteArrayOutputStream()
                // JPEG at quality 100 drops any alpha channel, so transparent pixels do not
                // survive the Base64 round trip.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                baos.flush()
                baos.close()
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // full data after close.
                val bitmapBytes: ByteArray = baos.toByteArray()
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                baos?.flush()
                baos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * @description 通过绘制获取view的截图
     */
    fun loadBitmapFromViewByCanvas(view: View): Bitmap {
        // The size is read from the view's current width and height; a view that has not been laid
        // out reports 0, and createBitmap rejects zero dimensions. RGB_565 stores 2 bytes per
        // pixel and has no alpha.
        val bm =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        view.draw(Canvas(bm))
        return bm
    }

    /**
     * @description 以PNG格式保存bitmap
     */
    fun saveBitmap(activity: Activity, name: String, bm: Bitmap) {
        // The image is saved through ImageUtils.save2Album in PNG format.
        ImageUtils.save2Album(bm, Bitmap.CompressFormat.PNG)
    }

    /**
     * @description 将bitmap生成保存在手机中的图片并返回图片文件
     */
    fun saveBitmapAndGetUrl(activity: Activity, name: String, bm: Bitmap): File {
        // Files go under the app-internal files directory in an images subfolder, created on first
        // use.
        val rootDir = activity.filesDir.toString() + "/images/"
        val rootFile = File(rootDir)
        if (!rootFile.exists()) {
            rootFile.mkdirs()
        }
        // The name is used as given, so saving twice with the same name overwrites the earlier
        // file.
        val file = File(rootDir, name)
        try {
            val out = FileOutputStream(file)
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out)
            notice(activity, file)
            out.flush()
            out.close()
        } catch (e: IOException) {
            // The exception is only printed, and the File is returned whether or not the write
            // succeeded.
            e.printStackTrace()
        }
        return file
    }

    /**
     * @description 插入图库并通知系统扫描该文件
     */
    private fun notice(activity: Activity, file: File) {
        // decodeFile returns null when the file cannot be decoded.
        val bm = BitmapFactory.decodeFile(file.absolutePath)
        // A second copy goes into the media store with the file name as its title; the returned
        // URI is not used.
        MediaStore.Images.Media.insertImage(
            activity.contentResolver,
            bm, file.name, null
        )
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri = Uri.fromFile(file)
        intent.data = uri
        activity.sendBroadcast(intent)
    }
}
