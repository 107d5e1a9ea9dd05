package exposure

/**
 * 视图曝光配置
 *
 * @property areaRatio 视图进入屏幕的曝光阈值
 * @property visualDiagnosis 是否开启可视化诊断
 *
 */
data class ViewExposureConfig(
    val areaRatio: Float? = null,
    val visualDiagnosis: Boolean? = false
)
