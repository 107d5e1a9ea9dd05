/*
 * Exposes marqueeList, a LiveData of MarqueeBean lists, and getMarquee, which starts work through
 * BaseViewModel's launch.
 */
package com.fendato.hxsm.view.music

import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.model.bean.MarqueeBean

class MarqueeVM : BaseViewModel() {

    val marqueeList = MutableLiveData<List<MarqueeBean>>()

    fun getMarquee() {
        launch {

        }
    }

}
