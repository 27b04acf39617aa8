package app.coroutine

import app.errors.BaseViewModel
import app.errors.EventListener

class LoginClientReducer : BaseViewModel<LoginClientUnBindState, EventListener>() {
    override fun handleEvent(event: EventListener) {
        // The when has no branches, so every event is ignored.
        when (event) {}
    }

    override fun initialState(): LoginClientUnBindState {
        return LoginClientUnBindState()
    }
}
