/*
 * On each progress callback, stops remix playback when the current song is flagged
 * isNeedVipContinuePlay. Null song info leaves playback running.
 */
package com.fendato.hxsm.view.sleep

import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.exoplayer.OnPlayProgressListener
import com.fendato.hxsm.exoplayer.PlayerManager

class SleepingV2PlayProgressListener : OnPlayProgressListener {
    override fun onPlayProgress(
        position: Long, duration: Long
    ) {
        val info = PlayerManager.getInstance().getCurrentSongInfo()
        if (info != null && info.isNeedVipContinuePlay) {
            MusicPlayManager.stopRemixPlayback()
        }
    }
}
