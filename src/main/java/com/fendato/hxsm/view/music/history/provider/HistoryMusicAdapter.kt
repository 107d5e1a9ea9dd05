/*
 * Multi-type adapter for the history list that maps each row's class to a view type and registers
 * one provider for each type.
 */
package com.fendato.hxsm.view.music.history.provider

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.view.music.history.bean.ClearHistoryBean
import com.fendato.hxsm.view.music.history.bean.EmptyHistoryBean
import com.fendato.hxsm.view.music.history.bean.HotHistoryBean
import com.fendato.hxsm.view.music.history.bean.ProviderHistoryMusicEntity

class HistoryMusicAdapter : BaseProviderMultiAdapter<ProviderHistoryMusicEntity>() {
    /**
     * Each provider returns one of these as its itemViewType, so the values must stay distinct.
     */
    companion object {
        const val NORMAL = 2
        const val HOT = 3
        const val CLEAR = 1
        const val EMPTY = 4
    }

    init {
        addItemProvider(HistoryNormalProvider())
        addItemProvider(ClearHistoryProvider())
        addItemProvider(HotHistoryProvider())
        addItemProvider(EmptyHistoryProvider())
    }

    /**
     * Chooses the type by runtime class; any other class gets 0, which none of the registered
     * providers declares.
     */
    override fun getItemType(data: List<ProviderHistoryMusicEntity>, position: Int): Int {
        val entity = data[position]
        val type = when (entity) {
            is MusicItemBean -> NORMAL
            is HotHistoryBean -> HOT
            is ClearHistoryBean -> CLEAR
            is EmptyHistoryBean -> EMPTY
            else -> 0
        }
        return type
    }
}
