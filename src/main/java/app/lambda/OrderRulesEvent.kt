package app.lambda

import app.errors.EventListener

/** What the order rules page sends its view model: only the retry after a failed load. */
sealed interface OrderRulesEvent : EventListener {
    object Retry : OrderRulesEvent
}
