package app.useraccount

import app.auth4.AuthManager
import app.errors.BaseViewModel

class AccountViewModel(
    val sessionRepository: AuthManager
) : BaseViewModel<UserAccountState, UserAccountEvent>() {

    override fun handleEvent(event: UserAccountEvent) {
        when (event) {
            // The Default event changes no state and is otherwise ignored.
            UserAccountEvent.Default -> {
            }
        }
    }

    override fun buildState(): UserAccountState {
        return UserAccountState()
    }
}
