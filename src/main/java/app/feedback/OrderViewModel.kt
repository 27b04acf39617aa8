/*
 * Loads one order for display. The order number and type come from saved state, and construction
 * starts collecting the repository's order flow. Each emitted UiState is reduced into the page
 * state, which starts as an empty result. A refresh event cancels that collection and starts a new
 * one with the same keys, so only one collector writes state at a time. Expanded flags for
 * merchant sections live in a snapshot map keyed by merchant id.
 */
package app.feedback

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.input.OrderType
import app.auth4.EmptyResultState
import app.auth4.UiState
import app.cart.detail.requireStateString
import app.cart.detail.requireStateValue
import app.errors.BaseViewModel
import app.errors.Event
import app.event2.OrderRepository
import app.order3.CategoryComment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OrderViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: OrderRepository,
) : BaseViewModel<OrderDetailEvent, ViewFeedbackState, Event>() {
    private val orderNo = savedStateHandle.requireStateString("orderNo")
    private val orderType = savedStateHandle.requireStateValue<OrderType>("orderType")
    val expandedMerchants = SnapshotStateMap<String, Boolean>()
    /**
     * Holds the running collection so a refresh can cancel it. Without it, an old and a new
     * collector would both write state.
     */
    private var observeJob: Job? = null

    init {
        observeJob = viewModelScope.launch {
            repository.observeOrder(orderNo, (orderType)).collect(::reduceAction)
        }
    }

    override fun buildState(): ViewFeedbackState {
        return ViewFeedbackState(EmptyResultState)
    }

    override fun handleEvent(event: OrderDetailEvent) {
        when (event) {
            RefreshEvent -> {
                observeJob?.cancel()
                observeJob = viewModelScope.launch {
                    repository.observeOrder(orderNo, orderType).collect(::reduceAction)
                }
            }
        }
    }

    /** Each order state the repository emits becomes the page's state. */
    private suspend fun reduceAction(state: UiState) = reduce { copy(uiState = state) }

    /** Whether the merchant's products are shown (expanded) on the page. */
    fun isMealMap(merchant: CategoryComment): Boolean = expandedMerchants[merchant.id] == true

    fun toggleMealExpandedState(merchantId: String) {
        // A missing key reads as collapsed, so the first toggle sets true and the next sets false.
        expandedMerchants[merchantId] = expandedMerchants[merchantId] != true
    }
}
