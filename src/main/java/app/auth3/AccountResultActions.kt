package app.auth3

import app.auth4.EmptyResultState
import app.auth4.UiState
import app.errors.Event

/** The account collector's names for the effect builders of this package: kind 7 a toast, 3/4 the change's success, 0 the frozen page. */
typealias AccountErrorEvent = RouteFactory
typealias AccountRouteEvent = ViewModelAction
typealias UserAccountEvent = TokenProviderFactory

/** An account load that failed (kind 10): the state keeps the error. */
class AccountErrorState(val uiState: UiState, val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as SMSCodeState).copy(uiState = uiState)
}

/** An account load that is over (kind 0 stored, 1 nothing loaded): no result is kept. */
class AccountStateUpdate(val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as SMSCodeState).copy(uiState = EmptyResultState)
}

/** The account is stored: the flow goes on to the home page (kind 3 after a change or check, 4 after a login). */
class NavigationEvent(val kind: Int) : () -> Any?, Event {
    override fun invoke(): Any? = this
}
