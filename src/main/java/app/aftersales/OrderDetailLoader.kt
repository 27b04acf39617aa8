/*
 * Returns a coroutine block that loads the order detail with the view model's current orderNo and
 * orderType. Each emitted state is collected into a form collector built with the passed orderNo.
 */
package app.aftersales

import app.aftersales.AftersaleFormCollector as AftersaleFormWrapper
import kotlinx.coroutines.CoroutineScope

internal fun orderDetailLoader(
    viewModel: AfterSalesViewModel2,
    orderNo: String,
): suspend CoroutineScope.() -> Unit = {
    viewModel.repository.loadOrderDetail(viewModel.orderNo.value, viewModel.orderType.value)
        .collect(AftersaleFormWrapper(viewModel, orderNo, 24))
}
