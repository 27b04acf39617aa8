package app.lambda

import app.login3.LoginViewModel

/**
 * The login page's finish once MainActivity is open (LoginEventHandler, kind 7): the pending scan that the page
 * handed on (user, time, key) is cleared, as the phone login's ViewModelAction kind 1 does.
 */
class ViewModelFunction(private val viewModel: LoginViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.sessionRepository.currentUser = null
        viewModel.sessionRepository.timestamp = null
        viewModel.sessionRepository.refreshKey = null
    }
}
