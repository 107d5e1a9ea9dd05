/*
 * Loads the breath report conclusion and submits the user's rating on it through ApiService,
 * inside BaseViewModel's launch. Each call shows the loading indicator and marks viewState
 * LOADING, then marks it SUCCESS once the response is handled, whatever its code. Results reach
 * observers through the two LiveData fields, and failures show the server message as a toast.
 */
package com.fendato.hxsm.view.main.main_sleep.breath

import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.App
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.base.vm.SingleLiveEvent
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.api.ApiService
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.view.main.main_sleep.breath.bean.BreathFeedbackBean
import com.fendato.hxsm.view.main.main_sleep.breath.bean.BreatheFeedbackDto

class BreathFeedbackVM : BaseViewModel() {
    private val mApi: ApiService by lazy { HttpMethods.getInstance().getApi(ApiService::class.java) }

    //呼吸结论
    var mBreathFeedbackBean = MutableLiveData<BreathFeedbackBean>()

    //呼吸反馈 提交
    var mBreathFeedback = MutableLiveData<Int>()

    //呼吸反馈
    fun breathFeedback() {
        showLoading()
        launch {
            viewState.value = SingleLiveEvent.ViewState.LOADING
            val apiResponse = mApi.breathReportFeedback()
            // Only code 0 publishes data; any other code leaves mBreathFeedbackBean unchanged.
            if (apiResponse.code == 0) {
                dismissLoading()
                mBreathFeedbackBean.postValue(apiResponse.data())
            } else {
                dismissLoading()
                ToastHelper.showToastText(App.getContext(), apiResponse.message)
            }
            viewState.value = SingleLiveEvent.ViewState.SUCCESS
        }
    }

    //提交反馈
    fun submitBreathFeedback(id: Int, userFeedback: Int) {
        showLoading()
        launch {
            viewState.value = SingleLiveEvent.ViewState.LOADING
            val apiResponse = mApi.submitBreathFeedback(BreatheFeedbackDto(id, userFeedback))
            if (apiResponse.code == 0) {
                dismissLoading()
                // The submitted value is echoed back to observers. A failure posts 0 instead, so
                // every completed request produces exactly one value.
                mBreathFeedback.postValue(userFeedback)
            } else {
                dismissLoading()
                mBreathFeedback.postValue(0)
                ToastHelper.showToastText(App.getContext(), apiResponse.message)
            }
            viewState.value = SingleLiveEvent.ViewState.SUCCESS
        }
    }
}
