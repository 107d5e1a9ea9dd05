/*
 * Base type for list entries, holding a single mutable isShowBottomLine flag that is false by
 * default.
 */
package com.fendato.hxsm.view.main.help_sleep.elite

open class ProviderBaseMultiEntity {
	var isShowBottomLine = false
}
