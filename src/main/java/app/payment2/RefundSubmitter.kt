/*
 * Wraps amount and currency in an AmountRequest, pairs it with refundId in a RefundRequest, and
 * returns whatever the payment api's refund call yields.
 */
package app.payment2

import app.checkout.api.PaymentApi
import com.lorrara.checkout.android.model.recharge.AmountRequest
import com.lorrara.checkout.android.model.refund.RefundRequest

suspend fun refundSubmitter(
    service: CalendarEvent,
    refundId: String,
    amount: Long,
    currency: String
): Any {
    val paymentApi: PaymentApi = service.api
    val amountRequest = AmountRequest(amount, currency)
    val refundRequest = RefundRequest(refundId, amountRequest)
    return paymentApi.refund(refundRequest)
}
