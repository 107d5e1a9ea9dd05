/*
 * Standalone extension helpers for the player: permission and process checks, null defaults,
 * stream reading, toasts, mm:ss duration formatting, MediaStore audio cursor readers, file-name
 * extraction and reflection lookups. Few depend on each other: hasPermission calls
 * isPermissionGranted, and showToast posts through MainHandler's shared main-thread instance.
 */
package com.fendato.hxsm.exoplayer.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.Environment
import android.os.Process
import android.provider.MediaStore
import android.widget.Toast
import androidx.annotation.RequiresApi
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToLong

@RequiresApi(Build.VERSION_CODES.M)
fun Activity.isPermissionGranted(permission: String): Boolean =
    checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

/**
 * True only for a non-null list that contains this index, so -1, the size, or any index into an
 * empty list gives false.
 */
fun <T> Int.isIndexValid(queue: List<T>?): Boolean {
    return queue != null && (this in queue.indices)
}

/**
 * Finds the process entry with the caller's pid and compares its name with the package name, so a
 * process named "pkg:remote" gives false, as does a null process list or no matching pid.
 */
fun Context.isMainProcess(): Boolean {
    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val processInfos = am.runningAppProcesses ?: return false
    for (info in processInfos) {
        if (info.pid == Process.myPid()){
            return this.packageName == info.processName
        }
    }
    return false
}

/**
 * Same pid lookup, but true when the process name contains "patch" anywhere.
 */
fun Context.isPatchProcess(): Boolean {
    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val processInfos = am.runningAppProcesses ?: return false
    for (info in processInfos) {
        if (info.pid == Process.myPid()){
            return info.processName.contains("patch")
        }
    }
    return false
}

fun String.isRtmpUrl():Boolean{
    return this.lowercase(Locale.getDefault()).startsWith("rtmp://")
}

fun String.toMd5(): String = Md5Utils.md5(this)

fun Float?.floatOrDefault(default: Float = 0f) = this ?: default

fun Int?.intOrDefault(default: Int = 0) = this ?: default

fun Long?.longOrDefault(default: Long = 0) = this ?: default

fun Boolean?.booleanOrDefault(default: Boolean = false) = this ?: default

/**
 * 读取输入流内容，以字节数组形式返回
 * @return byte[] 返回字节数组
 */
@Throws(IOException::class)
fun InputStream.readBytes(): ByteArray? {
    // Copies the stream in 2048-byte chunks until read reports the end; the stream is not closed
    // here, and an empty stream yields an empty array.
    ByteArrayOutputStream().use { output ->
        val buff = ByteArray(2048)
        var len: Int
        while (read(buff, 0, 2048).also { len = it } > 0) {
            output.write(buff, 0, len)
        }
        return output.toByteArray()
    }
}

/**
 * 页面上提示框
 */
fun Context.showToast(message:String?){
    // Always posts, even when called on the main thread, so the toast appears after the current
    // main-thread work finishes.
    MainHandler.instance.post{
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
    }
}

/**
 * 获取外部sdcard
 */
fun String.getExternalPath():String{
    return "${Environment.getExternalStorageDirectory().absolutePath}/${this}"
}

/**
 * 获取播放时长
 */
fun Int.formatDurationMs():String{
    // Minutes use integer division and seconds are rounded, so a rounded 60 is carried: 119500 ms
    // gives min 1 and sec round(59.5)=60, which becomes "02:00".
    var min = this/60000
    var sec = ((this%60000)/1000.0f).roundToLong()
    if (sec>=60){
        min++
        sec -= 60
    }
    // Only values under 10 are zero-padded; minutes are not capped, so 6000000 ms prints "100:00".
    var result = (if (min<10) "0" else "")+min+":"
    result += (if(sec<10) "0" else "")+sec
    return result
}

/**
 * 获取播放时长
 */
fun Long.formatDurationLong():String{
    var min = this/60000
    // Same rounding and carry; the remainder is below 60000, so the Int conversion cannot
    // overflow.
    var sec = (((this%60000)).toInt()/1000.0f).roundToLong()
    if (sec>=60){
        min++
        sec -= 60
    }
    return ((if (min<10) "0" else "")+min+":"
            +(if(sec<10) "0" else "")+sec)
}

/**
 * cursor
 */

fun Cursor.getAlbum(): String{
    // These readers use the current row, so the cursor must be on a row and its projection must
    // include the column, since getColumnIndex returns -1 for a missing one.
    return this.getString(this.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM))
}

fun Cursor.getAlbumId(): String{
    return this.getString(this.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM_ID))
}

fun Cursor.getAlbumKey(): String{
    return this.getString(this.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM_KEY))
}

fun Cursor.getArtist(): String{
    return this.getString(this.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST))
}

fun Cursor.getArtistKey(): String{
    return this.getString(this.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST_KEY))
}

fun Cursor.getFilePath(): String{
    return this.getString(this.getColumnIndex(MediaStore.Audio.AudioColumns.DATA))
}

fun Cursor.getDateAddedString(): String{
    return this.getLong(this.getColumnIndex(MediaStore.Audio.AudioColumns.DATE_ADDED)).toString()
}

fun Cursor.getDateModifiedString(): String{
    return this.getLong(this.getColumnIndex(MediaStore.Audio.AudioColumns.DATE_MODIFIED)).toString()
}

fun Cursor.getDisplayName(): String{
    return this.getString(this.getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME))
}

fun Cursor.getDuration(): Long{
    return this.getLong(this.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION))
}

fun Cursor.getMimeType(): String{
    return this.getString(this.getColumnIndex(MediaStore.Audio.AudioColumns.MIME_TYPE))
}

fun Cursor.getSizeString(): String{
    return this.getLong(this.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE)).toString()
}

fun Cursor.getTitle(): String{
    return this.getString(this.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE))
}

fun Cursor.getTitleKey(): String{
    return this.getString(this.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE_KEY))
}

fun Cursor.getYearString(): String{
    return this.getLong(this.getColumnIndex(MediaStore.Audio.AudioColumns.YEAR)).toString()
}

/**
 * 解析文件名，去掉路径
 */
fun String.parseFileName(): String?{
    var name = this
    if (name.isNotEmpty()){
        val pHost = name.indexOf('#')
        // Fragment and query are cut only when the marker is past position 0, so "#x" keeps its
        // '#' and then fails the pattern.
        if (pHost>0){
            name = name.substring(0,pHost)
        }
        val pGet = name.indexOf('?')
        if (pGet>0){
            name = name.substring(0,pGet)
        }
        // Only text after the last '/' is kept. "a/b.mp3?x=1#t" gives "b.mp3".
        val pPath = name.lastIndexOf('/')
        if (pPath>=0){
            name = name.substring(pPath+1)
        }
        if (name.isNotEmpty()){
            // Only ASCII letters, digits, '_', '.', '-', '(', ')' and '%' pass, so "my song.mp3"
            // returns null, as does a path ending in '/'.
            if (Pattern.matches("[a-zA-Z_0-9.\\-()%]+",name)){
                return name
            }
        }
    }
    return null
}

/**
 * Activity 权限方法获取
 */
fun supportsRuntimePermissions(): Boolean{
    return true
}

fun Activity.hasPermission(permission:String): Boolean{
    // supportsRuntimePermissions is constantly true, so this reduces to isPermissionGranted, which
    // needs API 23.
    return !supportsRuntimePermissions() || isPermissionGranted(permission)
}

/**
 * Activity扩展方法
 */
fun Context?.isActivityAlive():Boolean{
    // Null, Application and other non-Activity contexts give false; an Activity counts only before
    // finishing and destruction.
    if (this is Activity){
        if (isFinishing) return false
        if (isDestroyed) return false
        return true
    }
    return false
}

/**
 * 是不是Flac文件
 */
fun String.isFlacFile():Boolean{
    return this.lowercase(Locale.getDefault()).contains(".flac")
}

/**
 * context扩展方法
 */
fun Context.createBroadcastIntent(request:Int,action:String):PendingIntent{
    val packageName = applicationContext.packageName
    val intent = Intent(action).apply {
        setPackage(packageName)
    }
    // The package restriction keeps the broadcast inside this app; FLAG_CANCEL_CURRENT cancels a
    // matching existing PendingIntent before creating a new one.
    return PendingIntent.getBroadcast(this,request,intent,PendingIntent.FLAG_CANCEL_CURRENT)
}

fun Context.getResourceId(name:String,className:String): Int{
    val packageName = applicationContext.packageName
    // getIdentifier returns 0 when no resource of that name and type exists.
    return applicationContext.resources.getIdentifier(name,className,packageName)
}

/**
 * 主线程获取application对象
 */
fun getCurrentApplication(): Application?{
    var application: Application? = null
    try {
        // Calls the hidden static ActivityThread.currentApplication by reflection; any failure,
        // including a null result failing the cast, is printed and null is returned.
        val clazz = Class.forName("android.app.ActivityThread")
        val methodCurrentApplication = clazz.getDeclaredMethod("currentApplication")
        methodCurrentApplication.isAccessible = true
        application = methodCurrentApplication.invoke(null) as Application
    }catch (e:Exception){
        e.printStackTrace()
    }
    return application
}

fun String?.loadClassOrNull():Class<*>?{
    var result:Class<*>? = null
    try {
        // Null or empty names return null without a lookup; a class that cannot be found is
        // printed and also gives null.
        if (!this.isNullOrEmpty()){
            result = Class.forName(this)
        }
    }catch (e:Exception){
        e.printStackTrace()
    }
    return result
}
