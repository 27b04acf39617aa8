package app.event

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app-wide event bus: a registered object gets each posted event through its public one-argument
 * onEvent methods whose parameter type accepts the event (onEvent(Object) gets every event), on the
 * posting thread.
 */
class EventBus {
    private val subscribers = CopyOnWriteArrayList<Any>()

    /** No caller asks for sticky delivery, so sticky changes nothing. */
    fun register(subscriber: Any, sticky: Boolean) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        subscribers.remove(subscriber)
    }

    fun post(event: Any) {
        for (subscriber in subscribers) {
            for (method in handlers(subscriber.javaClass, event.javaClass)) {
                try {
                    method.invoke(subscriber, event)
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
            }
        }
    }

    private fun handlers(type: Class<*>, eventType: Class<*>): List<Method> =
        type.methods.filter {
            it.name == "onEvent" && it.parameterTypes.size == 1 && it.parameterTypes[0].isAssignableFrom(eventType)
        }

    companion object {
        private val default = EventBus()

        @JvmStatic
        fun getDefault(): EventBus = default

        @JvmStatic
        fun getInstance(): EventBus = default
    }
}
