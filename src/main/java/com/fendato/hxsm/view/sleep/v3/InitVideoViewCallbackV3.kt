/*
 * When the player reports that it is prepared, turns muting on through setNeedMute(true), then
 * passes the event to the base callback.
 */
package com.fendato.hxsm.view.sleep.v3

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.c_2

class InitVideoViewCallbackV3 : GSYSampleCallBack() {

    override fun onPrepared(url: String, vararg objects: Any?) {
        c_2.c().setNeedMute(true)
        super.onPrepared(url, *objects)
    }
}
