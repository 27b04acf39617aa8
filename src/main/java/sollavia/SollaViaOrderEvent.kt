package sollavia

import app.errors.EventListener

sealed interface SollaViaOrderEvent : EventListener {
    /** Loads the unpaid orders, when a user is logged in. */
    object Load : SollaViaOrderEvent
}
