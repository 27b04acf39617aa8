package app.orders

import app.errors.ViewEvent

/** The orders list's events. */
sealed interface OrdersEvent : ViewEvent {
    /** A pull to refresh (the screen refreshes the paging items itself). */
    object Refresh : OrdersEvent
}
