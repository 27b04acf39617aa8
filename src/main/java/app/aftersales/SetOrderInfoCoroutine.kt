/*
 * Stores the order number and type that buildSubmit and loadFileInfo read later.
 */
package app.aftersales

import api.input.OrderType

internal suspend fun setOrderInfo(
    viewModel: AfterSalesViewModel,
    orderNo: String,
    orderType: OrderType,
) {
    viewModel.orderId.value = orderNo
    viewModel.reasonId.value = orderType
}
