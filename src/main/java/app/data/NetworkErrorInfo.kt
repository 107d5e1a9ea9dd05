/*
 * Carries one network failure's time, URL, code and message; the overrides turn it into a name
 * without the query string, serialized JSON, two error fields and a fixed type string.
 */
package app.data

import com.bytedance.bdtracker.a2_2
import com.fendato.hxsm.utils.JsonUtils
import org.json.JSONObject

/**
 * 网络异常带有上下文
 */
class NetworkErrorInfo: a2_2 {

    var timestamp: Long = 0L
    var url: String? = null
    var errCode: Int? = null
    var errMessage: String? = null

    /**
     * 返回事件的名字,即去掉查询参数的url
     */
    override fun a(): String {
        // Keeps only the part before the first "?", so "/api/user?id=1" gives "/api/user"; a null
        // url gives an empty string.
        return url?.substringBefore("?") ?: ""
    }

    /**
     * 提供json的方法
     */
    override fun b(): JSONObject {
        return JSONObject(JsonUtils.toJson(this))
    }

    /**
     * 提供埋点记录要展示的额外字段
     */
    override fun a(params: JSONObject) {
        // With org.json, putting a null value removes that key, so unset error fields are left
        // out.
        params.put("err_code", errCode)
        params.put("err_message", errMessage)
    }

    /**
     * 埋点事件的类型
     */
    override fun c(): String {
        return "network_service"
    }

    override fun d(): Any {
        return timestamp
    }
}
