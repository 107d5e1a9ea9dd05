// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid, not served): c_2 is the obfuscated device
// identifier class the code calls. e = the IMEI and f = the OAID; this host has neither, so both
// answer "" like a phone without them.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class c_2 {
    private c_2() {
    }

    public static String e(Context context) {
        return "";
    }

    public static String f(Context context) {
        return "";
    }
}
