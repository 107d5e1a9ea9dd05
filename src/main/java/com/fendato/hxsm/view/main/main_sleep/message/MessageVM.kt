/*
 * Fetches message lists by type and publishes each result into its own LiveData. Every fetch
 * builds a MessageListInfo with one of the companion's type constants, calls getMessageList inside
 * launch, and posts the unwrapped data. postValue hands the result to observers on the main
 * thread, whatever thread the request finishes on.
 */
package com.fendato.hxsm.view.main.main_sleep.message

import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods

class MessageVM : BaseViewModel() {
    var allList: MutableLiveData<MutableList<MessageBean>> = MutableLiveData()
    var messageList: MutableLiveData<MutableList<MessageBean>> = MutableLiveData()
    var noticeList: MutableLiveData<MutableList<MessageBean>> = MutableLiveData()

    fun fetchAllList() {
        launch {
            val messageListInfo = MessageListInfo(ALL)
            val data = HttpMethods.getInstance().apiService.getMessageList(messageListInfo).data()
            allList.postValue(data)

        }
    }

    fun fetchMessageList() {
        launch {
            val messageListInfo = MessageListInfo(MESSAGES)
            val data = HttpMethods.getInstance().apiService.getMessageList(messageListInfo).data()
            messageList.postValue(data)

        }
    }

    fun fetchNoticeList() {
        launch {
            val messageListInfo = MessageListInfo(NOTICES)
            val data = HttpMethods.getInstance().apiService.getMessageList(messageListInfo).data()
            noticeList.postValue(data)

        }
    }

    /**
     * Type codes sent in MessageListInfo; MessageFragment uses only MESSAGES, through
     * fetchMessageList.
     */
    companion object {
        val ALL = 0
        val MESSAGES = 1
        val NOTICES = 2
    }
}
