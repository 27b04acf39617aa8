/*
 * Fetches the newly created order for the dine-in pay page and hands each emission to
 * LoginFlowHandler(viewModel, orderNo, 5).
 */
package app.qrpayment

import api.input.OrderType
import api.input.PageLocation
import app.checkout3.LoginFlowHandler

suspend fun RequestPayCoroutine(
    viewModel: QrPaymentViewModel,
    orderType: OrderType,
    orderNo: String,
    startedAt: Long,
    nonce: String?
) {
    val isSessionValid = viewModel.isSessionValid()

    // isLogged follows the session; CreateOrderCollector passes pendingCode as nonce.
    val orderFlow = viewModel.store.fetchOrder(PageLocation.Lorrara_DineIn_Pay, orderType, orderNo, isLogged = isSessionValid, startedAt, nonce)
    orderFlow.collect(LoginFlowHandler(viewModel, orderNo, 5))
}
