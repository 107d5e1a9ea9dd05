/*
 * Schedules delayed push messages on a server and cancels them again. pushLazyMsg sends every
 * PushMsg in one request, tagged with this device's client id. When the server answers with one
 * task id per message, it hands the ids to the callback and stores each one under its message
 * type. cancelPush cancels task ids given by the caller. cancelPushByGlobal instead looks the ids
 * up by type in that shared map, removes them, and sends the cancel request.
 */
package com.fendato.hxsm.view.push

import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.PushMsg
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.calmeto.api.RequestBodyCreator
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class PushMsgVM : BaseViewModel() {

    /**
     * Read once when the view model is built, so every entry sent later carries this same value.
     */
    private val gtClientId = MMKVConstant.getInstance().getGtId()

    // push message type -> task id returned by the server
    private val mPushMsgIdMap = hashMapOf<Int, String>()

    fun pushLazyMsg(
        list: List<PushMsg>,
        forward: String? = null,
        msgFun: ((ids: List<String>) -> Unit)? = null
    ) {
        if (list.isEmpty()) {
            return
        }
        launch {
            val json = JSONObject().apply {
                val jsonArr = JSONArray()
                list.forEach {
                    jsonArr.put(
                        JSONObject().apply {
                            put("gtClientId", gtClientId)
                            put("msgTittle", it.title)
                            put("msgContent", it.content)
                            put("msgTaskMinute", it.minute)
                            // With a null forward the msgForward key is left out of the entry, not
                            // sent as null.
                            if (forward != null) {
                                put("msgForward", forward)
                            }
                        }
                    )
                }
                put("pushLazyMsgList", jsonArr)
            }

            val resBean = HttpMethods.getInstance().apiService
                .pushLazyMsg(RequestBodyCreator.createJson(json.toString()))
                .data()
            val taskList = resBean.pushLazyMsgTaskIdList
            // Ids are matched to messages by position, so a count mismatch throws the whole reply
            // away. For example, 3 messages and 2 ids leave both the callback and the map
            // untouched.
            if (taskList != null && taskList.size == list.size) {
                msgFun?.invoke(taskList)
                repeat(taskList.size) {
                    // If two messages share a type, the later task id overwrites the earlier one.
                    mPushMsgIdMap.put(list[it].type, taskList[it])
                }
            }
        }
    }

    fun cancelPush(list: List<String>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        launch {
            val json = JSONObject().apply {
                put("pushLazyMsgTaskIdList", JSONArray().apply {
                    list.forEach { put(it) }
                })
            }

            HttpMethods.getInstance().apiService.cancelPushLazyMsg(RequestBodyCreator.createJson(json.toString()))
        }
    }

    fun cancelPushByGlobal(list: List<Int>) {
        if (list.isEmpty() || mPushMsgIdMap.isEmpty()) {
            return
        }
        val taskIdList = arrayListOf<String>().apply {
            list.forEach {
                mPushMsgIdMap[it]?.let { taskId ->
                    add(taskId)
                    // The entry is removed before the request is sent, so it stays gone even if
                    // cancelling fails.
                    mPushMsgIdMap.remove(it)
                }
            }
        }
        if (taskIdList.isEmpty()) {
            return
        }
        // GlobalScope is not cancelled with the view model, and runCatching absorbs any request
        // failure.
        GlobalScope.launch {
            runCatching {
                val json = JSONObject().apply {
                    put("pushLazyMsgTaskIdList", JSONArray().apply {
                        taskIdList.forEach { put(it) }
                    })
                }

                HttpMethods.getInstance().apiService.cancelPushLazyMsg(RequestBodyCreator.createJson(json.toString()))
            }
        }
    }

}
