/*
 * Callback that receives each playback stage change as a MusicPlayStage.
 */
package com.fendato.hxsm.exoplayer

import com.fendato.hxsm.exoplayer.manager.MusicPlayStage

interface GlobalPlaybackStageListener {
    fun onPlaybackStageChange(state:MusicPlayStage)
}
