/*
 * Supplies the orders screen with a cached paging flow and holds its last scroll position. Its
 * event handling and state do nothing more.
 */
package app.orders

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.auth4.UiState
import app.errors.BaseViewModel
import app.errors.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

@HiltViewModel
class OrdersViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    val refreshOrderFlagRepository: RefreshOrderFlagRepository
) : BaseViewModel<OrdersEvent, OrdersState, Event>() {

    // Scroll position of the orders list, restored when the list is shown again
    var firstVisibleItemIndex = 0
    var firstVisibleItemScrollOffset = 0

    /**
     * Upstream errors are caught without emitting, and cachedIn keeps loaded pages in
     * viewModelScope so that collecting again reuses them.
     */
    val orders = Pager(PagingConfig(pageSize = PAGE_SIZE)) { OrdersPagingSource(orderRepository) }
        .flow
        .catch { }
        .cachedIn(viewModelScope)

    override fun handleEvent(event: OrdersEvent) = when (event) {
        OrdersEvent.Refresh -> Unit
    }

    /**
     * Always Idle, since Refresh is ignored.
     */
    override fun buildState() = OrdersState(
        uiState = UiState.Idle
    )
}
