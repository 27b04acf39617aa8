/*
 * Bundles a checkout flag with a payment slip, which may be null.
 */
package app.order.model

data class PaySmartBuffetOrder(
    val isArouseCheckout: Boolean, //是否需要自动结算
    val paymentSlip: PaymentSlip2? //根据条件可选
)
