package app.checkout3

/**
 * Order-confirm effect without data (StateFactory kind 11).
 */
object CheckoutRetryEffect : OrderEffect
