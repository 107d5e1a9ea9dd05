package exposure

import org.json.JSONObject

/**
 * 视图曝光数据
 *
 * @property eventName 事件名
 * @property properties 事件属性
 * @property config 视图曝光配置
 *
 */
data class ViewExposureData(
    val eventName: String? = null,
    val properties: JSONObject? = null,
    var config: ViewExposureConfig? = null
)
