package app.events

import app.auth.LoginState
import app.auth4.EmptyResultState

/** The login state after a check that loaded nothing (kind 13) or found the member frozen (14): no result is kept. */
class LoginEvent(val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as LoginState).copy(uiState = EmptyResultState)
}
