// Stand-in for the Getui SDK (com.getui.gtc, not served), for the project's own com.getui.gs session and upload
// classes: the Getui service is not reachable from this host, so its network never counts as available.
package com.getui.gtc.base.util;

import android.content.Context;

public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static boolean isNetWorkAvailable(Context context) {
        return false;
    }
}
