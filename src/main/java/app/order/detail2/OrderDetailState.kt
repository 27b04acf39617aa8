package app.order.detail2

import app.auth4.EmptyResultState
import app.auth4.UiState
import app.errors.MapStateSource

/**
 * Each section keeps its own UiState, so copy() can change one without touching the other four.
 */
data class OrderDetailState(val uiState:UiState,
                            val payState:UiState,
                            val remindState:UiState,
                            val giftState:UiState,
                            val aftersaleState:UiState,
                            /** The price option picked for the order (SwitchLambda 26 sets it); none at first. */
                            val selectedPriceInfo:UiState = EmptyResultState,
                            /** The takeaway alteration's withdrawal (TakeawayCancel) as OrderEventCollector stores it. */
                            val cancelState:UiState = EmptyResultState,
                            /** Whether the gift order data is loading. */
                            val evviDorLoading:Boolean = false):MapStateSource {
    /** The order detail's resume check's names (DispatchFunction2 27): the order and the pay action in progress. */
    val orderState: UiState get() = uiState
    val actionState: UiState get() = payState
}
