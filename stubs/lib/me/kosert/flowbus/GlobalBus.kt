// Stands in for me.kosert:flowbus (GlobalBus), which is not served here: a small replacement
// written from the app's callers (GlobalBus.post in the repository, fragments and view models).
package me.kosert.flowbus

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/** The app-wide event bus: an event goes to every receiver subscribed to its class. */
object GlobalBus {
    private val retained = ConcurrentHashMap<Class<*>, Any>()
    private val receivers = CopyOnWriteArraySet<EventsReceiver>()

    /** Delivers [event] to the subscribers of its class; a retained event also reaches later subscribers. */
    fun <T : Any> post(event: T, retain: Boolean = true) {
        if (retain) retained[event.javaClass] = event
        receivers.forEach { it.deliver(event) }
    }

    /** Forgets every retained event (the app never calls it; tests do, so one test's events don't reach the next). */
    fun dropAll() = retained.clear()

    internal fun retainedEvent(clazz: Class<*>): Any? = retained[clazz]
    internal fun register(receiver: EventsReceiver) = receivers.add(receiver)
    internal fun unregister(receiver: EventsReceiver) = receivers.remove(receiver)
}
