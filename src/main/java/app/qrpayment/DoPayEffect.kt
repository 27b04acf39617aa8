/*
 * Effect that starts disbursement of paymentSlip; after success, orderNo opens that order's
 * detail.
 */
package app.qrpayment

import app.order.model.PaymentSlip2

data class DoPayEffect(val paymentSlip: PaymentSlip2, val orderNo: String): PaymentEffect
