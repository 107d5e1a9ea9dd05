/*
 * Pauses the shared GSY video player for the fragment; resuming does nothing here.
 */
package com.fendato.hxsm.view.main.main_sleep

import com.fendato.hxsm.base.vm.BaseViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager

class MainVideoVm : BaseViewModel() {

    fun onResumeVideo() {
    }


    fun onPauseVideo() {
        GSYVideoManager.onPause()
    }
}
