package com.fendato.hxsm.common

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.utils.AppPaths
import com.fendato.hxsm.utils.SystemUtils
import java.math.RoundingMode

object CacheSize {

    /**
     * 获取音乐缓存的大小
     */
    fun getMusicCacheSize(): Float {
        try {
            var length = 0L
            var cacheLength = 0L
            var downLength = 0L
            // Only positive results of FileUtils.getLength are added, so a zero or negative result adds
            // nothing to the total.
            if (FileUtils.getLength(AppPaths.getMusicDownloadPath()).also { downLength = it } > 0) {
                length += downLength
            }
            if (FileUtils.getLength(AppPaths.musicCachePath).also { cacheLength = it } > 0) {
                length += cacheLength
            }

            // 转换为M
            val result = length / 1024.0F / 1024F
            LogUtils.d(
                "getCacheMusicSize",
                "cacheLength=$cacheLength,downLength=$downLength,result=$result"
            )
            val value = result
            val decimalFormat = SystemUtils.createDecimalFormat("0.##")
            // FLOOR truncates instead of rounding, so 3.456 formats as "3.45" and never rounds up
            // to 3.46.
            decimalFormat.roundingMode = RoundingMode.FLOOR
            val p: String = decimalFormat.format(value)
            return p.toFloat()
        } catch (e: Exception) {
            // Any exception, including from the format or parse, makes the method return 0.0.
            e.printStackTrace()
        }
        return 0.0f
    }

    /**
     * 获取录音缓存的大小
     */
    fun getRecordCacheSize(): Float {
        try {
            var cacheLength = 0L
            var newCacheLength = 0L
            var newLength = 0L
            var oldLength = 0L
            // The total is the sum of three sources: the record path, the record cache and the old
            // record path. Each is counted only if it is positive.
            if (FileUtils.getLength(AppPaths.recordPath).also { newLength = it } > 0) {
                cacheLength += newLength
            }
            if (FileUtils.getLength(AppPaths.getRecordCachePath()).also { newCacheLength = it } > 0) {
                cacheLength += newCacheLength
            }
            if (FileUtils.getLength(AppPaths.getOldRecordPath()).also { oldLength = it } > 0) {
                cacheLength += oldLength
            }
            // 转换为M
            val result = cacheLength / 1024.0F / 1024F
            LogUtils.d(
                "getRecordMusicSize",
                "oldLength=$oldLength,newLength=$newLength,result=$result"
            )
            val value = result
            val decimalFormat = SystemUtils.createDecimalFormat("0.##")
            decimalFormat.roundingMode = RoundingMode.FLOOR
            val p: String = decimalFormat.format(value)
            return p.toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0.0f
    }

    /**
     * 获取应用程序的缓存大小
     */
    fun getTotalCacheSize(): Float {
        // Each part is already floored to two decimals, and the sum is floored again to two
        // decimals.
        val result = getMusicCacheSize() + getRecordCacheSize()
        val decimalFormat = SystemUtils.createDecimalFormat("0.##")
        decimalFormat.roundingMode = RoundingMode.FLOOR
        val p: String = decimalFormat.format(result)
        return p.toFloat()
    }
}
