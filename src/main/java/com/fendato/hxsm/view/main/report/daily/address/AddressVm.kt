/*
 * Sends an address to the server from a coroutine started by launch and publishes the saved bean
 * through saveAddress.
 */
package com.fendato.hxsm.view.main.report.daily.address

import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.view.main.report.daily.bean.MallSaveAddressDto

class AddressVm : BaseViewModel() {

    var saveAddress = MutableLiveData<AddressBean>()


    /**
     * 保存收货地址
     */
    fun saveAddress(mallSaveAddressDto: MallSaveAddressDto) {
        launch {
            val response = HttpMethods.getInstance().apiService.saveAddress(mallSaveAddressDto)
            // Only code 0 posts a value; any other code posts nothing, so observers are not called
            // and the dialog stays open.
            if (response.code == 0){
                saveAddress.postValue(response.data())
            }
        }
    }


}
