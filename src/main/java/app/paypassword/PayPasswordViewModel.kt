package app.paypassword

import app.auth4.EmptyResultState
import app.errors.PlainBaseViewModel as BaseViewModel
import app.errors.EventListener
import app.errors.MapStateSource

/**
 * Starts from EmptyResultState and has no event that changes it.
 */
class PayPasswordViewModel : BaseViewModel() {
    override val initialState: MapStateSource
        get() = PayPasswordState(EmptyResultState)

    // This screen has no events of its own, so every event is rejected.
    override fun onEvent(event: EventListener) {
        throw ClassCastException()
    }
}
