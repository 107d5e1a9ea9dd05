/*
 * Wraps the account-deactivation API calls so each one runs inside ExpandUtils.withIO and returns
 * the service response to the caller.
 */
package com.fendato.hxsm.view.user.safe.un_register.repo

import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.view.user.UnRegister
import com.fendato.hxsm.view.user.VarUnRegister

class UnRegisterRepo {
    suspend fun getCode() =
        ExpandUtils.withIO {
            HttpMethods.getInstance().apiService.getAccountSmsCode()
        }

    suspend fun unRegister(inactiveUserToken: String) =
        ExpandUtils.withIO {
            // The body carries the inactiveUserToken that UnRegisterVm receives from a successful
            // validCode response.
            HttpMethods.getInstance().apiService.inactive(UnRegister(inactiveUserToken))
        }

    suspend fun validCode(code: String) =
        ExpandUtils.withIO {
            HttpMethods.getInstance().apiService.inactiveValidCode(VarUnRegister(code))
        }

    suspend fun logout(smsCode: String) =
        ExpandUtils.withIO {

        }
}
