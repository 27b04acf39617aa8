package app.checkout3

/** The order mode (a new order or an altered one) is read again from the cart. */
object OrderModeRefresh : OrderEvent

/** The cart is read again. */
object CartRefresh : OrderEvent

/** The order orderNo was created: the cart is checked, then the payment opens. */
data class OrderEventWithCart(val orderNo: String) : OrderEvent

/** The order's remark is remembered for the next order. */
object RememberRemarkEvent : OrderEvent

/** The user confirmed the order: the cart is checked, then the order is submitted. */
object ConfirmOrderEvent : OrderEvent

/** The eating areas are cleared (the address changed). */
object OrderEventClear : OrderEvent

/** An address is needed before the order can be confirmed. */
object AddressRequiredEffect : OrderEffect

/** The order's switch (remember the tableware choice) was turned on. */
object ToggleOnEvent : OrderEvent

/** The switch was turned off; source names what turned it off (none from the switch itself). */
data class ToggleOffEvent(val source: String?) : OrderEvent
