package app.order.detail2

/** Pay the order again. */
object PayEvent : OrderEvent

/** The copied-order sheet was dismissed. */
object DismissEvent : OrderEvent

/** The order detail was closed. */
object CloseEvent : OrderEvent

/** Load the order again. */
object ClickEvent : OrderEvent

/** The order detail's back action. */
object BackEvent : OrderEvent

/** The order detail's view action. */
object ViewEvent : OrderEvent
