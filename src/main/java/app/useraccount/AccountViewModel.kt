/*
 * Holds the auth manager the screen reads the session from. Its state never changes: the only
 * event, Default, does nothing, and the built state is the default one.
 */
package app.useraccount

import app.auth4.AuthManager
import app.errors.BaseViewModel
import app.errors.Event

class AccountViewModel(
    val sessionRepository: AuthManager
) : BaseViewModel<UserAccountEvent, UserAccountState, Event>() {

    /** The screen's name for uiState. */
    val state get() = uiState

    override fun handleEvent(event: UserAccountEvent) {
        when (event) {
            UserAccountEvent.Default -> {
            }
        }
    }

    override fun buildState(): UserAccountState {
        return UserAccountState()
    }
}
