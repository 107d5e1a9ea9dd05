/*
 * Integer playback type codes passed to PlayerManager.createPlayback.
 */
package com.fendato.hxsm.common.music_manage

object MusicPlayerConstants {
    const val ALARM_PLAYBACK_TYPE=30
    const val AUDITION_PLAYBACK_TYPE=31
}
