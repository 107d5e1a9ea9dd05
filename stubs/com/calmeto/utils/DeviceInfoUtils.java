// Stand-in for the calmeto base library (com.calmeto.utils.DeviceInfoUtils, not published): the
// device model and OS version from android.os.Build.
package com.calmeto.utils;

import android.content.Context;

public class DeviceInfoUtils extends DeviceInfo {
    private static DeviceInfoUtils instance;

    public static synchronized DeviceInfoUtils getInstance(Context context) {
        if (instance == null) instance = new DeviceInfoUtils();
        return instance;
    }
}
