/*
 * Suspend accessors for the mine screen, each running one apiService call inside
 * ExpandUtils.withIO and returning its data() result.
 */
package com.fendato.hxsm.view.main.mine

import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.SleepDataBean
import com.fendato.hxsm.model.bean.VipProductInfo
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.view.user.SleepTimeCountResult

class MineRepo {

    /**
     * Whatever data() throws or returns propagates to the caller unchanged.
     */
    suspend fun getNewUserProduct(): VipProductInfo = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.newUserProduct().data()
    }

    suspend fun getSleepData(): SleepDataBean = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.sleepData().data()
    }

    suspend fun getTimeCount(): SleepTimeCountResult = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.timeCount().data()
    }
}
