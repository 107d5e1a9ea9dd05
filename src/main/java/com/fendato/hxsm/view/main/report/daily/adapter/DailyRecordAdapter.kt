/*
 * Shows a mixed list of daily record rows and picks a layout provider for each row by the class of
 * its bean. The five providers are registered once in init. getItemType maps each bean class to
 * one of the constants below. The adapter library then uses that number to find the registered
 * provider that handles the row.
 */
package com.fendato.hxsm.view.main.report.daily.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.fendato.hxsm.view.main.report.daily.bean.BottomDefaultRecordBean
import com.fendato.hxsm.view.main.report.daily.bean.DailyRootRecordBean
import com.fendato.hxsm.view.main.report.daily.bean.NoRecordBean
import com.fendato.hxsm.view.main.report.daily.bean.ProviderRecordMultiEntity
import com.fendato.hxsm.view.main.report.daily.bean.RecordFooterBean
import com.fendato.hxsm.view.main.report.daily.bean.SecondRecordBean
import com.fendato.hxsm.view.main.report.daily.provider.BottomDefaultRecordProvide
import com.fendato.hxsm.view.main.report.daily.provider.FooterRecordProvide
import com.fendato.hxsm.view.main.report.daily.provider.NoRecordProvide
import com.fendato.hxsm.view.main.report.daily.provider.RootRecordProvider
import com.fendato.hxsm.view.main.report.daily.provider.SecondRecordProvider

class DailyRecordAdapter : BaseProviderMultiAdapter<ProviderRecordMultiEntity>() {
    companion object {
        const val ROOT_RECORD = 1
        const val SECOND_RECORD = 2
        const val FOOTER_RECORD = 3
        const val BOTTOM_DEFAULT_RECORD = 4
        const val NO_ENVIRONMENT_RECORD = 5
    }

    /**
     * Providers are added in init so they are registered before any data is bound. Each provider's
     * own item type has to equal one of the constants for its rows to be drawn.
     */
    init {
        addItemProvider(RootRecordProvider())
        addItemProvider(SecondRecordProvider())
        addItemProvider(FooterRecordProvide())
        addItemProvider(BottomDefaultRecordProvide())
        addItemProvider(NoRecordProvide())
    }

    override fun getItemType(data: List<ProviderRecordMultiEntity>, position: Int): Int {
        // Checks run in order against the runtime class, so a bean that is a subtype of two listed
        // classes takes the first match. Any other entity yields 0, which matches none of the
        // constants.
        return when (data[position]) {
            is DailyRootRecordBean -> {
                ROOT_RECORD
            }
            is SecondRecordBean -> {
                SECOND_RECORD
            }

            is RecordFooterBean -> {
                FOOTER_RECORD
            }

            is BottomDefaultRecordBean -> {
                BOTTOM_DEFAULT_RECORD
            }

            is NoRecordBean -> {
                NO_ENVIRONMENT_RECORD
            }

            else -> 0
        }
    }
}
