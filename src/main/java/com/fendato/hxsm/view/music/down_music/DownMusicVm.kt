package com.fendato.hxsm.view.music.down_music

import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import java.io.File

class DownMusicVm : BaseViewModel() {

    /**
     * Deletes the files of the selected items and stores the rest; setDownMusicList posts the new
     * list as "DOWN_MUSIC_LIST".
     */
    fun deleteMusic(list: List<MusicItemBean>) {
        list.filter { it.isSelect }.forEach { File(it.url).delete() }
        MMKVConstant.getInstance().setDownMusicList(list.filter { !it.isSelect }.toMutableList())
    }
}
