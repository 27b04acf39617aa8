/*
 * Holds the pickup screen's state, which starts as a PickupState wrapping EmptyResultState. A
 * PickupLoader runs in viewModelScope as soon as the view model is created, and every Reload event
 * launches another one. orderNo comes from the saved route arguments.
 */
package pickup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.MapStateSource
import kotlinx.coroutines.launch
import app.order.ApolloClientHolder
import app.auth4.EmptyResultState
import app.cart.detail.requireStateString

class PickupViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: ApolloClientHolder
) : BaseViewModel<PickupEvent, MapStateSource, Event>() {

    init {
        viewModelScope.launch {
            PickupLoader(this@PickupViewModel).load()
        }
    }

    val orderNo = savedStateHandle.requireStateString("orderNo")

    override fun handleEvent(event: PickupEvent) {
        when (event) {
            // Earlier loads are not cancelled, so overlapping reloads can each reduce state.
            PickupEvent.Reload -> viewModelScope.launch {
                PickupLoader(this@PickupViewModel).load()
            }
        }
    }

    override fun buildState(): MapStateSource {
        return PickupState(
            uiState = EmptyResultState,
        )
    }
}
