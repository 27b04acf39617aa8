/*
 * Backs the not-available tips page: it reads the "not_support" text from the saved state and
 * exposes NotAvailableTipsState holding EmptyResultState.
 */
package app.qrpayment

import androidx.lifecycle.SavedStateHandle
import app.auth4.AuthManager
import app.auth4.EmptyResultState
import app.cart.detail.requireStateString
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.MapStateSource

class TipsViewModel(
    savedStateHandle: SavedStateHandle,
    sessionRepository: AuthManager
) : BaseViewModel<Nothing, MapStateSource, Event>() {

    val notSupport: String = requireStateString(savedStateHandle, "not_support")

    override fun buildState(): MapStateSource {
        return NotAvailableTipsState(uiState = EmptyResultState)
    }

    /**
     * The event type is Nothing, so no value can ever reach this method.
     */
    override fun handleEvent(event: Nothing) {
        // no events
    }
}
