/*
 * Video player callback that calls setNeedMute(true) on c_2.c() once the video is prepared, before
 * the base handling runs.
 */
package com.fendato.hxsm.view.sleep

import com.shuyu.gsyvideoplayer.c_2
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class InitVideoViewCallback : GSYSampleCallBack() {
    override fun onPrepared(url: String, vararg objects: Any) {
        c_2.c().setNeedMute(true)
        super.onPrepared(url, *objects)
    }
}
