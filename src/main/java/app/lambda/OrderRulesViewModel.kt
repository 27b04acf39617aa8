/*
 * Loads the order-rule list with a GraphQL query and exposes the result as `OrderRulesState`. It
 * starts in `EmptyResultState`. The query runs once when the view model is created and again on
 * each `Retry` event. Every result the query flow emits replaces the whole state.
 */
package app.lambda

import androidx.lifecycle.viewModelScope
import api.input.PageLocation
import app.auth4.EmptyResultState
import app.auth4.toUiState
import app.cart.detail.withPageLocation
import app.checkout.ui.NotificationRepository
import app.order3.PlanOrderRuleListV1Query
import app.errors.StateBaseViewModel as BaseViewModel
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OrderRulesViewModel(private val repository: NotificationRepository) :
    BaseViewModel<OrderRulesEvent, OrderRulesState>() {

    init {
        // Loading starts in `init`, so the query is already running when the screen first collects
        // state.
        load()
    }

    /** The page's state and its one-off effects, under the names the screen reads. */
    val state: StateFlow<OrderRulesState> get() = uiState
    val effects get() = eventFlow

    override fun handleEvent(event: OrderRulesEvent) {
        when (event) {
            OrderRulesEvent.Retry -> load()
        }
    }

    override fun buildState(): OrderRulesState {
        return OrderRulesState(EmptyResultState)
    }

    private fun load() {
        viewModelScope.launch {
            // `NetworkOnly` skips the normalized cache, so each load, including a retry, goes to
            // the server. `toUiState` maps each response through `planOrderRuleListV1` before it
            // becomes the new state.
            repository.apolloClient
                .withPageLocation(PageLocation.UNKNOWN__)
                .query(PlanOrderRuleListV1Query())
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .toFlow()
                .toUiState { data -> data.planOrderRuleListV1 }
                .collect { uiState ->
                    reduce { OrderRulesState(uiState) }
                }
        }
    }
}
