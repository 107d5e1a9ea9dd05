package com.fendato.hxsm

import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileInputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Robolectric's MediaPlayer decodes nothing and refuses a data source it has no media info for. This gives it media
 * info for the sounds that are there: a file the server serves (200), a local file, an asset the app opened. The
 * placeholder sounds (stubs/server/oss/music, src/main/assets) are 8 kbit/s MP3s, so a byte lasts a millisecond.
 * Call it in each test (Robolectric resets the provider between tests).
 */
fun acceptPlaceholderSounds() {
    DataSource.setFileDescriptorTransform { fd, offset -> "fd:" + (FileInputStream(fd).channel.size() - offset) }
    ShadowMediaPlayer.setMediaInfoProvider { source ->
        val s = ReflectionHelpers.getField<String>(source, "dataSource")
        val bytes = when {
            s.startsWith("http") -> (URL(s).openConnection() as HttpURLConnection).run {
                try { if (responseCode == 200) contentLengthLong else -1 } catch (e: Exception) { -1 } finally { disconnect() }
            }
            s.startsWith("fd:") -> s.substring(3).toLong()
            else -> File(s.removePrefix("file://")).let { if (it.isFile) it.length() else -1 }
        }
        if (bytes > 0) ShadowMediaPlayer.MediaInfo(bytes.toInt(), 0) else null
    }
}
