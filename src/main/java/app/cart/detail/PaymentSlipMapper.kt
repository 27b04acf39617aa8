package app.cart.detail

import app.model3.PaymentSlip
import app.model3.PaymentSlipFields
import app.order.model.PaymentSlip2

/** A payment slip of the order mutations as the cashier reads it ([PaymentSlip2]). */
object PaymentSlipMapper {
    fun toPaymentSlip(slip: PaymentSlip): PaymentSlip2 =
        PaymentSlip2(slip.id, slip.mchId, slip.nonceStr, slip.sign, slip.timestamp, slip.token)

    fun toPaymentSlip(slip: PaymentSlipFields): PaymentSlip2 =
        PaymentSlip2(slip.id, slip.merchantId, slip.nonceStr, slip.sign, slip.timestamp, slip.token)
}
