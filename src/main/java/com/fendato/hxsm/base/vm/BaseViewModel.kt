/*
 * Base ViewModel that runs subclass work in viewModelScope and turns failures into ApiException
 * values through getApiException. It exposes LiveData for pull-to-refresh, view state, list
 * footer, toasts and a loading dialog. The refresh flag is shared: handleLoading,
 * handleLoadSuccess, firstRefresh, listLoadError and the refreshList path of launch all write it.
 * Both launch overloads react to error code 2001 the same way. They post LOGIN_INVALID on the
 * event bus, clear the stored user info, open login from the top FragmentActivity and show a
 * toast.
 */
package com.fendato.hxsm.base.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.http.ApiException
import com.fendato.hxsm.model.bean.ShowToastImgBean
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * 类描述：VM 基类
 */
open class BaseViewModel : ViewModel() {

    //错误信息
    val errorLiveData = MutableLiveData<ApiException>()

    var errorMessage: String? = null

    // refreshing
    val refresh = MutableLiveData(false)

    /**
     * Kept private so views can only observe it through showLoadingEvent, while subclasses toggle
     * it via showLoading and dismissLoading.
     */
    private val loading = SingleLiveEvent<Boolean>()

    val footLiveDate = MutableLiveData<Any>()

    val viewState = SingleLiveEvent<SingleLiveEvent.ViewState>()

    val toastError = MutableLiveData<String>()

    val toastImgError = MutableLiveData<ShowToastImgBean>()

    var firstRefresh: Boolean = true

    fun handleError(e: Throwable) {
        // postValue lets this run from a background thread; the observer receives the mapped
        // exception on the main thread.
        val apiException = getApiException(e)
        errorLiveData.postValue(apiException)
    }

    protected fun handleLoadSuccess() {
        // Assigning value directly requires the main thread, so these helpers must be called from
        // it.
        viewState.value = SingleLiveEvent.ViewState.SUCCESS
        refresh.value = false
    }

    protected fun handleLoading() {
        viewState.value = SingleLiveEvent.ViewState.LOADING
        refresh.value = true
    }

    protected fun <T> handleList(
        listLiveData: LiveData<List<T>>,
        pageSize: Int = 20
    ) {
        val listValue = listLiveData.value
        // A list whose size is not a whole multiple of pageSize is taken as a short last page. For
        // example, 45 items with pageSize 20 leave 5 and set the footer marker, while 40 items
        // leave 0. Neither a null nor an empty list sets the footer.
        val countPage = (listValue?.size ?: 0) % pageSize
        if (countPage != 0) {
            footLiveDate.value = 1
        }
    }

    protected fun firstRefresh() {
        // The first call only clears the flag, so the refresh indicator is skipped once and shown
        // on every later call.
        if (firstRefresh) {
            firstRefresh = false
        } else {
            refresh.value = true
        }
    }

    protected fun listLoadError() {
        refresh.value = false
        viewState.value = SingleLiveEvent.ViewState.NO_NETWORK
    }

    /**
     * Every network, parse and unknown failure maps to code -100 with a display message. An
     * ApiException passes through unchanged, so its own code such as 2001 reaches the callers.
     */
    internal fun getApiException(e: Throwable) = when (e) {

        is UnknownHostException -> {
            ApiException("网络信号弱", -100)
        }

        is JSONException -> {
            ApiException("数据异常", -100)
        }

        is SocketTimeoutException -> {
            ApiException("连接超时", -100)
        }

        is ConnectException -> {
            ApiException("连接错误", -100)
        }

        is HttpException -> {
            ApiException("网络信号弱", -100)
        }

        is ApiException -> {
            e
        }

        is CancellationException -> {
            // Coroutine cancellation is this same JVM type, so it maps to code -10 with an empty
            // message.
            ApiException("", -10)
        }
        else -> {
            e.printStackTrace()
            ApiException("未知错误", -100)
        }
    }

    protected fun <T> launch(
        block: suspend () -> T,
        error: ((ApiException) -> Unit)? = null,
        refreshList: Boolean = false
    ): Unit {
        // runCatching catches every throwable from block, cancellation included, so the coroutine
        // itself never fails.
        viewModelScope.launch {
            runCatching {
                if (refreshList)
                    // viewModelScope runs on the main dispatcher, so setting value here is
                    // allowed.
                    refresh.value = true
                block()
            }.onFailure { e ->
                val apiException = getApiException(e)
                withContext(Dispatchers.Main) {
                    if ((apiException.errorCode == 2001)) {
                        LiveEventBus.get<Boolean>("LOGIN_INVALID").post(true)
                        MMKVConstant.getInstance().userInfo = null
                        ActivityUtils.getTopActivity()
                            .let { if (it is FragmentActivity) it else null }?.let {
                                ExpandUtils.oneKeyLoginFromActivity(
                                    it
                                )
                            }//打开登录
                        ExpandUtils.getMusicDirPath()
                        ToastHelper.showLegacyTextToast(App.getInstance(), apiException.errorMessage)
                    }
                    // The caller's callback runs for every failure, including code 2001, after the
                    // login handling.
                    if (error != null) {
                        error(apiException)
                    }
                }
            }
            // Reached after both success and failure, because runCatching has already absorbed the
            // error.
            if (refreshList)
                refresh.value = false
        }
    }

    /**
     * 出错时提示并发布到 errorLiveData 的请求
     */
    protected fun <T> launch(
        block: suspend () -> T
    ): Unit {
        // Unlike the other overload, this one toasts every failure and always publishes it to
        // errorLiveData. It never touches refresh.
        viewModelScope.launch {
            runCatching {
                block()
            }.onFailure { e ->
                val apiException = getApiException(e)
                withContext(Dispatchers.Main) {
                    if ((apiException.errorCode == 2001)) {
                        LiveEventBus.get<Boolean>("LOGIN_INVALID").post(true)
                        MMKVConstant.getInstance().userInfo = null
                        ActivityUtils.getTopActivity()
                            .let { if (it is FragmentActivity) it else null }?.let {
                                ExpandUtils.oneKeyLoginFromActivity(
                                    it
                                )
                            }//打开登录
                        ToastHelper.showLegacyTextToast(App.getInstance(), apiException.errorMessage)
                    } else {
                        ToastHelper.showLegacyTextToast(App.getInstance(), apiException.errorMessage)
                    }
                    // Runs inside the Main context, so a direct assignment is used instead of
                    // postValue.
                    errorLiveData.value = apiException
                }
            }
        }
    }

    fun showLoading() {
        // postValue may be called from any thread. A show followed quickly by a dismiss can reach
        // observers as only the latest value.
        loading.postValue(true)
    }

    fun dismissLoading() {
        loading.postValue(false)
    }

    fun showLoadingEvent(): LiveData<Boolean> = loading
}
