package app.lambda

import app.login3.LoginViewModel

/**
 * Kind 7: the version login's finish step once the main page is opened; the pending user, its
 * timestamp and refresh key are cleared from the session (as app.auth3.ViewModelAction kind 1 does
 * for the phone login).
 */
class ViewModelFunction(private val viewModel: LoginViewModel, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        viewModel.sessionRepository.apply {
            currentUser = null
            timestamp = null
            refreshKey = null
        }
    }
}
