package pickup

import app.errors.EventListener

/** The pickup page's events; PickupEvent itself is the reload (its companion, Reload). */
interface PickupEvent : EventListener {
    companion object Reload : PickupEvent
}
