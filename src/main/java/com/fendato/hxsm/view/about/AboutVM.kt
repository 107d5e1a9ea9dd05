/*
 * Requests update info from the API and publishes it to the About screen, switching the loading
 * state on and off around the request.
 */
package com.fendato.hxsm.view.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.api.ApiService
import com.fendato.hxsm.model.entity.sleep.UpdateInfo

/**
 * 关于我们页面 ViewModel
 */
class AboutVM:BaseViewModel() {

    private val mApi: ApiService by lazy { HttpMethods.getInstance().getApiService() }
    private val mUpdateInfoLD = MutableLiveData<UpdateInfo?>()

    fun observerUpdateInfoLD(): LiveData<UpdateInfo?> = mUpdateInfoLD

    fun updateVersion(){
        showLoading()
        // On failure, only the loading state is cleared, so the LiveData keeps its old value and
        // the screen shows nothing.
        launch({
            val data = mApi.updateVersion().data()
            dismissLoading()
            // postValue is used because it may be called from a non-main thread.
            mUpdateInfoLD.postValue(data)
        },{
            dismissLoading()
        })
    }
}
