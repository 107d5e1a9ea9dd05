/*
 * Passes the address chosen in the address dialog back to a DSBridge handler as Gson JSON;
 * JsApi.address uses it when the page's address JSON parses.
 */
package com.fendato.hxsm.bridge

import com.blankj.utilcode.util.GsonUtils
import com.fendato.hxsm.view.main.report.daily.address.AddressBean
import com.fendato.hxsm.view.main.report.daily.address.AddressDialogFragment
import wendu.dsbridge.CompletionHandler

class AddressResultCallback internal constructor(private val handler: CompletionHandler<String>) : AddressDialogFragment.AddressCallback {
    override fun addressCallback(bean: AddressBean?) {
        handler.complete(GsonUtils.toJson(bean))
    }
}
