/*
 * Listener callback that receives playback stage changes as MusicPlayStage values.
 */
package com.fendato.hxsm.exoplayer

import com.fendato.hxsm.exoplayer.manager.MusicPlayStage

interface OnPlayerEventListener {
    fun onPlaybackStageChange(state: MusicPlayStage)
}
