package com.fendato.hxsm.base.vm

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue() or clear().
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    /**
     * Set by every setValue and consumed by the first observer wrapper that sees it, so a value
     * re-delivered on re-subscription or rotation is not passed on.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {

        super.observe(owner, Observer<T?> {
            // compareAndSet lets only one wrapper consume each value; with several observers, only
            // the first one notified receives it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // Must be set before super.setValue, which dispatches to active observers right away.
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun clear() {
        // Goes through setValue, so active observers are sent null as a new event.
        value = null
    }

    enum class ViewState {
        /**
         * 加载中
         */
        LOADING,

        /**
         * 加载成功
         */
        SUCCESS,

        /**
         * 加载为空视图
         */
        EMPTY,

        /**
         * 加载失败
         */
        ERROR,

        /**
         * 无网络链接
         */
        NO_NETWORK,

        /**
         * 上拉下载更多
         */
        LOAD_MORE_END,

        /**
         * 关闭loadingDialog
         */
        CLOSE_LOADING
    }
}
