package app.qrpayment

/**
 * Sent when the surcharge parsed; PaymentEffectHandler sets the payment callback flag.
 */
object PaymentIdleEffect : PaymentEffect
