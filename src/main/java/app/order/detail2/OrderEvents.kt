package app.order.detail2

/** Pay the order again. */
object PayEvent : OrderEvent

/** The copied-order sheet was dismissed. */
object DismissEvent : OrderEvent

/** A sheet of the order detail answered (the rating sheet's "result"). */
object CloseEvent : OrderEvent

/** Load the order again. */
object ClickEvent : OrderEvent

/** Withdraw the takeaway order's change (the detail's CancelAdditionalDishes function). */
object BackEvent : OrderEvent

/** The order detail's view action. */
object ViewEvent : OrderEvent
