package app.checkout3

/**
 * Order-confirm effect without data (StateFactory kind 9).
 */
object CheckoutNone : OrderEffect
