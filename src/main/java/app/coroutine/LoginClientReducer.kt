/*
 * A BaseViewModel that ignores every event, since its when has no branches, and builds a fresh
 * default LoginClientUnBindState as its state.
 */
package app.coroutine

import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener

class LoginClientReducer : BaseViewModel<EventListener, LoginClientUnBindState, Event>() {
    override fun handleEvent(event: EventListener) {
        when (event) {}
    }

    override fun buildState(): LoginClientUnBindState {
        return LoginClientUnBindState()
    }
}
