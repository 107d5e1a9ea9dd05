package analytics

import com.tencent.mmkv.MMKV
import org.json.JSONObject

/**
 * 埋点落地：SleepEventReporter 与 ClickAspect 的事件最终到这里。
 * While the debug float window is on, each event is appended to the "huanxiu_log" store that the
 * dev tools' TrackLogFragment lists (entries joined by "|").
 */
object EventTracker {

    @JvmStatic
    fun onEvent(eventName: String, params: JSONObject?) {
        val kv = MMKV.defaultMMKV()
        if (!kv.decodeBool("debug_float_window", false)) return
        val log = kv.decodeString("huanxiu_log", "") ?: ""
        kv.encode("huanxiu_log", "$log$eventName ${params ?: JSONObject()}|")
    }
}
