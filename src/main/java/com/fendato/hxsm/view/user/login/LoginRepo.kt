/*
 * Runs the phone login flows against the API and saves the logged-in user locally. getSmsCode
 * signs its request with an MD5 of the phone number plus a fixed suffix. onKeyLogin and
 * smsCodeLogin each save a record holding only id and token, and report the one-time sleep
 * activation unless the channel is Kuaishou. They then call getUserInfo, which replaces that
 * record with the full profile.
 */
package com.fendato.hxsm.view.user.login

import abtest.AbTestConfig
import com.fendato.hxsm.App
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.RequestSleepActive
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.bugly.BuglyHelper
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.user.RequestGetSmsCode
import com.fendato.hxsm.view.user.RequestLogin
import com.fendato.hxsm.view.user.RequestValidLogin
import com.calmeto.utils.LogUtils
import com.github.gzuliyujiang.oaid.c_2
import com.liulishuo.filedownloader.util.FileDownloadUtils

class LoginRepo {

    /**
     * Reports the sleep activation once, while the stored flag is still false.
     */
    private suspend fun uploadSleepActive() {
        if (MMKVUtils.getBoolean("is_first_login_active") == false) {
            HttpMethods.getInstance().apiService.sleepActive(
                RequestSleepActive(
                    "",
                    c_2.f(App.getInstance()) ?: ""
                )
            )
            // The flag is set only after the request returns without throwing, so a failed report
            // leaves it false and the next login tries again.
            MMKVUtils.put("is_first_login_active", true)
        }
    }

    suspend fun getSmsCode(phone: String) = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.getSmsCode(
            RequestGetSmsCode(
                phone
            ), xSign = FileDownloadUtils.md5("${phone}:YOUR_SMS_SIGN_SALT")
        )
    }

    suspend fun getUserInfo(originToken: String) = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.getUserInfo().data().apply {
            isLogin = true
            AbTestConfig.setUserId(id, registerChannelCode)
            // apply returns the same object, so the saved profile carries the token passed in and
            // not any token in the fetched data; the block yields this profile with isLogin set.
            MMKVConstant.instance.userInfo = apply { this.token = originToken }
            LogUtils.log("用户信息=id:$id")
        }
    }

    suspend fun onKeyLogin(gtId: String, token: String) = ExpandUtils.withIO {
        val loginData = HttpMethods.getInstance().apiService.validLogin(
            RequestValidLogin(
                gtId,
                token
            )
        ).data()

        // apply returns loginData, so onKeyLogin yields the validLogin data and not the profile
        // fetched below.
        loginData.apply {
            BuglyHelper.setUserId(id.toString())
            // The saved record holds only id and token until getUserInfo overwrites it.
            MMKVConstant.instance.userInfo = UserInfo().apply {
                id = loginData.id
                this.token = loginData.token
            }
            if (!KtUtils.getInstance().isKuaishouChannel()) {
                uploadSleepActive()
            }
            // checks the one-key login token passed in, not the returned one
            if (token.isNotEmpty()) {
                getUserInfo(loginData.token)
            }
        }
    }

    suspend fun smsCodeLogin(code: String, gtId: String, phone: String) =
        ExpandUtils.withIO {
            // The whole response is returned on both paths, so callers read the code and data
            // themselves.
            HttpMethods.getInstance().apiService.smsCodeLogin(
                RequestLogin(
                    code,gtId,phone
                )
            ).apply {
                // A nonzero code returns the response at once, with nothing saved or reported.
                if (this.code != 0) return@withIO this
                BuglyHelper.setUserId(data().id.toString())
                MMKVConstant.instance.userInfo = UserInfo().apply {
                    id = data().id
                    token = data().token
                }
                if (!KtUtils.getInstance().isKuaishouChannel()) {
                    uploadSleepActive()
                }
                // A null or empty token skips the profile fetch and leaves the minimal record
                // saved.
                data().token?.apply {
                    if (isNotEmpty()) {
                        getUserInfo(this)
                    }
                }
            }
        }
}
