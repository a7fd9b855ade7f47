// Stands in for me.kosert:flowbus (EventsReceiver, bindLifecycle), which is not served here: a small
// replacement written from the app's callers (MainActivity and the fragments that subscribe to events).
package me.kosert.flowbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/** Receives the bus's events of the classes it subscribes to, on the main thread. */
class EventsReceiver {
    private class Subscription(val callback: suspend (Any) -> Unit)

    private val subscriptions = ConcurrentHashMap<Class<*>, Subscription>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Calls [callback] on the main thread for every event of [clazz] posted from now on (one callback
     * per class: a new subscription replaces the old one). Unless [skipRetained], the last retained
     * event of that class is delivered first.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> subscribeTo(clazz: Class<T>, skipRetained: Boolean = false, callback: suspend (event: T) -> Unit): EventsReceiver {
        val subscription = Subscription(callback as suspend (Any) -> Unit)
        subscriptions[clazz] = subscription
        GlobalBus.register(this)
        if (!skipRetained) GlobalBus.retainedEvent(clazz)?.let { dispatch(clazz, subscription, it) }
        return this
    }

    /** Drops the subscription to [clazz]. */
    fun unsubscribe(clazz: Class<*>) {
        subscriptions.remove(clazz)
        if (subscriptions.isEmpty()) GlobalBus.unregister(this)
    }

    /** Drops every subscription. */
    fun unsubscribe() {
        subscriptions.clear()
        GlobalBus.unregister(this)
    }

    internal fun deliver(event: Any) {
        val subscription = subscriptions[event.javaClass] ?: return
        dispatch(event.javaClass, subscription, event)
    }

    private fun dispatch(clazz: Class<*>, subscription: Subscription, event: Any) {
        scope.launch {
            // Only if the subscription is still the active one when the main thread gets to it.
            if (subscriptions[clazz] === subscription) subscription.callback(event)
        }
    }
}

/** Ties the receiver to [owner]: every subscription is dropped when the owner is destroyed. */
fun EventsReceiver.bindLifecycle(owner: LifecycleOwner): EventsReceiver {
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                unsubscribe()
            }
        }
    })
    return this
}
