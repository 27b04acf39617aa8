package app.auth

import app.order.model.ClientMemberAccount
import kotlinx.coroutines.CoroutineScope

class LoginSuspendAction(val viewModel: LoginViewModel, val request: ClientMemberAccount) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Binds the member to its client (the mutation takes the client id, then the member id). Results go
        // to the type-0 branch of LoginFlow.
        viewModel.settings.fetchMemberBinding(request.clientId.orEmpty(), request.memberId).collect(LoginFlow(viewModel, 0))
    }
}
