/*
 * Turns PayHelper's callback into a DSBridge answer: success completes with "true", an error with
 * "false", and start sends nothing.
 */
package com.fendato.hxsm.bridge

import com.fendato.hxsm.pay.PayHelper
import wendu.dsbridge.CompletionHandler

class PayResultCallback internal constructor(handler: CompletionHandler<String>) : PayHelper.PayCallback {
    override fun onStart() {

    }

    override fun onError(code: Int) {
        handler.complete("false")
    }

    private val handler: CompletionHandler<String> = handler

    override fun onSuccess() {
       handler.complete("true")
    }
}
