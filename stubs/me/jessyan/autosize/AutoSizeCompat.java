// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeCompat, not served): no density adaptation
// is done, so the resources keep the device's own density.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
