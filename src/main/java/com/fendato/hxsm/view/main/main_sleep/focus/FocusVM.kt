/*
 * Schedules delayed push messages through the backend, keeps the returned task ids in LiveData,
 * and loads a recommended music list. pushLazyMsg and pushNextFocusMsg build the same one-item
 * JSON body and post the first returned task id to focusId or nextFocusId respectively.
 * cancelPushLazyMsg sends task ids back to cancel them. Scheduling and music loading run through
 * the base class's launch. Cancellation runs on GlobalScope, so it is not cancelled together with
 * this view model. The gtClientId read at construction is sent with every scheduled message.
 */
package com.fendato.hxsm.view.main.main_sleep.focus

import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.http.request.RequestBodyCreator
import com.fendato.hxsm.model.api.ApiService
import com.fendato.hxsm.model.api.VipApi
import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.model.bean.PushLazyMsgBean
import com.fendato.hxsm.model.bean.PushMsg
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.model.request.RequestRecommendTwoList
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.push.PushMsgSetting
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class FocusVM : BaseViewModel() {
    /**
     * Holds the first task id from pushLazyMsg, posted from the coroutine with postValue so
     * observers receive it on the main thread.
     */
    var focusId = MutableLiveData<String>()
    var nextFocusId = MutableLiveData<String>()
    private val mApi by lazy { HttpMethods.getInstance().getApi(VipApi::class.java) }
    var userInfo: UserInfo? = MMKVConstant.instance.userInfo
    /**
     * Read once when the view model is created, so a client id stored later is not seen by this
     * instance.
     */
    private val gtClientId = MMKVConstant.instance.getGtId()

    //这里作为懒人推送时的跳转
   private val pushForward = "sleepapp://www.sleepapp.example?route=focusHome"

    /**
     * forward defaults to the focus-home route, and passing null leaves msgForward out of the item
     * entirely.
     */
    fun pushLazyMsg(pushMsg: PushMsg, forward: String? = pushForward) {
        launch {
            val jsonObject = JSONObject()
            val array = JSONArray()
            val item = JSONObject()
            item.put("gtClientId", gtClientId)
            item.put("msgTittle", pushMsg.title)
            item.put("msgContent", pushMsg.content)
            item.put("msgTaskMinute", pushMsg.minute)
            forward?.let {
                item.put("msgForward", forward)
            }
            array.put(item)
            jsonObject.put("pushLazyMsgList", array)
            val bean = HttpMethods.getInstance().getApiService()
                .pushLazyMsg(RequestBodyCreator.createJson(jsonObject.toString()))
                .data()
                .let {
                    it as PushLazyMsgBean
                }
            // The elvis binds before the comparison, so a null list counts as size 0; a null or
            // empty list leaves focusId unchanged, and only the first id is kept.
            if (bean.pushLazyMsgTaskIdList?.size ?: 0 > 0) {
                focusId.postValue(bean.pushLazyMsgTaskIdList!![0])
            }
        }
    }

    /**
     * Passes a fixed message id and a null first argument to PushMsgSetting.msgOptions and returns
     * its result unchanged.
     */
    fun msgOption(): String {
        val msgId = "106288"
        return PushMsgSetting.msgOptions(null, msgId, "TODO")
    }

    /**
     * Sends the same request as pushLazyMsg but stores the id in nextFocusId, so two scheduled
     * messages can be tracked separately.
     */
    fun pushNextFocusMsg(pushMsg: PushMsg, forward: String? = pushForward) {
        launch {
            val jsonObject = JSONObject()
            val array = JSONArray()
            val item = JSONObject()
            item.put("gtClientId", gtClientId)
            item.put("msgTittle", pushMsg.title)
            item.put("msgContent", pushMsg.content)
            item.put("msgTaskMinute", pushMsg.minute)
            forward?.let {
                item.put("msgForward", forward)
            }
            array.put(item)
            jsonObject.put("pushLazyMsgList", array)
            val bean = HttpMethods.getInstance().getApiService()
                .pushLazyMsg(RequestBodyCreator.createJson(jsonObject.toString()))
                .data()
                .let {
                    it as PushLazyMsgBean
                }
            if (bean.pushLazyMsgTaskIdList?.size ?: 0 > 0) {
                nextFocusId.postValue(bean.pushLazyMsgTaskIdList!![0])
            }
        }
    }

    fun cancelPushLazyMsg(list: List<String>) {
        // The ids are copied before the coroutine starts, so later changes to the caller's list do
        // not alter the request.
        val msgList = mutableListOf<String>().apply {
            list.forEach {
                add(it)
            }
        }
        // An empty list sends no request.
        if (msgList.isEmpty()) return
        GlobalScope.launch {
            // runCatching discards any network or parsing failure, so a failed cancel is silent
            // and not retried.
            runCatching {
                val jsonObject = JSONObject()
                val array = JSONArray()
                msgList.forEach {
                    array.put(it)
                }
                jsonObject.put("pushLazyMsgTaskIdList", array)
                HttpMethods.getInstance().getApiService()
                    .cancelPushLazyMsg(RequestBodyCreator.createJson(jsonObject.toString()))
            }
        }
    }

    /**
     * Backing LiveData for the music list; the no-argument getter below returns this same mutable
     * instance.
     */
    private val musicListData = MutableLiveData<List<MainRecommendVideoBean>>()

    fun getMusicListData(): MutableLiveData<List<MainRecommendVideoBean>> {
        return musicListData
    }

    /**
     * A null id does nothing; otherwise page 1 with a page size of 50 is fetched and replaces the
     * whole list value.
     */
    fun getMusicListData(id: Int?) {
        launch {
            id?.apply {
                // This local shadows the field but refers to the same LiveData object.
                val musicListData = getMusicListData()
                HttpMethods.getInstance().getApi(ApiService::class.java).indexRecommendTwoList(
                    RequestRecommendTwoList(
                        this
                    ).apply {
                        pageSize = 50
                        pageNum = 1
                    }).data().run {
                    musicListData.value = this
                }
            }
        }

    }


}
