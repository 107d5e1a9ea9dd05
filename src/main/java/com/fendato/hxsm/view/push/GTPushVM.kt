/*
 * Reports that a push batch was opened: a null or empty id is ignored, otherwise the id is posted
 * as JSON to the pushOpen API on GlobalScope, with any failure discarded by runCatching.
 */
package com.fendato.hxsm.view.push

import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.calmeto.api.createJson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class GTPushVM : BaseViewModel() {
    fun pushOpen(pushBatchId: String?) {
        if (pushBatchId.isNullOrEmpty()) {
            return
        }
        GlobalScope.launch {
            runCatching {
                val jsonObject = JSONObject()
                jsonObject.put("pushBatchId", pushBatchId)
                HttpMethods.getInstance().apiService
                    .pushOpen(createJson(jsonObject.toString()))
            }
        }
    }
}
