/*
 * Event carrying the payment slip that PayEffectHandler passes to PaymentHelper.startDisburse.
 */
package app.order5

import app.errors.Event
import app.order.model.PaymentSlip2

data class DoPayEffect(
    val paymentSlip: PaymentSlip2,
) : Event
