/*
 * Sends partial profile updates and publishes each changed field. At construction it loads the
 * cached user info from MMKV. updateInfo builds a request body holding only the fields it was
 * given. When the request succeeds, it copies those same fields onto the cached object, posts each
 * one to its own LiveData and writes the object back to MMKV. On an ApiException it hides the
 * loading indicator and shows the error as a toast.
 */
package com.fendato.hxsm.view.user.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.App
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.ApiException
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.api.ApiService
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.mmkv.MMKVConstant

class ProfileVM: BaseViewModel() {

    private val mApi: ApiService by lazy { HttpMethods.getInstance().apiService }

    private val mUpdateAvatarLD = MutableLiveData<String>()

    private val mUpdateNicknameLD = MutableLiveData<String>()

    private val mUpdateSexLD = MutableLiveData<Int>()

    private val mUpdateAgeLD = MutableLiveData<String>()

    var userInfo: UserInfo? = null

    var sex: Int? = null

    init {
        userInfo = MMKVConstant.getInstance().userInfo
        sex = userInfo?.sex
    }

    fun observerUpdateAvatarLD(): LiveData<String> = mUpdateAvatarLD

    fun observerUpdateNicknameLD(): LiveData<String> = mUpdateNicknameLD

    fun observerUpdateSexLD(): LiveData<Int> = mUpdateSexLD

    fun observerUpdateAgeLD(): LiveData<String> = mUpdateAgeLD

    /**
     * Callers pass only the fields to change; null or empty strings and a null sex are skipped, so
     * those fields stay null in the body.
     */
    fun updateInfo(
        age: String? = null,
        avatar: String? = null,
        nickname: String? = null,
        sex: Int? = null
    ) {
        showLoading()
        val body = UserUpdateInfoBody()
        if (!age.isNullOrEmpty()) {
            body.age = age
        }
        if (!avatar.isNullOrEmpty()) {
            body.avatar = avatar
        }
        if (!nickname.isNullOrEmpty()) {
            body.nickname = nickname
        }
        if (sex != null) {
            body.sex = sex
        }
        launch({
            // The returned data is not used; reaching the next line is what counts as success.
            mApi.updateInfo(body).nullableData()
            dismissLoading()
            // Runs only if a cached user info was loaded at init; otherwise the request is still
            // sent, but no LiveData fires and nothing is saved.
            userInfo?.let {
                if (!age.isNullOrEmpty()) {
                    it.age = age
                    mUpdateAgeLD.postValue(age)
                }
                if (!avatar.isNullOrEmpty()) {
                    it.avatar = avatar
                    mUpdateAvatarLD.postValue(avatar)
                }
                if (!nickname.isNullOrEmpty()) {
                    it.nickname = nickname
                    mUpdateNicknameLD.postValue(nickname)
                }
                if (sex != null) {
                    it.sex = sex
                    mUpdateSexLD.postValue(sex)
                }
                MMKVConstant.getInstance().userInfo = it
                it
            }
        }, { it: ApiException ->
            dismissLoading()
            ToastHelper.showToastText(App.getInstance(), it.errorMessage)
        })
    }
}
