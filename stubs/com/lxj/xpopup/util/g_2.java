// Stand-in for XPopup 2.x: com.lxj.xpopup.util.g_2, the obfuscated name of XPopupUtils that some files
// call: A = screen height, B = screen width in pixels.
package com.lxj.xpopup.util;

import android.content.Context;

public final class g_2 {
    private g_2() {
    }

    public static int A(Context context) {
        return XPopupUtils.A(context);
    }

    public static int B(Context context) {
        return XPopupUtils.B(context);
    }
}
