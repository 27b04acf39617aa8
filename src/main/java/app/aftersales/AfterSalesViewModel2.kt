/*
 * A RefreshEvent starts a load through the repository in viewModelScope, using this model's own
 * orderNo and orderType. The event's restaurantId is handed on as the loader's orderNo. items
 * exposes the repository's results. buildState always returns a loaded state holding an empty
 * list.
 */
package app.aftersales

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.auth4.UiState
import app.errors.BaseViewModel
import app.errors.ViewState
import api.input.OrderType
import kotlinx.coroutines.launch

class AfterSalesViewModel2(
    val repository: OrderDetailRepository,
) : BaseViewModel<RefreshEvent, ViewState, app.errors.Event>() {
    val orderNo = mutableStateOf("")
    val orderType = mutableStateOf(OrderType.UNKNOWN__)
    val items = repository.results

    override fun handleEvent(event: RefreshEvent) {
        when (event) {
            is RefreshEvent -> viewModelScope.launch(block = orderDetailLoader(this, event.restaurantId))
        }
    }

    override fun buildState(): ViewState {
        return AfterSalesMerchantSelectState(app.auth4.LoadedResultState(emptyList<Any>()))
    }
}
