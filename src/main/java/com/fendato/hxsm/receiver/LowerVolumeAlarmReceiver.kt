/*
 * Broadcast receiver that lowers playback volume on each alarm. It always posts on the
 * "auto_lower_volumn" bus channel. Only while the player is playing and a positive
 * "lower_volume_range" is stored does it subtract that step from both the player volume and the
 * controller's output volume, clamping each at zero.
 */
package com.fendato.hxsm.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fendato.hxsm.common.music_manage.MusicPlaybackController
import com.fendato.hxsm.exoplayer.PlayerManager
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class LowerVolumeAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // This post happens before the playing check, so observers are told even when nothing is
        // playing and no volume changes.
        LiveEventBus.get<Any>("auto_lower_volumn").post(Any())
        try {
            if (!PlayerManager.getInstance().isPlaying) return
            val lowerVolumeRange = MMKVUtils.getFloat("lower_volume_range") ?: 0f
            if (lowerVolumeRange <= 0) return
            val trackVolume = PlayerManager.getInstance().volume - lowerVolumeRange
            val outputVolume = (MusicPlaybackController.volume - lowerVolumeRange)
            // The controller volume is turned into a percent: a volume of 0.5 with a range of 0.25
            // gives 25, and any negative result gives 0.
            MusicPlaybackController.setVolumePercent(
                (if (outputVolume < 0) 0f else outputVolume * 100).toInt()
            )
            PlayerManager.getInstance().volume = if (trackVolume < 0) 0f else trackVolume
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
