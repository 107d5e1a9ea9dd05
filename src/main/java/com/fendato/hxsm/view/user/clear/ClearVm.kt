/*
 * Deletes the sleep-music and recording caches for CleanActivity. Each clear first drops the
 * related MMKV bookkeeping, then deletes files on the IO dispatcher, and only after that posts on
 * a LiveEventBus channel so the screen can recompute the remaining size.
 */
package com.fendato.hxsm.view.user.clear

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.utils.AppPaths
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearVm : BaseViewModel() {

    fun getCacheMusic() {
    }

    fun clearCacheMusic() {
        launch {
            // The stored downloaded-music list is reset before the files go.
            MMKVConstant.getInstance().setDownMusicList(null)
            withContext(Dispatchers.IO) {
                FileUtils.delete(AppPaths.getMusicCacheDir())
                FileUtils.delete(AppPaths.MUSIC_PATH)
                LiveEventBus.get<Any>("clear_music_cache").post(Any())
            }
        }
    }

    fun clearRecordCache() {
        launch {
            // The index value is a semicolon-separated list of MMKV keys. For "a;b", keys a and b
            // are removed and then the index itself. A null or empty value skips all removal.
            val allSleepTime = MMKVUtils.getString(MMKVConstant.getInstance().getAllSleepAudioTimeKey())
            if (!TextUtils.isEmpty(allSleepTime)) {
                allSleepTime?.split(";")?.forEach {
                    MMKVUtils.remove(it)
                }
                MMKVUtils.remove(MMKVConstant.getInstance().getAllSleepAudioTimeKey())
            }
            withContext(Dispatchers.IO) {
                FileUtils.delete(AppPaths.getRecordDir())
                FileUtils.delete(AppPaths.RECORD_PATH)
                FileUtils.delete(AppPaths.getRecordCacheDir())
                // The post comes after all three deletes, so the refreshed size reflects them.
                LiveEventBus.get<Any>("clear_record_cache").post(Any())
            }
        }
    }


}
