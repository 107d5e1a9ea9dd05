/*
 * Fetches the account SMS code from the shared API service, wrapped in ExpandUtils.withIO inside a
 * suspend call.
 */
package com.fendato.hxsm.view.user.setting

import com.fendato.hxsm.http.ApiResponse
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.utils.ExpandUtils

class SettingRepo {
    suspend fun getCode(): ApiResponse<Any> {
        return ExpandUtils.withIO {
            HttpMethods.getInstance().apiService.getAccountSmsCode()
        }
    }
}
