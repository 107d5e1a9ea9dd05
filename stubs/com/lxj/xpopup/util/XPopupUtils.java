// Stand-in for XPopup 2.x (com.lxj.xpopup.util.XPopupUtils, not served): A = screen height and
// B = screen width in pixels, the obfuscated names the code calls.
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static int A(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int B(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
