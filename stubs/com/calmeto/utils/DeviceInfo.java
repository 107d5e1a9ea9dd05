// Stand-in for the calmeto base library (com.calmeto.utils.DeviceInfo, not published): the device
// model and OS version from android.os.Build.
package com.calmeto.utils;

import android.content.Context;
import android.os.Build;

public class DeviceInfo {
    private static DeviceInfo instance;

    public static synchronized DeviceInfo getInstance(Context context) {
        if (instance == null) instance = new DeviceInfo();
        return instance;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
