/*
 * Suspending setter that writes the order number, then the order type, into the view model's
 * states.
 */
package app.aftersales

import api.input.OrderType

suspend fun setStateContinuation(
    orderDetailViewModel: AfterSalesViewModel2,
    orderNo: String,
    orderType: OrderType
) {
    orderDetailViewModel.orderNo.value = orderNo
    orderDetailViewModel.orderType.value = orderType
}
