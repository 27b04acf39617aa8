/*
 * Loads the order's after-sale messages and hands each state to collector mode 3.
 */
package app.order.detail2

class LoadOrderStatus(private val viewModel: OrderDetailViewModel) {

    suspend operator fun invoke() {
        val flow = viewModel.afterSalesRepository.loadMessages(
            viewModel.orderNo,
            viewModel.orderType
        )
        flow.collect(OrderEventCollector(viewModel, 3))
    }
}
