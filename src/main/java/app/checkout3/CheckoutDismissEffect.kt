package app.checkout3

/**
 * Sent after a non-empty order list is loaded into the state.
 */
object CheckoutDismissEffect : OrderEffect
