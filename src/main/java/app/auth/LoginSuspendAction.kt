package app.auth

import app.order.model.ClientMemberAccount
import kotlinx.coroutines.CoroutineScope

class LoginSuspendAction(val viewModel: LoginViewModel, val request: ClientMemberAccount) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // memberId must be non-null, since !! throws before any request. Results go to the type-0
        // branch of LoginFlow.
        viewModel.settings.fetchMemberBinding(request.memberId!!, request.memberEmail).collect(LoginFlow(viewModel, 0))
    }
}
