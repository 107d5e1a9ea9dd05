/*
 * Groups app-wide helpers behind a lazily created shared instance: channel-code lookups, alarm and
 * countdown time arithmetic, device-id bucketing, reading assets and stack traces as text, and
 * opening the app market. The Tiktok and Kuaishou checks feed testType through getChannelCode and
 * the channelCodes table. The device-id and alarm checks read their inputs from MMKVConstant on
 * every call. The class keeps no mutable state, so an instance built directly behaves the same as
 * getInstance().
 */
package com.fendato.hxsm.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.fendato.hxsm.App
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.calmeto.utils.LogUtils
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.io.PrintStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class KtUtils {
    val channelCodes = mapOf(
        "xiaomi" to 7,
        "oppo" to 3,
        "vivo" to 4,
        "huawei" to 5,
        "other" to 1,
        "tiktok" to 8,
        "baidu" to 9,
        "bili" to 10,
        "wechat_public" to 11,
        "kuaishou" to 12,
        "baidu_store" to 13,
        "360" to 14,
        "meizu" to 15,
        "yiyonghui" to 16,
        "wandoujia" to 17,
        "samsung" to 18,
        "lenovo" to 19,
        "czsc" to 20,
        "nby" to 21,
        "anzhi" to 22,
        "jifeng" to 23,
        "yingyonghui" to 24,
        "liqu" to 25,
        "mumayi" to 26,
        "dongpo" to 27,
        "pc6" to 28,
        "xixi" to 29,
        "nksc" to 30,
        "huajun" to 31,
        "4399" to 32,
        "cczs" to 33,
        "douyinv001" to 34,
        "douyinv002" to 35,
        "douyinv003" to 36,
        "douyinv004" to 37,
        "douyinv005" to 38,
        "douyinv006" to 39,
        "douyinv007" to 40,
        "douyinv008" to 41,
        "douyinv009" to 42,
        "douyinv010" to 43,
        "kuaishou_kol" to 44,
        "kuaishou_201" to 45
    )

    // 打开应用市场
    fun openAppMarket(context: Context) {
        try {
            val uri = Uri.parse("market://details?id=" + context.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * 计算当前时间到目标时间点的毫秒数
     * @param time 目标时间点（格式："HH:mm"）
     */
    fun getMillisUntil(time: String): Long {
        // 设置时间格式化工具
        val sdf = SimpleDateFormat("HH:mm")

        // 解析目标时间
        val targetTime = sdf.parse(time)
        // 获取当前时间并移除秒和毫秒
        val now = sdf.parse(sdf.format(Date()))

        // 创建日历实例用于日期计算
        val calendar = Calendar.getInstance()
        calendar.time = Date() // 设置基准当前时间

        // 设置目标时间的小时和分钟（使用当前日期）
        calendar.set(Calendar.HOUR_OF_DAY, targetTime.hours)
        // targetTime and now were parsed with the same HH:mm pattern, so they compare by time of
        // day only. Take now = 22:15:30 and target "07:00": the target is not after now, so a day
        // is added below and the result is about 31,470,000 ms. A target of "22:15" at that moment
        // also counts as passed and gives about 23 h 59 m 30 s.
        calendar.set(Calendar.MINUTE, targetTime.minutes)
        calendar.set(Calendar.SECOND, 0)        // 秒归零
        calendar.set(Calendar.MILLISECOND, 0)   // 毫秒归零

        // 处理跨天情况：如果目标时间早于或等于当前时间
        if (!targetTime.after(now)) {
            // 添加一天到日历日期
            calendar.add(Calendar.DATE, 1)
            // 记录差的时间戳
            LogUtils.a("差的时间戳="+(calendar.timeInMillis - System.currentTimeMillis()))
        }else{
            LogUtils.a("差的时间戳" + (calendar.timeInMillis - System.currentTimeMillis()))
        }

        // 返回毫秒差值（目标时间戳 - 当前时间戳）
        return calendar.timeInMillis - System.currentTimeMillis()
    }

    companion object {
        /**
         * lazy is synchronized by default, so the first getInstance() call creates the one shared
         * KtUtils.
         */
        private val instance: Lazy<KtUtils> = lazy {
            KtUtils()
        }

        fun getInstance(): KtUtils = instance.value

    }


    /**
     * device id 最后一位是否大于7
     */
    fun checkLastCharAbove7(): Boolean = isLastCharAbove7()

    /**
     * Ids ending in a character above '7' get sleepTabTestName and all others get sleepTabName. A
     * missing config gives an empty string.
     */
    fun getSleepTabName(): String {
        return if (getInstance().isLastCharAbove7()) {
            MMKVConstant.getInstance().configDataBean?.sleepTabTestName ?: ""
        } else {
            MMKVConstant.getInstance().configDataBean?.sleepTabName ?: ""
        }
    }

    fun getDefaultTabIndex(): Int = 4

    /**
     * 渠道号对应的code
     */
    fun getChannelCode(channel: String): Int? {
        return channelCodes[channel]
    }

    /**
     * Prints the trace into memory and reads it back line by line. The lines are joined with no
     * separator, so every newline is dropped from the result.
     */
    fun getStackTraceText(e: Exception): String {
        val baos = ByteArrayOutputStream()
        val ps = PrintStream(baos)
        e.printStackTrace(ps)
        val stackTrace: String
        val reader = BufferedReader(
            InputStreamReader(
                ByteArrayInputStream(baos.toByteArray())
            )
        )
        var line: String?
        val sb = StringBuilder()
        while (reader.readLine().also { line = it } != null) {
            sb.append(line)
        }
        reader.close()
        stackTrace = sb.toString()
        return stackTrace
    }

    /**
     * Line breaks are dropped. Any failure is printed and swallowed, so the result is whatever was
     * read so far and is never null. This includes a null fileName, which makes !! throw, and a
     * missing asset.
     */
    fun readAssetText(fileName: String?, context: Context): String? {
        val sb = StringBuilder()
        try {
            val am: AssetManager = context.assets
            val isr = InputStreamReader(am.open(fileName!!))
            BufferedReader(isr).use { br ->
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    sb.append(line)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sb.toString()
    }

    fun getRawResourceUri(originUrl: String): String {
        // getIdentifier searches the raw resources of "com.fendato.hx" and returns 0 when no name
        // matches, so the URI then ends in "/0".
        val resId: Int =
            App.getAppResources().getIdentifier(originUrl, "raw", "com.fendato.hx")
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + App.getInstance()
            .getPackageName() + "/" + resId
    }

    /**
     * 判断当天闹钟是否开启
     */
    fun isSleepAlarmEnabled(time: String? = ""): Boolean {
        val todayCalendar = Calendar.getInstance()
        var finalString = time
        // A null or empty argument falls back to the stored wake-up time. If that is absent too,
        // "07:30" is parsed.
        if (TextUtils.isEmpty(time)) {
            finalString = MMKVConstant.getInstance().getSleepGetUp()?.time
        }
        todayCalendar.setFirstDayOfWeek(Calendar.TUESDAY)
        todayCalendar.time = Date()
        // This entry is looked up before the calendar can move to tomorrow, so it always describes
        // today. DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
        val weekBean =
            MMKVConstant.getInstance().getSleepGetUpWeek()
                ?.weekList
                ?.find { it.dayOfWeek == todayCalendar.get(Calendar.DAY_OF_WEEK) }

        //设置时间格式化工具
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        // 解析目标时间
        val targetTime = sdf.parse(finalString ?: "07:30")
        // 获取当前时间并移除秒和毫秒
        val now = sdf.parse(sdf.format(Date()))
        // Only a strictly earlier alarm counts as passed. With "07:30" at 09:00 on a Monday, the
        // Tuesday entry decides; at exactly 07:30, Monday still decides. A missing entry gives
        // false.
        if (targetTime != null && targetTime.before(now)) {
            //如果当前时间已经过了闹钟时间了话，则从第二天开始检查
            todayCalendar.add(Calendar.DATE, 1)
            val goodWeekBean = MMKVConstant.getInstance().getSleepGetUpWeek()
                ?.weekList
                ?.find { it.dayOfWeek == todayCalendar.get(Calendar.DAY_OF_WEEK) }

            return goodWeekBean?.selected == true
        } else {
            return weekBean?.selected == true
        }
    }

    /**
     * 是否是快手渠道
     */
    fun isKuaishouChannel(): Boolean {
        val code: Int? =
            getChannelCode(MMKVConstant.getInstance().channelInfo)
        // These are the codes channelCodes gives kuaishou, kuaishou_kol and kuaishou_201. An
        // unlisted channel yields null and false.
        if (code == 12 || code == 44 || code == 45) {
            return true
        } else {
            return false
        }
    }

    /**
     * Compares characters, not numbers: '8', '9' and every letter sort above '7'. An id ending in
     * "3", or an empty id, gives false.
     */
    fun isLastCharAbove7(): Boolean {
        val input = MMKVConstant.getInstance().deviceId
        if (input.isNullOrEmpty()) return false
        val lastChar = input.getOrNull(input.length - 1)
        return lastChar != null && lastChar > '7'
    }

    fun isSecondLastCharAbove7(): Boolean {
        val input = MMKVConstant.getInstance().deviceId
        if (input.isNullOrEmpty()) return false
        // For a one-character id the index is -1, so getOrNull returns null and the result is
        // false.
        val lastChar = input.getOrNull(input.length - 2)
        return lastChar != null && lastChar > '7'
    }

    /**
     * 商品请求的 testType：抖音渠道 5，快手渠道 6，其余 1
     */
    fun testType(): Int = if (isTiktokChannel()) 5 else if (isKuaishouChannel()) 6 else 1

    /**
     * 首次登录激活还未上报
     */
    fun shouldSleepActive(): Boolean = MMKVUtils.getBooleanOrNull("is_first_login_active") == false

    /**
     * 是否是抖音渠道
     */
    fun isTiktokChannel(): Boolean {
        val code: Int? =
            getChannelCode(MMKVConstant.getInstance().channelInfo)
        // Only the name mapped to 8 matches. An unknown channel gives null and so false.
        if (code == 8) {
            return true
        } else {
            return false
        }
    }
}
