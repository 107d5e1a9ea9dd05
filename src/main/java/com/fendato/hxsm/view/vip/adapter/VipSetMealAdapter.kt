/*
 * Shows package products in one list with three row layouts, one provider each. getItemType maps
 * each product to TYPE_SINGLE, TYPE_SELECTED or TYPE_NORMAL from its flags, and
 * BaseProviderMultiAdapter uses that value to pick the provider registered for it.
 */
package com.fendato.hxsm.view.vip.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.fendato.hxsm.model.bean.VipProductInfo
import com.fendato.hxsm.view.vip.provider.SetMealNormalProvider
import com.fendato.hxsm.view.vip.provider.SetMealSelectedProvider
import com.fendato.hxsm.view.vip.provider.SetMealSingleProvider

class VipSetMealAdapter : BaseProviderMultiAdapter<VipProductInfo>() {

    companion object {
        const val TYPE_NORMAL = 1

        /**
         * 选中
         */
        const val TYPE_SELECTED = 6
        const val TYPE_SINGLE = 11
    }

    /**
     * All three providers are registered at construction, so every type getItemType can return has
     * a provider.
     */
    init {
        addItemProvider(SetMealNormalProvider())
        addItemProvider(SetMealSelectedProvider())
        addItemProvider(SetMealSingleProvider())
    }

    override fun getItemType(data: List<VipProductInfo>, position: Int): Int {
        // singleFlag takes precedence over flag. A position past the end of data gets TYPE_NORMAL.
        if(data.getOrNull(position)?.singleFlag == true) return TYPE_SINGLE
        // A product with singleFlag false or null and flag true is drawn as selected. Otherwise,
        // including a null flag, it is drawn as normal.
        return if(data.getOrNull(position)?.flag == true) TYPE_SELECTED else TYPE_NORMAL
    }
}
