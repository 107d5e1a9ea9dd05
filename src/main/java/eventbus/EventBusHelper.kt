package eventbus

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calmeto.rxbus.RxBus

/**
 * Ties a page's subscriptions on the app's event bus (RxBus) to the page: register() records the
 * subscriber, registerLifecycle() ends a recorded subscriber's subscriptions when it is destroyed.
 */
object EventBusHelper {
    private val subscribers = mutableSetOf<Any>()

    @JvmStatic
    fun register(subscriber: Any) {
        subscribers.add(subscriber)
    }

    @JvmStatic
    fun registerLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (subscribers.remove(owner)) RxBus.getDefault().unsubscribe(owner)
            }
        })
    }
}
