// Stand-in for Huawei's AppGallery log (com.huawei.appgallery.log.LogAdaptor, not served): writes to
// android.util.Log under the adaptor's tag.
package com.huawei.appgallery.log;

import android.util.Log;

public class LogAdaptor {
    private final String tag;
    private final int level;

    public LogAdaptor(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    public void i(String tag, String msg) {
        Log.i(this.tag, tag + " " + msg);
    }

    public void w(String tag, String msg) {
        Log.w(this.tag, tag + " " + msg);
    }

    public void e(String tag, String msg) {
        Log.e(this.tag, tag + " " + msg);
    }

    public void e(String tag, String msg, Throwable throwable) {
        Log.e(this.tag, tag + " " + msg, throwable);
    }
}
