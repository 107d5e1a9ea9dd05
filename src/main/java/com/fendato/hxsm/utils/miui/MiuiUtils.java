/*
 * Detects MIUI and reads its version details from system properties; each read runs getprop
 * through SystemProperties. getVersion turns the code-time property into a MiuiVersion. isMiui
 * treats the system as MIUI when the version name is non-empty or the version code parses.
 */
package com.fendato.hxsm.utils.miui;

import android.os.Build;
import android.text.TextUtils;

public class MiuiUtils {
    private static final String PROP_UI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String PROP_UI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String PROP_VERSION_CODE_TIME = "ro.miui.version.code_time";

    private MiuiUtils() {
    }

    public static MiuiVersion getVersion() {
        return new MiuiVersion(getVersionCodeTime());
    }

    /**
     * 版本号为属性值加 2，读取或解析失败时返回 -1
     */
    public static int getUiVersionCode() {
        String value = SystemProperties.getProperty(PROP_UI_VERSION_CODE);
        if (!TextUtils.isEmpty(value)) {
            try {
                int code = Integer.parseInt(value) + 2;
                return code;
            } catch (Exception e) {
            }
        }
        return -1;
    }

    private static long getVersionCodeTime() {
        String value = SystemProperties.getProperty(PROP_VERSION_CODE_TIME);
        if (!TextUtils.isEmpty(value)) {
            try {
                // The property holds seconds, and times 1000 gives milliseconds, so 1500 becomes
                // 1500000; a missing or unparseable value gives 0.
                long time = Long.parseLong(value) * 1000;
                return time;
            } catch (Exception e) {
            }
        }
        return 0;
    }

    public static String getIncremental() {
        return Build.VERSION.INCREMENTAL;
    }

    public static String getUiVersionName() {
        return SystemProperties.getProperty(PROP_UI_VERSION_NAME);
    }

    /**
     * 是否为 MIUI 系统
     */
    public static boolean isMiui() {
        // Short-circuits: when the name is non-empty, the code property is not read, which saves a
        // second getprop process.
        return !TextUtils.isEmpty(getUiVersionName()) || getUiVersionCode() != -1;
    }

}
