package app.event

/**
 * The app-wide event bus, greenrobot's EventBus (a registered object gets each posted event through
 * its public onEvent methods whose parameter type accepts it), under the names this code calls.
 */
class EventBus private constructor() {
    private val bus = de.greenrobot.event.EventBus.getDefault()

    fun register(subscriber: Any, sticky: Boolean) {
        if (sticky) bus.registerSticky(subscriber) else bus.register(subscriber)
    }

    fun unregister(subscriber: Any) {
        bus.unregister(subscriber)
    }

    fun isRegistered(subscriber: Any): Boolean = bus.isRegistered(subscriber)

    /** Drops [event] if it is still the sticky one of its type. */
    fun removeStickyEvent(event: Any): Boolean = bus.removeStickyEvent(event)

    fun postSticky(event: Any) {
        bus.postSticky(event)
    }

    fun post(event: Any) {
        bus.post(event)
    }

    companion object {
        private val default = EventBus()

        @JvmStatic
        fun getDefault(): EventBus = default

        @JvmStatic
        fun getInstance(): EventBus = default
    }
}
