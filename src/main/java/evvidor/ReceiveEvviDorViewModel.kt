/*
 * Drives the gift-receiving screen. The url is read from saved state when the view model is built,
 * state starts as EmptyResultState, and each event launches loadSession in viewModelScope.
 */
package evvidor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.auth4.EmptyResultState
import app.cart.detail.requireStateString
import app.errors.BaseViewModel
import app.repo.GraphqlRequests
import app.scan.ScanRepository
import kotlinx.coroutines.launch

class ReceiveEvviDorViewModel(savedStateHandle: SavedStateHandle, val orderRepository: GraphqlRequests, val sessionHelper: ScanRepository, val sessionRepository: AuthManager) : BaseViewModel<ReceiveEvviDorEvent, ReceiveEvviDorState, ViewEffect>() {
    val url: String = savedStateHandle.requireStateString("url")

    /** The screens' name for [uiState]. */
    val state get() = uiState

    /** The gift page's start and retry: the received code is checked again (handleEvent). */
    fun registerGift() = sendEvent(ReceiveEvviDorEvent)

    override fun buildState(): ReceiveEvviDorState {
        return ReceiveEvviDorState(EmptyResultState)
    }

    override fun handleEvent(event: ReceiveEvviDorEvent) {
        if (event is ReceiveEvviDorEvent) {
            // Each event starts a new coroutine without cancelling earlier ones, so repeated sends
            // can run checks at the same time.
            viewModelScope.launch { loadSession() }
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
