package com.fendato.hxsm.exoplayer.manager

import com.fendato.hxsm.exoplayer.playback.Playback

/**
 * The stage name of a Playback state value, as MusicPlayStage.currPlayState holds it.
 */
fun Int.playbackStateToString(): String = when (this) {
    Playback.STATE_BUFFERING -> MusicPlayStage.BUFFERING
    Playback.STATE_PLAYING -> MusicPlayStage.PLAYING
    Playback.STATE_PAUSED -> MusicPlayStage.PAUSE
    Playback.STATE_ERROR -> MusicPlayStage.ERROR
    else -> MusicPlayStage.IDLE
}
