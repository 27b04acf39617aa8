package app.payment2

import app.checkout.api.PaymentApi
import app.protocol.ProtocolHandler
import com.lorrara.checkout.android.model.refund.RefundRequest

/**
 * The names the refund request blocks (apiCallFetch, keyedFetch, refundSubmitter) use for CheckoutApi's
 * parts: the repository, its PaymentApi, and the three requests its refund flow runs (token refresh,
 * refund info of an account, refund creation).
 */
typealias CalendarEvent = CheckoutApi

val CheckoutApi.api: PaymentApi get() = service

suspend fun ProtocolHandler.fetch(): Boolean = refreshSsoToken()

suspend fun PaymentApi.fetchByKey(accountId: String) = getRefundInfo(accountId)

suspend fun PaymentApi.refund(refundRequest: RefundRequest) = createRefund(refundRequest)
