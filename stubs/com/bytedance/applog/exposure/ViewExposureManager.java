// Stand-in for ByteDance AppLog (com.bytedance.applog, not served): the view-exposure manager type the code passes on.
package com.bytedance.applog.exposure;

public class ViewExposureManager {
}
