package com.fendato.hxsm.view.main.report.daily.bean

import com.fendato.hxsm.model.entity.sleep.SleepAudio

/**
 * 记录详情
 */

class SecondRecordBean(var mData: SleepAudio?) : ProviderRecordMultiEntity()
