package app.aftersales

import app.auth4.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the after-sale form of an order (orderDetailLoader, kind 24) into [viewModel]'s merchant
 * select state: loading, the loaded form or the error, as each arrives.
 */
internal class AftersaleFormCollector(
    private val viewModel: AfterSalesViewModel2,
    private val orderNo: String,
    private val kind: Int,
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        viewModel.reduce { AfterSalesMerchantSelectState(value) }
    }
}
