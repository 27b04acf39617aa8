package app.orderdetail

import app.errors.EventListener

/** What the after-sale reason picker asks its view model for. */
sealed interface SelectAfterSalesReasonEvent : EventListener {
    /** Fetch the reasons for the order set by setOrderParams. */
    data object Load : SelectAfterSalesReasonEvent
}
