/*
 * Couple (CP) binding screen state: each action shows loading, calls the ApiService inside launch,
 * dismisses loading and posts the outcome to a LiveData the view observes. Bind and unbind results
 * arrive as (code, message) pairs, with 0 meaning success. Changing sex also rewrites the cached
 * userInfo, which getCoupleInfo later reads.
 */
package com.fendato.hxsm.view.couple

import app.analytics.SleepEventReporter
import androidx.lifecycle.MutableLiveData

import com.fendato.hxsm.App
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.http.request.RequestBodyCreator
import com.fendato.hxsm.model.api.ApiService
import com.fendato.hxsm.model.bean.BoundCoupleInfo
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.user.profile.UserUpdateInfoBody
import com.google.gson.JsonObject

class CoupleVM : BaseViewModel(){
    /**
     * Read once at construction; updateInfo mutates and re-saves this same object.
     */
    val userInfo: UserInfo? = MMKVConstant.instance.getUserInfo()

    val coupleInfoLD = MutableLiveData<BoundCoupleInfo>()
    /**
     * First is 0 on success or the error's code on failure; second is the message to show.
     */
    val bindCoupleLD = MutableLiveData<Pair<Int,String>>()
    val unbindCoupleLD = MutableLiveData<Pair<Int,String>>()
    val updateSexLD = MutableLiveData<Any>()

    private val mApiService: ApiService = HttpMethods.getInstance().apiService
    /**
     * 绑定CP
     */
    fun bindCouple(coupleUid:String?) {
        // Null or empty ids return before showLoading, so no request is sent and bindCoupleLD gets
        // no value.
        if (coupleUid.isNullOrEmpty()) return
        showLoading()
        launch(block = {
            val params = JsonObject().apply {
                addProperty("coupleUid", coupleUid)
            }
            val requestBody = RequestBodyCreator.createJson(params.toString())
            mApiService.bindCouple(requestBody).nullableData()

            dismissLoading()
            bindCoupleLD.postValue(Pair(0,"绑定成功"))



        }, error = {
            dismissLoading()
            bindCoupleLD.postValue(Pair(it.errorCode,it.errorMessage))
        })
    }

    /**
     * 解绑CP
     */
    fun unbindCouple(){
        showLoading()
        launch(block = {
            mApiService.unbindCouple().nullableData()
            dismissLoading()
            unbindCoupleLD.postValue(Pair(0,""))

        }, error = {
            dismissLoading()
            unbindCoupleLD.postValue(Pair(it.errorCode, it.errorMessage))
        })
    }

    /**
     * 更新user info
     */
    fun updateInfo(sex: Int) {
        showLoading()
        val body = UserUpdateInfoBody()
        body.sex = sex
        launch(block = {
            mApiService.updateInfo(body).nullableData()
            dismissLoading()
            userInfo?.let {
                it.sex = sex
                MMKVConstant.instance.setUserInfo(it)
            }
            updateSexLD.postValue(Any())

        }, error = {
            ToastHelper.showToastText(App.getContext(),it.errorMessage)
            dismissLoading()
        })
    }

    fun getCoupleInfo(isNowBind: Boolean = false){
        // Unlike the other calls, this one shows no loading and passes no catchBlock.
        launch {
            val data = mApiService.getCoupleInfo().data()
            coupleInfoLD.postValue(data)
            if (isNowBind) {
                // Any value other than the FEMALE type counts as male, so a female user with a
                // male partner sends cp_sex "女男".
                val sex = if (userInfo?.sex == Constants.Sex.FEMALE.type) "女" else "男"
                val cpSex = if (data.sex == Constants.Sex.FEMALE.type) "女" else "男"

                // 埋点: cp_sleep_code_match_success 两人成功绑定CP关系
                SleepEventReporter.trackEventWithParams(
                    "cp_sleep_code_match_success",
                    mapOf("cp_sex" to "$sex$cpSex"),
                )
            }
        }
    }
}
