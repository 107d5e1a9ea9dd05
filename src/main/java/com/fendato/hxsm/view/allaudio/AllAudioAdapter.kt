/*
 * Multi-type list adapter for DreamRecord rows, where each record's itemType picks a date, audio
 * or line provider. Only the date provider receives the constructor's type.
 */
package com.fendato.hxsm.view.allaudio

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.fendato.hxsm.view.allaudio.provider.AllAudioDateProvider
import com.fendato.hxsm.view.allaudio.provider.AllAudioItemProvider
import com.fendato.hxsm.view.allaudio.provider.AllAudioLineProvider
import entity.DreamRecord

class AllAudioAdapter(type: Int) : BaseProviderMultiAdapter<DreamRecord>() {

    companion object {
        const val TYPE_DATE = 1
        const val TYPE_AUDIO = 6
        const val TYPE_LINE = 11
    }

    init {
        addItemProvider(AllAudioDateProvider(type))
        addItemProvider(AllAudioItemProvider())
        addItemProvider(AllAudioLineProvider())
    }

    override fun getItemType(data: List<DreamRecord>, position: Int): Int {
        // A missing row or null item gives 0, which matches none of the three constants.
        return data.getOrNull(position)?.itemType ?: 0
    }

}
