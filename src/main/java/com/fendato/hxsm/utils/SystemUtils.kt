/*
 * Collects formatting, color, URL-query, notification, battery and file-name helpers on one
 * object. The object also holds two pieces of shared state: lastClickTime for the click debounce
 * and the cached customerService id. The sleep-record helpers keep a semicolon-separated index in
 * MMKV under allSleepAudioTimeKey, where each entry is a key of a stored record. migrateSleepDates
 * converts the older index into this layout once, and appendSleepDate prepends to it.
 */
package com.fendato.hxsm.utils

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NotificationUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object SystemUtils {

    val instance: SystemUtils get() = this

    /**
     * This one timestamp is shared by every isClickTooFrequent caller, so a tap anywhere affects
     * the window for all of them.
     */
    var lastClickTime = 0L

    @JvmStatic
    fun createDecimalFormat(pattern: String): DecimalFormat {
        // English symbols keep '.' as the decimal separator whatever the device locale, so "0.00"
        // formats 1.5 as "1.50".
        return DecimalFormat(pattern, DecimalFormatSymbols(Locale.ENGLISH))
    }

    @JvmStatic
    @JvmOverloads
    fun parseColorOrDefault(colorString: String?, defaultColor: String = "#2b6289"): Int {
        val color = colorString ?: defaultColor
        return try {
            ColorUtils.string2Int(color)
        } catch (e: Exception) {
            // A string that fails to parse falls back to the color resource, not to defaultColor.
            // defaultColor is used only when colorString is null.
            getColorCompat(R.color.color_2b6289)
        }
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun migrateSleepDates() {
        // The flag makes this run only once. If a stored key does not match yyyy.MM.dd, parse
        // throws before the flag is set, so the migration runs again on the next call.
        val migrated = MMKVUtils.getBoolean("switch_sleep_audio_time")
        if (migrated == true) return

        val dateString = MMKVUtils.getString("sleep_sleep_date")
        if (!dateString.isNullOrEmpty()) {
            val dates = dateString.split(";")
            val newDateString = StringBuilder()
            val oldFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            val newFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            dates.forEachIndexed { index, date ->
                val preferences = MMKVUtils.getString(date)
                if (!preferences.isNullOrEmpty()) {
                    // The old key has no time of day, so each record is rewritten under a
                    // yyyy-MM-dd key with time 00:00, and the new index lists the new keys in the
                    // old order.
                    val parse = oldFormat.parse(date)
                    if (parse != null) {
                        val reformatted = newFormat.format(parse)
                        MMKVUtils.put(reformatted, preferences)
                        if (newDateString.isNotEmpty()) {
                            newDateString.append(";")
                        }
                        newDateString.append(reformatted)
                    }
                }
                // Old keys are removed even when they held nothing or did not parse.
                MMKVUtils.remove(date)
            }
            // This overwrites any index already stored under the new key.
            MMKVUtils.put(MMKVConstant.getInstance().allSleepAudioTimeKey, newDateString.toString())

            MMKVUtils.remove("sleep_sleep_date")
        }
        MMKVUtils.put("switch_sleep_audio_time", true)
    }
    private fun parseQueryParams(url: String?): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()
        if (url != null && url.contains("?")) {
            // Only the text between the first '?' and the next '?' or '#' is read. Values are not URL-decoded,
            // pairs without '=' are skipped, and later duplicates overwrite earlier ones.
            val queryString = url.split("?")
            val pairs = queryString.get(1).substringBefore("#").split("&")
            for (pair in pairs) {
                val keyValue = pair.split("=")
                // Only the first two parts are used, so "a=b=c" stores "b" under "a".
                if (keyValue.size > 1) {
                    params.put(keyValue[0], keyValue[1])
                }
            }
        }
        return params
    }

    fun getQueryParam(url: String?, name: String?): String? {
        if (url.isNullOrEmpty() || name.isNullOrEmpty()) return null
        if (url.contains("#")) {
            return parseQueryParams(url).get(name)
        } else {
            val uri = Uri.parse(url)
            return uri?.getQueryParameter(name)
        }
    }

    fun appendSleepDate(curDate: String) {
        val newDateString = StringBuilder(curDate)
        val dateString = MMKVUtils.getString(MMKVConstant.getInstance().allSleepAudioTimeKey)
        if (!dateString.isNullOrEmpty()) {
            // The new date goes first: with "A;B" stored and curDate "C", the result is "C;A;B".
            // Duplicates are not checked.
            newDateString.append(";").append(dateString)
        }
        MMKVUtils.put(MMKVConstant.getInstance().allSleepAudioTimeKey, newDateString.toString())
    }

    fun isNotificationChannelEnabled(id: String? = null): Boolean {
        val isEnabled = NotificationUtils.areNotificationsEnabled()
        // Without a channel id, or below API 26 where channels do not exist, only the app-wide
        // switch counts.
        if (id == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return isEnabled
        } else if (!isEnabled) {
            return false
        }

        val notificationManager =
            App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (notificationManager == null) return false

        val channel = notificationManager.getNotificationChannel(id)

        // A channel that was never created gives false.
        val importance = channel?.importance ?: return false
        return importance != NotificationManager.IMPORTANCE_NONE
    }

    fun isSameFileName(fileStr1: String, fileStr2: String): Boolean {
        // Strips whitespace and control characters, then compares only the last path segment,
        // case-sensitively. " /a/b.mp3" and "c/b.mp3" match.
        val fileName1 = File(fileStr1.trim { it <= ' ' }).getName()
        val fileName2 = File(fileStr2.trim { it <= ' ' }).getName()
        return fileName1.equals(fileName2)
    }


    fun getBatteryStatus(context: Context): Pair<Boolean, Int> {
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)

        // A null receiver only returns the sticky battery broadcast without registering anything.
        val batteryStatus = context.registerReceiver(null, intentFilter)

        // 获取充电状态
        val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL

        // 获取当前电量级别
        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1


        // The level is EXTRA_LEVEL as reported, not scaled by EXTRA_SCALE, and is -1 when no
        // broadcast was available.
        return Pair(isCharging, level)
    }

    var customerService: String? = null

    val customerServiceId: String
        get() {
            if (customerService.isNullOrEmpty()) {
                customerService =
                    MMKVConstant.getInstance().configDataBean?.weChatCustomerService
            }
            if (customerService.isNullOrEmpty()) {
                customerService = "1000000000"
            }
            // Once customerService is non-empty, it is returned as is and later config changes are
            // not read.
            return customerService!!
        }

    fun getColorCompat(@ColorRes color: Int): Int = ContextCompat.getColor(App.getInstance(), color)

    fun getDrawableCompat(@DrawableRes drawable: Int): Drawable? = ContextCompat.getDrawable(App.getInstance(), drawable)

    /**
     * 防止短时间内重复或者多次触发（双击）
     */
    @JvmStatic
    @JvmOverloads
    fun isClickTooFrequent(during: Long = 500): Boolean {
        val now = System.currentTimeMillis()
        // A call within the window returns true without updating lastClickTime, so the window
        // counts from the last accepted click. With a 500 ms window, taps at 1000, 1300 and 1600
        // ms give false, true and false. A clock that moved backwards gives a negative gap, which
        // is accepted.
        if (now - lastClickTime > 0 && now - lastClickTime < during) {
            return true
        }
        lastClickTime = now
        return false
    }

}
