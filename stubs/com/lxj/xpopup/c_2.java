// Stand-in for XPopup 2.x: com.lxj.xpopup.c_2 is the obfuscated name of XPopup that one file calls,
// and c_2.b_2 its Builder.
package com.lxj.xpopup;

import android.content.Context;

public class c_2 {
    public static class b_2 extends XPopup.Builder {
        public b_2(Context context) {
            super(context);
        }
    }
}
