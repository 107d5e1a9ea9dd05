package abtest

import org.json.JSONObject

/**
 * A/B 实验配置与用户属性。
 * Experiment values come from the A/B service; this build has none, so every read answers its
 * default. The user id, the user properties and the common parameters set here are attached to
 * each event that goes through [event].
 */
object AbTestConfig {

    /** 实验 key 到实验值 */
    private val configs = mutableMapOf<String, Any?>()

    /** 每个事件都带上的公共参数（用户 id、注册渠道、用户属性、推送批次等） */
    private val commonParams = mutableMapOf<String, Any?>()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = configs[key] as? Boolean ?: defaultValue

    fun getConfig(key: String, defaultValue: Any?): Any? = configs[key] ?: defaultValue

    fun getAllConfigs(): Map<String, Any?> = configs

    /** A/B 服务分配的设备 id，没有时为空串 */
    fun getAbDeviceId(): String = ""

    fun setUserId(userId: Long, registerChannelCode: String?) {
        commonParams["user_unique_id"] = userId.toString()
        commonParams["hx_app_register_source"] = registerChannelCode
    }

    /** 退出登录：清掉用户相关参数 */
    fun reset() {
        commonParams.clear()
    }

    /** 用户属性 */
    fun resetUserId(profile: JSONObject) {
        profile.keys().forEach { commonParams[it] = profile.opt(it) }
    }

    fun put(key: String, value: Any?) {
        commonParams[key] = value
    }

    /** 事件带上公共参数 */
    fun event(eventName: String, params: JSONObject) {
        commonParams.forEach { (key, value) -> if (!params.has(key)) params.put(key, value) }
    }
}
