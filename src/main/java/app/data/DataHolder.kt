package app.data

import exposure.ViewExposureData

/**
 * 数据包装 [ViewExposureData]
 * @param data 需要包装的数据
 * @param flag 标记,默认为false
 */
class DataHolder(val data: ViewExposureData, var flag: Boolean = false)
