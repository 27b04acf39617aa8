package order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.input.OrderType
import app.auth4.UiState
import app.event2.OrderRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The order page's view model (app.ui5.ComposeScaffold): loads one order by number and type through
 * [OrderRepository]; a new load replaces the one before.
 */
class OrderViewModel(private val repository: OrderRepository) : ViewModel() {
    private val _order = MutableStateFlow(UiState.Idle)
    val order: StateFlow<UiState> = _order
    private var loading: Job? = null

    fun loadOrder(orderNo: String, orderType: OrderType) {
        loading?.cancel()
        loading = viewModelScope.launch {
            repository.observeOrder(orderNo, orderType).collect { _order.value = it }
        }
    }
}
