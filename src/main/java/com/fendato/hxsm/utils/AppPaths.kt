/*
 * Builds the app's storage directory paths. Getter functions and videoDir build their path anew on
 * each call, while the @JvmField values are resolved once, when the object is first touched. Paths
 * under getExternalFilesDir fall back to internal files storage when that call returns null.
 * fileExists and isNotDownloaded report whether a music download is present or finished, and
 * copyAssets mirrors a bundled asset tree onto disk.
 */
package com.fendato.hxsm.utils

import android.content.Context
import android.os.Environment
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.inf.IEntity
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * 应用的文件目录：录音、图片、视频、日志、缓存都在应用自己的 files / cache 目录下。
 * Every directory path ends with "/", so callers append a file name directly; the directory is
 * created when its path is read.
 */
object AppPaths {

    /** 拍照、裁剪的图片文件名前缀；删除选中的图片时只删带 "hx" 的本地文件 */
    const val PHOTO_PREFIX = "hx_"

    /**
     * A null parent, such as an unavailable external files directory, is replaced by the internal
     * filesDir, so the same name lands there instead; (null, "log") gives "<filesDir>/log/".
     */
    private fun dir(parent: File?, name: String): String {
        val dir = File(parent ?: Utils.getApp().filesDir, name)
        dir.mkdirs()
        return dir.absolutePath + "/"
    }

    /** 录音文件 */
    @JvmStatic
    fun getRecordDir(): String = dir(Utils.getApp().getExternalFilesDir(null), "record")

    /** 录音缓存 */
    @JvmStatic
    fun getRecordCacheDir(): String = dir(Utils.getApp().cacheDir, "record")

    /** 旧版本的录音目录 */
    @JvmField
    val RECORD_PATH: String = dir(Utils.getApp().filesDir, "record")

    /** 下载的音乐目录（ExpandUtils.getMusicDirPath()，CacheSize 统计的就是它） */
    @JvmField
    val MUSIC_PATH: String = ExpandUtils.getMusicDirPath()

    /** 音乐播放缓存 */
    @JvmStatic
    fun getMusicCacheDir(): String = dir(Utils.getApp().cacheDir, "music")

    /** 拍照的图片 */
    @JvmStatic
    fun getImageDir(): String = dir(Utils.getApp().getExternalFilesDir(null), "image")

    /** 外部目录不可用时的图片目录 */
    @JvmStatic
    fun getFallbackDir(): String = dir(Utils.getApp().filesDir, "image")

    /** 裁剪后的头像 */
    @JvmStatic
    fun getCropDir(): String = dir(Utils.getApp().cacheDir, "crop")

    /** 本地视频 */
    val videoDir: String get() = dir(Utils.getApp().filesDir, "video")

    /** 崩溃日志 */
    @JvmField
    val logDir: String = dir(Utils.getApp().getExternalFilesDir(null), "log")

    /** 调试录音 */
    @JvmField
    val DEBUG_AUDIO_DIR: String = dir(Utils.getApp().getExternalFilesDir(null), "debug_audio")

    /**
     * 下载的音乐文件是否存在：ExpandUtils.getMusicDirPath() 目录下，文件名是 url 去掉 "music/"，与下载时一致
     */
    @JvmStatic
    fun fileExists(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val musicDir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.absolutePath
        // Every "music/" in the url is removed, so "music/a.mp3" is looked up as "<Music files
        // dir>/a.mp3".
        return File("$musicDir/" + url.replace("music/", "")).exists()
    }

    /**
     * 没有下载记录或下载未完成
     */
    @JvmStatic
    fun isNotDownloaded(entity: DownloadEntity?): Boolean {
        // An absent entity counts as not downloaded, and so does any state other than
        // STATE_COMPLETE.
        return entity == null || entity.state != IEntity.STATE_COMPLETE
    }

    /**
     * 把 assets 里的文件或目录（含子目录）复制到 desDir 下
     */
    @JvmStatic
    fun copyAssets(context: Context, assetPath: String, desDir: String) {
        // AssetManager.list returns no children for a plain file, and that is how a file is told
        // apart from a directory here.
        val children = context.assets.list(assetPath)
        if (children.isNullOrEmpty()) {
            File(desDir).mkdirs()
            // A single file lands in desDir under its own base name: ("sounds/rain.mp3", "/x/")
            // writes "/x/rain.mp3".
            context.assets.open(assetPath).use { input ->
                File(desDir, File(assetPath).name).outputStream().use { input.copyTo(it) }
            }
            return
        }
        for (child in children) {
            val childPath = "$assetPath/$child"
            if (context.assets.list(childPath).isNullOrEmpty()) {
                File(desDir).mkdirs()
                context.assets.open(childPath).use { input ->
                    File(desDir, child).outputStream().use { input.copyTo(it) }
                }
            } else {
                // Subdirectories recurse with desDir extended by the child name and a slash, so
                // desDir must end with "/" for nested paths to join; "sounds/forest/a.mp3" copied
                // to "/x/" becomes "/x/forest/a.mp3".
                copyAssets(context, childPath, "$desDir$child/")
            }
        }
    }
}
