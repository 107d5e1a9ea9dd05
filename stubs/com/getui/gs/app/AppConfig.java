// Stand-in for the Getui SDK (com.getui.gs, not served), for the project's own com.getui.gs session and upload
// classes: the app's Getui settings. Getui is never set up on this host, so they stay empty.
package com.getui.gs.app;

import android.content.Context;

public final class AppConfig {
    public static Context context;
    public static String appId;
    public static String appKey;
    public static String appSecret;
    public static String channelId;
    public static String clientId;
    public static String pkgName;
    public static String versionName;
    public static int sessionFlag;

    private AppConfig() {
    }
}
