package app.dialog

import app.auth4.EmptyResultState
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.errors.ViewState

class PaySettingViewModel : BaseViewModel<EventListener, ViewState, Event>() {
    override fun handleEvent(event: EventListener) {
        // This screen handles no events; any event passed in is of a foreign type
        throw ClassCastException()
    }

    /**
     * Every state built here is empty; the apply only repeats the default.
     */
    override fun buildState(): ViewState = PaySettingState().apply {
        uiState = EmptyResultState
    }

}
