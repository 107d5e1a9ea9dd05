package startup

import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.App

/**
 * The end of the app's start: the main page calls init() once its tabs are set up.
 */
object StartupHelper {
    /** Logs how long the start took, from the process start to the main page being ready. */
    @JvmStatic
    fun init() {
        LogUtils.d("启动耗时 " + (System.currentTimeMillis() - App.getInstance().startTimeMillis) + "ms")
    }
}
