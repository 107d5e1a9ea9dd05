/*
 * Static helpers in four groups: dp, px and sp conversion against the display density;
 * screen-shape checks for navigation bar, cutout and tablet size; a density override tied to a 360
 * dp width; and formatting of durations, date ranges and version strings. Every method is
 * stateless except initDensity, which rewrites the app's DisplayMetrics, so later reads of that
 * object see the new values.
 */
package com.fendato.hxsm.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowInsets;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 功能说明：尺寸、屏幕、时长格式化等静态工具
 */
public class DensityUtils {

    private DensityUtils() {
    }

    /**
     * dp 转 px，按屏幕密度四舍五入
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive input to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * dpToPx, dip2px, dp, dp2pxInt and dpToPxValue all delegate to dp2px and give identical
     * results.
     */
    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dp(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dp2pxInt(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPxValue(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    /**
     * px 转 dp
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 28 px at density 2.75 gives 10.18 + 0.5, truncated to 10.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * sp 转 px，按字体缩放密度
     */
    public static float sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return spValue * fontScale;
    }

    /**
     * 屏幕真实高度大于可用高度时，认为有虚拟导航栏
     */
    public static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // getSize excludes system decorations while getRealSize does not, so a visible bar makes
        // one dimension differ.
        return realSize.y != size.y || realSize.x != size.x;
    }

    /**
     * 刘海屏：窗口有 DisplayCutout
     */
    public static boolean isNotchDevice(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false;
        // Root insets are null before the decor view is attached, and that case reports false.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /**
     * 平板：屏幕尺寸为 LARGE 及以上
     */
    public static boolean isPad(Context context) {
        // SCREENLAYOUT_SIZE values are ordered from small to xlarge, so >= LARGE covers both large
        // and xlarge.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 刘海屏或平板需要全屏布局
     */
    public static boolean needsFullscreenLayout(Activity activity) {
        return isNotchDevice(activity) || isPad(activity);
    }

    /**
     * 以应用的屏幕宽度为准记录密度（宽 360dp）
     */
    public static void initDensity() {
        DisplayMetrics metrics = Utils.getApp().getResources().getDisplayMetrics();
        // Density is forced so the screen width equals 360 dp: a 1080 px wide screen gives 3.0 and
        // densityDpi 480.
        float targetDensity = metrics.widthPixels / 360f;
        // Scaled density is computed before density is overwritten, so the user's font-scale ratio
        // survives; with a ratio of 1.15, 3.0 becomes 3.45.
        metrics.scaledDensity = targetDensity * (metrics.scaledDensity / metrics.density);
        metrics.density = targetDensity;
        metrics.densityDpi = (int) (160 * targetDensity);
    }

    /**
     * 毫秒格式化为 mm:ss
     */
    public static String formatTime(int millis) {
        int totalSeconds = millis / 1000;
        // Seconds truncate and minutes are not capped: 125999 ms gives "02:05" and 3600000 ms
        // gives "60:00".
        return String.format(Locale.getDefault(), "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /**
     * 毫秒格式化为 mm:ss，一小时以上为 HH:mm:ss
     */
    public static String formatDuration(long millis) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            // 3725000 ms is 3725 s, which is 1 hour with 125 s left over, so the result is
            // "01:02:05".
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, totalSeconds % 3600 / 60, totalSeconds % 60);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /**
     * 倒计时毫秒格式化为 mm:ss，不足一秒向上取整
     */
    public static String formatCountDown(int millis) {
        // Adding 999 rounds partial seconds up: 1001 ms becomes 2 s, shown as "00:02", and 0 gives
        // "00:00".
        int totalSeconds = (millis + 999) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /**
     * 从 start 所在日到 end 所在日（含两端）的每一天
     */
    public static List<Date> getDatesBetween(Date start, Date end) {
        List<Date> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(end);
        // Each date keeps start's time of day and is compared with end's full timestamp. For
        // example, day 1 10:00 to day 3 09:00 yields only day 1 and day 2. A start after end
        // yields an empty list.
        while (!calendar.after(endCalendar)) {
            dates.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    public static List<Date> getDateRange(Date start, Date end) {
        return getDatesBetween(start, end);
    }

    /**
     * 版本号逐段比较：v1 大于 v2 返回 1，相等 0，小于 -1
     */
    public static int compareVersion(String v1, String v2) {
        String[] parts1 = v1.split("\\.");
        String[] parts2 = v2.split("\\.");
        // Missing trailing parts count as 0, so "1.2" equals "1.2.0". Parts compare numerically,
        // so "1.10" beats "1.9".
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            int n1 = i < parts1.length ? parseVersionPart(parts1[i]) : 0;
            int n2 = i < parts2.length ? parseVersionPart(parts2[i]) : 0;
            if (n1 != n2) return n1 > n2 ? 1 : -1;
        }
        return 0;
    }

    private static int parseVersionPart(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            // Non-numeric parts count as 0, so "1.a" equals "1.0".
            return 0;
        }
    }

    /**
     * 包名对应的进程是否在运行
     */
    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Matches exact process names only, so processes named with a ":" suffix after the
            // package do not count.
            if (info.processName.equals(packageName)) return true;
        }
        return false;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
